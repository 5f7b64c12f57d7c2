/*
 * Forwards range-seekbar value changes to a shared NumberCallback with a fixed index in front, so
 * one handler can serve several seekbars; the two Number values the seekbar reports pass through
 * unchanged.
 */
package com.valnelio.retailakbase.callbacks;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public final class IndexedNumberListener implements OnRangeSeekbarChangeListener {
    final NumberCallback callback;
    final int index;

    public IndexedNumberListener(NumberCallback paramNumberCallback, int paramInt) {
        callback = paramNumberCallback;
        index = paramInt;
    }

    @Override
    public void valueChanged(Number paramNumber1, Number paramNumber2) {
        callback.onIndexedNumbers(index, paramNumber1, paramNumber2);
    }

    public interface NumberCallback {
        void onIndexedNumbers(int paramInt, Number paramNumber1, Number paramNumber2);
    }
}
