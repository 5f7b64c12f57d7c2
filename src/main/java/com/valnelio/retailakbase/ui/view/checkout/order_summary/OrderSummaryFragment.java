/*
 * Shows the order summary as a fragment with the same layout, title and view model as the activity
 * version, and passes itself to the view model once it is ready. Toolbar back goes home after a
 * completed order and otherwise hands off to the host activity's back handling.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_summary;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrderSummaryBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class OrderSummaryFragment extends BaseFragment<OrderSummaryBinding, OrderSummaryViewModel> {

    @Override
    public int getLayoutRes() {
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
    protected void onViewModelReady(OrderSummaryViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public void goBack() {
        if (getViewModel().isBasketShown.get()) {
            getViewModel().navigateHome();
        } else {
            getHostActivity().onBackPressed();
        }
    }

}
