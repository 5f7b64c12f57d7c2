/*
 * Adapts a PositionCallback to a shared IntCallback by forwarding each onPosition value after the
 * index given at construction, so one handler can serve several sources.
 */
package com.valnelio.retailakbase.callbacks;

import com.valnelio.retailakbase.listener.PositionCallback;

public final class IndexedIntListener implements PositionCallback {
    final IntCallback callback;
    final int index;

    public IndexedIntListener(IntCallback paramIntCallback, int paramInt) {
        callback = paramIntCallback;
        index = paramInt;
    }

    @Override
    public void onPosition(int value) {
        callback.onIndexedInt(index, value);
    }

    public interface IntCallback {
        void onIndexedInt(int paramInt1, int paramInt2);
    }
}
