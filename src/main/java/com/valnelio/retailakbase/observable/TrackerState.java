package com.valnelio.retailakbase.observable;

import com.valnelio.retailakbase.widgets.EmptyViewModel;

/**
 * enabled is public and can change after construction; tracker is set only in the constructor.
 */
public class TrackerState {
    public boolean enabled;
    private EmptyViewModel tracker;

    public TrackerState(boolean enabled, EmptyViewModel tracker) {
        this.enabled = enabled;
        this.tracker = tracker;
    }

    /**
     * Returns the current tracker.
     */
    public EmptyViewModel getTracker() {
        return tracker;
    }

    /**
     * Tells if tracker is enabled or disabled.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
