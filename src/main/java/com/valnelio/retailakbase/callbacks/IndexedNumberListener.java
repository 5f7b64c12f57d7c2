package com.valnelio.retailakbase.callbacks;

/**
 * Forwards both numbers with the index fixed at construction, so one NumberCallback can serve
 * several sources.
 */
public final class IndexedNumberListener implements d.a.a.a.a {
    final NumberCallback callback;
    final int index;

    public IndexedNumberListener(NumberCallback paramNumberCallback, int paramInt) {
        callback = paramNumberCallback;
        index = paramInt;
    }

    @Override
    public void a(Number paramNumber1, Number paramNumber2) {
        callback.onIndexedNumbers(index, paramNumber1, paramNumber2);
    }

    public interface NumberCallback {
        void onIndexedNumbers(int paramInt, Number paramNumber1, Number paramNumber2);
    }
}
