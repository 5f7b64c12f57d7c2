package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Stand-in for the Google Maps SDK (play-services-maps): a fragment holding a MapView. */
public class SupportMapFragment extends Fragment {
    private MapView mapView;
    private OnMapReadyCallback pending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        mapView.onCreate(savedInstanceState);
        if (pending != null) {
            mapView.getMapAsync(pending);
            pending = null;
        }
        return mapView;
    }

    /**
     * No main-thread check here; the SDK throws IllegalStateException when called off the main
     * thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) {
            pending = callback;
        } else {
            mapView.getMapAsync(callback);
        }
    }
}
