/*
 * Shows an address on a map and lets the user tap the map to pick a new location. The activity
 * binds itself as the view model's AddressMarkerView, so the view model draws markers through
 * showMarker. Because the map loads asynchronously, a marker requested before onMapReady is stored
 * in the pending fields and replayed there. Each activity lifecycle call is forwarded to the
 * MapView, and the map's own saved state travels in a nested bundle under MapViewBundleKey.
 */
package com.cyrevan.khaleejizone.view.address_details;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.cyrevan.khaleejizone.R;
import com.cyrevan.khaleejizone.databinding.AddressDetailsTargetLayoutBinding;

public class AddressDetailsActivity extends BaseBindingActivity<AddressDetailsTargetLayoutBinding, AddressDetailsViewModel>
        implements AddressMarkerView, OnMapReadyCallback {


    private MapView mapView;

    private GoogleMap googleMap;
    /**
     * Set only when showMarker gets coordinates before googleMap exists; pendingTitle,
     * pendingLatitude and pendingLongitude are meaningful only while it is true.
     */
    private boolean hasPendingMarker = false;
    private String pendingTitle;
    private double pendingLatitude;
    private double pendingLongitude;

    @Override
    protected void bindViewModel(AddressDetailsViewModel viewModel) {
        // Registers this activity as the view model's model, which is how AddressDetailsViewModel
        // reaches showMarker through getModel().
        viewModel.setModel(this);
    }

    @Override
    protected Class<AddressDetailsViewModel> getViewModelClass() {
        return AddressDetailsViewModel.class;
    }

    @Override
    public void showMarker(String title, Double lat, Double lng) {

        if (googleMap != null) {
            int mapHeight = getBinding().mapView.getHeight();
            // Any earlier marker is removed first, so at most one marker is shown; a call without
            // coordinates just leaves the map empty.
            googleMap.clear();

            // Bottom padding of half the map height moves the camera's centre into the upper part:
            // for an 800 px map, padding 400 centres the marker in the top 400 px.
            googleMap.setPadding(0, 0, 0, mapHeight / 2);
            if (lat != null && lng != null) {
                final LatLng latLng = new LatLng(lat, lng);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(AppUtils.isEmptyOrNullString(title) ? AppUtils.getFormattedStringRes(R.string.label_selected_address) : title);

                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                googleMap.addMarker(markerOptions);
            }
        } else if (lat != null && lng != null) {
            // the map is not ready yet, show the marker once it is
            hasPendingMarker = true;
            pendingTitle = title;
            pendingLatitude = lat;
            pendingLongitude = lng;
        } else {
            // a later request without coordinates replaces a queued marker
            hasPendingMarker = false;
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;

        if (hasPendingMarker) {
            // The flag is cleared before replaying; googleMap is already set, so showMarker draws
            // at once instead of queueing again.
            hasPendingMarker = false;
            showMarker(pendingTitle, pendingLatitude, pendingLongitude);
        }

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap, wherever it lands, asks the view model to open the location picker; the
                // tapped point itself is not used.
                getViewModel().openLocationPicker();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Only the MapView's nested bundle is passed on, or null on first launch, matching what
        // onSaveInstanceState stores.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }

        mapView = getBinding().mapView;
        // MapView.onCreate has to run before getMapAsync, whose callback later fills googleMap.
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses a nested bundle if super already stored one under the key, otherwise creates and
        // attaches it before the MapView writes into it.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_details_target_layout;
    }

    @Override
    public boolean isSplitLayout() {
        return false;
    }


}
