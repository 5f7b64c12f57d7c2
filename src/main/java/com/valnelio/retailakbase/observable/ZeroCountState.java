package com.valnelio.retailakbase.observable;

/**
 * Publishes {@code true} if the count of items is 0 or less, or {@code false} otherwise
 */
public class ZeroCountState extends LiveDataHolder<Boolean> {
    /**
     * Any count of 0 or less, including negative values, publishes true.
     */
    public void updateEmpty(int count) {
        dispatchValue(count <= 0);
    }
}
