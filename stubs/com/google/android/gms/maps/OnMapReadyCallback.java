package com.google.android.gms.maps;

/** Stand-in for the Google Maps SDK (play-services-maps). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
