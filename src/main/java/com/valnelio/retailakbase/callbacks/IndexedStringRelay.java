package com.valnelio.retailakbase.callbacks;

import com.valnelio.retailakbase.core.listener.StringListener;

/**
 * Adapts StringListener to a shared callback, passing the index fixed at construction before each
 * string.
 */
public final class IndexedStringRelay implements StringListener {
    final int index;
    final StringCallback callback;

    public IndexedStringRelay(StringCallback paramStringCallback, int paramInt) {
        callback = paramStringCallback;
        index = paramInt;
    }

    @Override
    public void onString(String paramString) {
        callback.onIndexedString(index, paramString);
    }

    public interface StringCallback {
        void onIndexedString(int paramInt, String paramString);
    }
}
