/*
 * Shows the catalogue in a fragment, using catalogue_layout and CatalogueViewModel as the activity
 * does. The base fragment takes the root view as its content view, along with the main and loading
 * stubs from the binding. Once the view model is ready, it receives this fragment via setModel. It
 * then loads categories or brands depending on its current tab type.
 */
package com.valnelio.retailakbase.ui.view.catalogue;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CatalogueLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class CatalogueFragment extends BaseFragment<CatalogueLayoutBinding, CatalogueViewModel> {

    @Override
    protected View getContentView() {
        return getBinding().rootView;
    }

    @Override
    protected ViewStubProxy getMainStub() {
        return getBinding().mainStub;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.catalogue_layout;
    }

    @Override
    protected ViewStubProxy getLoadingStub() {
        return getBinding().loadingStub;
    }

    @Override
    protected Class<CatalogueViewModel> getViewModelClass() {
        return CatalogueViewModel.class;
    }

    @Override
    public void onArgumentsReady(Bundle arguments) {
        if (arguments != null && arguments.size() == 0) {
        }
    }

    @Override
    public boolean canNavigateBack() {
        // The same enable_catalogue_search resource decides back navigation in CatalogueActivity,
        // so both stay in step.
        return BaseApplication.getBooleanResource(R.bool.enable_catalogue_search);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.catalogue);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void onViewModelReady(CatalogueViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getMenuId() {
        // Uses the categories search action id rather than the brands one that BrandsFragment
        // returns.
        return R.id.action_categories_search;
    }

    @Override
    public boolean shouldObserveLoading() {
        // Both of CatalogueViewModel's requests wrap showLoading and hideLoading, so observing
        // loading covers either tab.
        return true;
    }


    @Override
    public boolean isSessionValid() {
        // Session check returns false, matching CatalogueActivity.
        return false;
    }

    @Override
    protected boolean usesPageModel() {
        return false;
    }
}
