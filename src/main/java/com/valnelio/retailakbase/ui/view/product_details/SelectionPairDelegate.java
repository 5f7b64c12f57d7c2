/*
 * Click adapter that sends row clicks, with position and id, to
 * ProductDetailsViewModel2.onItemClicked. bindView wires each view through dispatchClick.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class SelectionPairDelegate implements ViewEventListener {
    public final ProductDetailsViewModel2 presenter;

    public SelectionPairDelegate(ProductDetailsViewModel2 vm) {
        presenter = vm;
    }

    @Override
    public final void onItemClick(int position, int id) {
        presenter.onItemClicked(position, id);
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
