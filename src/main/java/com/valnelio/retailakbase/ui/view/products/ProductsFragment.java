/*
 * Shows the product list inside a fragment, reusing the products layout and ProductListViewModel,
 * which receives the fragment through setModel once the view model is ready. It supplies the base
 * fragment with its stubs, a product shimmer layout, an empty state, the search menu id and the
 * status bar colour. It also asks the base to observe loading.
 */
package com.valnelio.retailakbase.ui.view.products;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.databinding.ProductsBindingBase;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseFragment;

/**
 * Shares the layout and view model with ProductsActivity but maps the binding stubs differently:
 * emptyView is the main stub, loadingView the loading stub and swipeRefreshLayout the content view.
 */
public class ProductsFragment extends BaseFragment<ProductsBindingBase, ProductListViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.products_layout;
    }

    @Override
    protected Class<ProductListViewModel> getViewModelClass() {
        return ProductListViewModel.class;
    }

    @Override
    protected View getContentView() {
        return getBinding().swipeRefreshLayout;
    }

    @Override
    protected ViewStubProxy getMainStub() {
        return getBinding().emptyView;
    }

    @Override
    protected ViewStubProxy getLoadingStub() {
        return getBinding().loadingView;
    }

    @Override
    public void onArgumentsReady(Bundle arguments) {
        if (arguments != null && arguments.size() == 0) {
        }
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        // The empty state pairs the empty-list icon with the oops title and the default empty
        // text, all given as resource ids.
        return new EmptyViewModel(
                R.drawable.ic_empty_list,
                R.string.oops,
                R.string.empty_default_txt
        );
    }

    @Override
    public boolean canNavigateBack() {
        // Reads the same enable_products_search flag as ProductsActivity, so the fragment and the
        // activity offer back navigation under the same condition.
        return BaseApplication.getBooleanResource(R.bool.enable_products_search);
    }

    @Override
    public int getMenuId() {
        // Points the base fragment at the products search menu item.
        return R.id.action_products_search;
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.toolbarBGColor;
    }

    @Override
    protected int getShimmerLayoutRes() {
        return R.layout.shimmer_product_layout;
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }

    @Override
    protected void onViewModelReady(ProductListViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

}
