package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Stand-in for Google Play services (play-services-location). */
public final class LocationResult {
    /**
     * This stub lacks getLastLocation, which the Play services class offers.
     */
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
