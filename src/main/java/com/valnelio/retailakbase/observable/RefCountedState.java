package com.valnelio.retailakbase.observable;

import androidx.annotation.CallSuper;

/**
 * Reference counted state.
 */
public class RefCountedState extends LiveDataHolder<Boolean> {
    /**
     * Example: acquire, acquire gives 2 with one true; release, release gives one false. A release
     * with no acquire leaves -1, so the next acquire reaches 0 and publishes nothing.
     */
    private int count  = 0;

    /**
     * Decrement the count and publish false if the count is reduced to 0.
     */
    @CallSuper
    public synchronized void release() {
        count--;
        if (count == 0) {
            dispatchValue(false);
        }
    }

    /**
     * Increment the count and publish true if it is first acquisition
     */
    @CallSuper
    public synchronized void acquire() {
        count++;
        if (count == 1) {
            dispatchValue(true);
        }
    }
}
