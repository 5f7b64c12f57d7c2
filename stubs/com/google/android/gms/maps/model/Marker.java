package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK (play-services-maps): a marker on the map. */
public final class Marker {
    private LatLng position;
    private final String title;
    private boolean draggable;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
