/*
 * Shows the brands list inside a fragment, reusing brands_layout and BrandsViewModel from the
 * activity version. The base fragment takes its content view and its main and loading stubs from
 * the binding. Once the view model is ready, it receives this fragment through setModel.
 */
package com.valnelio.retailakbase.ui.view.brand;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.BrandsLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class BrandsFragment extends BaseFragment<BrandsLayoutBinding, BrandsViewModel> {

    @Override
    protected View getContentView() {
        return getBinding().contentView;
    }

    @Override
    protected ViewStubProxy getMainStub() {
        return getBinding().mainStub;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.brands_layout;
    }

    @Override
    protected ViewStubProxy getLoadingStub() {
        return getBinding().loadingStub;
    }

    @Override
    protected Class<BrandsViewModel> getViewModelClass() {
        return BrandsViewModel.class;
    }

    @Override
    public boolean canNavigateBack() {
        // Back navigation is off in the fragment, while BrandsActivity turns it on.
        return false;
    }

    @Override
    public String getToolbarTitle() {
        // The title uses home_brands, which is a different string from the brands string the
        // activity uses.
        return getString(R.string.home_brands);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void onViewModelReady(BrandsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getMenuId() {
        // This is an item id for the brands search action, not a menu resource.
        return R.id.action_brands_search;
    }

    @Override
    public boolean shouldObserveLoading() {
        // Opting in matters because BrandsViewModel calls showLoading and hideLoading around every
        // brands request, including pull-to-refresh.
        return true;
    }

}
