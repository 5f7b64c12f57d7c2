/*
 * Hosts the order-summary screen as an activity on order_summary_layout with an
 * OrderSummaryViewModel, and gives itself to the view model as its model. After the view model
 * sets isBasketShown, which happens when an order succeeds while the separate success view is off,
 * both the system back key and the toolbar back action go to the default view instead of returning
 * through checkout.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_summary;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrderSummaryBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class OrderSummaryActivity extends BaseBindingActivity<OrderSummaryBinding, OrderSummaryViewModel> {

    @Override
    protected void bindViewModel(OrderSummaryViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_summary_layout;
    }

    @Override
    protected Class<OrderSummaryViewModel> getViewModelClass() {
        return OrderSummaryViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.order_summary_title);
    }

    @Override
    public void onBackPressed() {
        if (getViewModel().isBasketShown.get()) {
            getViewModel().navigateHome();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void goBack() {
        if (getViewModel().isBasketShown.get()) {
            getViewModel().navigateHome();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean isConnected() {
        return false;
    }

}
