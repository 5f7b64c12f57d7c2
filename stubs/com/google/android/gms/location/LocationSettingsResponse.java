package com.google.android.gms.location;

/** Stand-in for Google Play services (play-services-location). */
public class LocationSettingsResponse {
}
