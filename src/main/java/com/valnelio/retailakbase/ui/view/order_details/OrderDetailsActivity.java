/*
 * Standalone activity showing order details with the same layout and view model class as
 * OrderDetailsFragment, and its own toolbar title.
 */
package com.valnelio.retailakbase.ui.view.order_details;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrderDetailsBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class OrderDetailsActivity extends BaseBindingActivity<OrderDetailsBinding, OrderDetailsViewModel> {

    @Override
    protected void bindViewModel(OrderDetailsViewModel model) {
        // Passes the activity to the view model once it exists.
        model.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_details_layout;
    }

    @Override
    protected Class<OrderDetailsViewModel> getViewModelClass() {
        return OrderDetailsViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        // Uses the order_details string, a different resource from the fragment's title.
        return getString(R.string.order_details);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

}
