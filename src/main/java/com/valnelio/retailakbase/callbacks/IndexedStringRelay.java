package com.valnelio.retailakbase.callbacks;

/**
 * Adapts the listener StringCallback to a shared callback, passing the index fixed at construction
 * before each string.
 */
public final class IndexedStringRelay implements com.valnelio.retailakbase.listener.StringCallback {
    final int index;
    final StringCallback callback;

    public IndexedStringRelay(StringCallback paramStringCallback, int paramInt) {
        callback = paramStringCallback;
        index = paramInt;
    }

    @Override
    public void onString(String paramString) {
        callback.onIndexedStringRelay(index, paramString);
    }

    public interface StringCallback {
        void onIndexedStringRelay(int paramInt, String paramString);
    }
}
