package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK (play-services-maps): a marker's picture, here its hue. */
public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
