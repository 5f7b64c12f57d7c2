/*
 * Single shared click handler that sends order detail item clicks to the static
 * OrderDetailsViewModel.onItemClick.
 */
package com.valnelio.retailakbase.ui.view.order_details;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class OrderDetailsItemListener implements ViewEventListener {
    /**
     * Only instance, since the constructor is private.
     */
    public static final OrderDetailsItemListener INSTANCE = new OrderDetailsItemListener();

    private OrderDetailsItemListener() {
    }

    @Override
    public final void onItemClick(int id, int data) {
        OrderDetailsViewModel.onItemClick(id, data);
    }

    @Override
    public void bindView(View holder, int viewType) {
        // Leaves click wiring for the view to dispatchClick, passing this listener.
        ViewClickExtensionsKt.dispatchClick(this,holder, viewType);
    }
}
