/*
 * Shared stateless listener whose onItemClick does nothing; SliderViewModel gives it to the
 * indicator adapter, so whatever bindView wires through dispatchClick ends in an empty handler.
 */
package com.valnelio.retailakbase.ui.base.slider;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class NoOpSliderPageListener implements ViewEventListener {

    public static final NoOpSliderPageListener INSTANCE = new NoOpSliderPageListener();

    private NoOpSliderPageListener() {}

    @Override
    public final void onItemClick(int position, int type) {}

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
