package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK (play-services-maps). */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
