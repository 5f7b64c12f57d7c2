/*
 * Hosts the orders list. The base activity inflates orders_layout with an OrdersViewModel and uses
 * the split layout. The empty state's button is routed to the view model's onEmptyViewClick.
 */
package com.valnelio.retailakbase.ui.view.orders;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrdersLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

/**
 * The user's orders; a tap opens the order's details.
 */
public class OrdersActivity extends BaseBindingActivity<OrdersLayoutBinding, OrdersViewModel> {

    @Override
    protected void bindViewModel(OrdersViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.orders_layout;
    }

    @Override
    protected Class<OrdersViewModel> getViewModelClass() {
        return OrdersViewModel.class;
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        // Icon, title, description and button text for the empty list; the button's callback is
        // onEmptyButtonClick on this activity.
        return new EmptyViewModel(
                R.drawable.ic_empty_list,
                R.string.empty_orders_title,
                R.string.empty_orders_Desc,
                R.string.empty_orders_btn, this::onEmptyButtonClick);
    }

    private void onEmptyButtonClick() {
        // The view model is fetched at click time, so the click reaches the instance the activity
        // currently holds.
        getViewModel().onEmptyViewClick();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_orders);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected boolean isSplitLayout() {
        return true;
    }
}
