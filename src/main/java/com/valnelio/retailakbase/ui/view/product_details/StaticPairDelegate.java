/*
 * Stateless singleton click adapter that sends row clicks to the static
 * ProductDetailsViewModel2.onAttributeClick. It holds no view model, so no particular screen
 * receives the click.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class StaticPairDelegate implements ViewEventListener {
    public static final StaticPairDelegate INSTANCE = new StaticPairDelegate();

    private StaticPairDelegate() {}

    @Override
    public final void onItemClick(int position, int id) {
        ProductDetailsViewModel2.onAttributeClick(position, id);
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
