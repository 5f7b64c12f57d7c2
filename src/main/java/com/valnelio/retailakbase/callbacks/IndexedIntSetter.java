/*
 * Turns ProductRatingState selections into calls on a shared IntSetterCallback, passing the
 * construction-time index first and the selected value second, so a single handler can tell which
 * rating source changed.
 */
package com.valnelio.retailakbase.callbacks;

import com.valnelio.retailakbase.listener.ProductRatingState;

public final class IndexedIntSetter implements ProductRatingState {
    final IntSetterCallback callback;
    final int index;

    public IndexedIntSetter(IntSetterCallback paramIntListener, int paramInt) {
        callback = paramIntListener;
        index = paramInt;
    }

    @Override
    public void onPositionSelected(int value) {
        callback.onIndexedIntSet(index, value);
    }

    public interface IntSetterCallback {
        void onIndexedIntSet(int paramInt1, int paramInt2);
    }
}
