/*
 * Shows the product list as an activity backed by ProductListViewModel, which receives the
 * activity through setModel. It gives the base activity the products layout, a product shimmer
 * layout for loading, the toolbar status bar colour and a split-layout flag.
 */
package com.valnelio.retailakbase.ui.view.products;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ProductsBindingBase;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * The binding's emptyView, loadingView and swipeRefreshLayout serve here as loading stub, empty
 * stub and root view.
 */
public class ProductsActivity extends BaseBindingActivity<ProductsBindingBase, ProductListViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.products_layout;
    }

    @Override
    protected ViewStubProxy getLoadingStub() {
        return getBinding().emptyView;
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.toolbarBGColor;
    }

    @Override
    protected Class<ProductListViewModel> getViewModelClass() {
        return ProductListViewModel.class;
    }

    @Override
    protected void bindViewModel(ProductListViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean canNavigateBack() {
        // Back navigation follows the enable_products_search boolean resource, the same flag
        // ProductsFragment reads, so both hosts behave alike.
        return BaseApplication.getBooleanResource(R.bool.enable_products_search);
    }

    @Override
    protected ViewStubProxy getEmptyStub() {
        return getBinding().loadingView;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

    @Override
    protected View getRootView() {
        // The swipe-refresh layout is the root view, so its whole subtree is what the base
        // activity treats as content.
        return getBinding().swipeRefreshLayout;
    }

    @Override
    protected int getShimmerLayout() {
        return R.layout.shimmer_product_layout;
    }
}
