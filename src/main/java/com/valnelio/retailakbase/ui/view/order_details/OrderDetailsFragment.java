/*
 * Fragment form of the order details screen. It shares layout and view model class with
 * OrderDetailsActivity, shows a shimmer layout during loading and hands itself to the view model
 * once that is ready.
 */
package com.valnelio.retailakbase.ui.view.order_details;

import android.os.Bundle;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrderDetailsBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class OrderDetailsFragment extends BaseFragment<OrderDetailsBinding, OrderDetailsViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.order_details_layout;
    }

    @Override
    protected Class<OrderDetailsViewModel> getViewModelClass() {
        return OrderDetailsViewModel.class;
    }


    @Override
    public void onArgumentsReady(Bundle argument) {
        // Only checks for a non-null bundle with no entries; no action follows.
        if (argument != null && argument.size() == 0) {
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.order_details_title);
    }

    @Override
    public int getShimmerLayoutRes() {
        // Placeholder layout shown while loading, as enabled by shouldObserveLoading.
        return R.layout.shimmer_order_layout;
    }

    @Override
    protected void onViewModelReady(OrderDetailsViewModel model) {
        model.setModel(this);
    }

    @Override
    public boolean shouldObserveLoading() {
        // Tells the base fragment to watch the view model's loading state.
        return true;
    }
}
