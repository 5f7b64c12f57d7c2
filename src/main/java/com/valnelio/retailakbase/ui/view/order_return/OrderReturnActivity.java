/*
 * Hosts the order-return screen. The base activity inflates order_return_layout, builds an
 * OrderReturnViewModel and receives it in bindViewModel, where the activity passes itself in
 * through setModel. Loading, selection and submission all happen in the view model.
 */
package com.valnelio.retailakbase.ui.view.order_return;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrderReturnLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * Picks the products and quantities of an order to return; a sent request closes with RESULT_OK.
 */
public class OrderReturnActivity extends BaseBindingActivity<OrderReturnLayoutBinding, OrderReturnViewModel> {

    @Override
    protected void bindViewModel(OrderReturnViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_return_layout;
    }

    @Override
    protected Class<OrderReturnViewModel> getViewModelClass() {
        return OrderReturnViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.return_order);
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
