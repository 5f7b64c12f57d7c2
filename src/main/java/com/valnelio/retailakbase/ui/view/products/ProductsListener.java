/*
 * Adapts ViewEventListener clicks for ProductListViewModel, passing onItemClick's two ints
 * unchanged to onSortSelected as sort type and position.
 */
package com.valnelio.retailakbase.ui.view.products;

import com.valnelio.retailakbase.listener.ViewEventListener;

public final class ProductsListener implements ViewEventListener {
    public final ProductListViewModel viewModel;

    public ProductsListener(ProductListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(int sortType, int pos) {
        viewModel.onSortSelected(sortType, pos);
    }

}
