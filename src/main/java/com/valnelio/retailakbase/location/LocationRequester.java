package com.valnelio.retailakbase.location;

import android.app.Activity;

import com.valnelio.retailakbase.binding.location.LocationSettingsHelper;

/**
 * Asks for device location to be switched on, reporting at once when it already is. When the
 * system dialog is shown instead, its answer reaches the activity under request code 107.
 */
public class LocationRequester {

    private final Activity activity;

    public LocationRequester(Activity activity) {
        this.activity = activity;
    }

    public void requestLocation(LocationSettingsHelper.SettingsCallback callback) {
        new LocationSettingsHelper(activity).ensureLocationEnabled(callback);
    }
}
