/*
 * Implements ViewEventListener for a shared RangeCallback: each item click arrives as an id and a
 * position and is passed on after the index fixed at construction.
 */
package com.valnelio.retailakbase.callbacks;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class IndexedRangeListener implements ViewEventListener {
    final RangeCallback callback;
    final int index;

    public IndexedRangeListener(RangeCallback paramRangeCallback, int paramInt) {
        callback = paramRangeCallback;
        index = paramInt;
    }

    @Override
    public void onItemClick(int id, int position) {
        callback.onIndexedRange(index, id, position);
    }

    @Override
    public void bindView(View view, int position) {
        // Binding is delegated to the dispatchClick helper, which receives this listener together
        // with the view and its position.
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }

    public interface RangeCallback {
        void onIndexedRange(int paramInt1, int paramInt2, int paramInt3);
    }
}
