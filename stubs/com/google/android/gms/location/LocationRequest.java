package com.google.android.gms.location;

/** Stand-in for Google Play services (play-services-location): how often and how precisely to locate. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * These values are only stored; unlike Play services, the FusedLocationProviderClient here
     * never reads them.
     */
    int priority;
    long interval;
    long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }
}
