/*
 * Adapts TextCallback to a shared StringRelayCallback, passing each string on after the index
 * fixed at construction so one handler can tell the text sources apart.
 */
package com.valnelio.retailakbase.callbacks;

import com.valnelio.retailakbase.listener.TextCallback;

public final class IndexedStringListener implements TextCallback {
    final StringRelayCallback callback;
    final int index;

    public IndexedStringListener(StringRelayCallback paramStringRelayCallback, int paramInt) {
        callback = paramStringRelayCallback;
        index = paramInt;
    }

    @Override
    public void onText(String paramString) {
        callback.onIndexedStringRelay(index, paramString);
    }

    public interface StringRelayCallback {
        void onIndexedStringRelay(int paramInt, String paramString);
    }
}
