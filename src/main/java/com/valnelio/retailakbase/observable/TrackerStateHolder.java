/*
 * Publishes each TrackerState through the shared LiveData, which is created on first use.
 */
package com.valnelio.retailakbase.observable;

/**
 *  Publishes tracker state changes.
 */
public class TrackerStateHolder extends LiveDataHolder<TrackerState> {
    public void postState(TrackerState trackerState) {
        dispatchValue(trackerState);
    }
}
