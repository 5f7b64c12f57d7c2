/*
 * Provides the single shared listener for the order-summary cart adapter. The private constructor
 * keeps INSTANCE as its only object, and bindView wires each row view through dispatchClick.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_summary;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class OrderSummaryListener implements ViewEventListener {
    public static final OrderSummaryListener INSTANCE = new OrderSummaryListener();

    private OrderSummaryListener() {
    }

    // Item clicks in the order summary list are ignored.
    @Override
    public final void onItemClick(int position, int id) {
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
