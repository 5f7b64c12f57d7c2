package com.valnelio.retailakbase.common.listener.location;

/**
 * Told whether device location is on after the branches screen asked for it.
 */
public interface BranchesCallback {
    void onLocationEnabled(boolean enabled);
}
