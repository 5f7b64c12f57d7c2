package com.valnelio.retailakbase.ui.view.product_details;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

/**
 * A stateless singleton. It calls a static member of ProductDetailsViewModel2, holds no view
 * model, and can be shared across lists.
 */
public final class StaticPairDelegate implements ViewEventListener {
    public static final StaticPairDelegate instance = new StaticPairDelegate();

    private StaticPairDelegate() {}

    @Override
    public final void onItemClick(int position, int id) {
        ProductDetailsViewModel2.access$5600(position, id);
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.onBindView(this, view, position);
    }
}
