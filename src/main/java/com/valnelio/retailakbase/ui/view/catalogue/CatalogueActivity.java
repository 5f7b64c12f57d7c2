/*
 * Hosts the catalogue screen as an activity. It inflates catalogue_layout, obtains a
 * CatalogueViewModel and passes itself in through setModel. The binding's rootView is given to the
 * base activity as its root view. The view model switches between categories and brands content by
 * tab type.
 */
package com.valnelio.retailakbase.ui.view.catalogue;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CatalogueLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class CatalogueActivity extends BaseBindingActivity<CatalogueLayoutBinding, CatalogueViewModel> {

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void bindViewModel(CatalogueViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    protected View getRootView() {
        return getBinding().rootView;
    }

    @Override
    protected ViewStubProxy getLoadingStub() {
        return getBinding().mainStub;
    }

    @Override
    public int getLayoutId() {
        return R.layout.catalogue_layout;
    }

    @Override
    protected ViewStubProxy getEmptyStub() {
        return getBinding().loadingStub;
    }

    @Override
    protected Class<CatalogueViewModel> getViewModelClass() {
        return CatalogueViewModel.class;
    }

    @Override
    public boolean canNavigateBack() {
        // Back navigation follows the enable_catalogue_search boolean resource, so one flag
        // controls both this activity and CatalogueFragment.
        return BaseApplication.getBooleanResource(R.bool.enable_catalogue_search);
    }


    @Override
    public String getToolbarTitle() {
        return getString(R.string.catalogue);
    }


    @Override
    public boolean isSplitLayout() {
        // Split layout is used here as in BrandsActivity.
        return true;
    }

    @Override
    public boolean isSessionValid() {
        // Returns false for the session check, the same as CatalogueFragment.
        return false;
    }

}
