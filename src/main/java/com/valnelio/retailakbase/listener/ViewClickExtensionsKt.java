package com.valnelio.retailakbase.listener;

import android.view.View;

/**
 * Static helper with no state; the position is passed through unchanged.
 */
public final class ViewClickExtensionsKt {
    // Forwards the position together with the view's id to the listener.
    public static void dispatchClick(ViewEventListener viewEventListener, View view, int position) {
        viewEventListener.onItemClick(position, view.getId());
    }
}
