package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Google Maps SDK (play-services-maps): a plain view that hands out one map model once created. */
public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xCF, 0xE3, 0xC9));
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap();
        }
        post(() -> callback.onMapReady(map));
    }

    /**
     * Lifecycle calls do nothing here, unlike the SDK's MapView, which needs them forwarded.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
