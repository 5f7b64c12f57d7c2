/*
 * Hosts the products filter screen: it gives BaseBindingActivity the layout, the toolbar title and
 * the view model class, and passes itself to ProductsFilterViewModel as that view model's model,
 * which is where filters are loaded, applied and reset.
 */
package com.valnelio.retailakbase.ui.view.products_filter;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ProductsFilterBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ProductsFilterActivity extends BaseBindingActivity<ProductsFilterBinding, ProductsFilterViewModel> {

    @Override
    protected void bindViewModel(ProductsFilterViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.products_filter_layout;
    }

    @Override
    protected Class<ProductsFilterViewModel> getViewModelClass() {
        return ProductsFilterViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.filter_title);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }
}
