/*
 * Hosts the order-success screen as an activity. It inflates order_success_layout, creates an
 * OrderSuccessViewModel and hands itself to that view model as its model. The toolbar back action
 * goes to the view model's navigateBack, which routes to the app's default view rather than taking
 * a plain back step.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_success;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrderSuccessBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class OrderSuccessActivity extends BaseBindingActivity<OrderSuccessBinding, OrderSuccessViewModel> {

    @Override
    protected void bindViewModel(OrderSuccessViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_success_layout;
    }

    @Override
    protected Class<OrderSuccessViewModel> getViewModelClass() {
        return OrderSuccessViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.order_summary_title);
    }

    @Override
    public void goBack() {
        getViewModel().navigateBack();
    }

    @Override
    public boolean isConnected() {
        return false;
    }

}
