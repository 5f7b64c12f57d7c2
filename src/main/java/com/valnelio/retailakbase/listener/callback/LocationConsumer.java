package com.valnelio.retailakbase.listener.callback;

import android.location.Location;

/**
 * Receives a device location.
 */
public interface LocationConsumer {
    void accept(Location location);
}
