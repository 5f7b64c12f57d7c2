/*
 * Shows a map where the user picks an address position by a saved location, a tap on the map,
 * dragging the marker, or the device's current location. The activity serves as the view for
 * AddressLocationViewModel: once the map is ready, onMapReady asks the view model to load the
 * saved location, and the view model calls back into setCoordinates or requestLocation. A location
 * request first reads the fused provider's last known fix and falls back to live high-accuracy
 * updates when there is none. The MapView receives each activity lifecycle event and keeps its
 * saved state in its own sub-bundle, while selectedLocation holds the position the view model
 * returns on confirm.
 */
package com.valnelio.retailakbase.ui.view.address_details.address_location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.callback.LocationConsumer;
import com.valnelio.retailakbase.binding.location.LocationSettingsHelper;
import com.valnelio.retailakbase.databinding.AddressLocationBinding;
import com.valnelio.retailakbase.location.LocationRequester;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

import java.util.List;

public class AddressLocationActivity extends BaseBindingActivity<AddressLocationBinding, AddressLocationViewModel> implements AddressLocationView, OnMapReadyCallback {

    /**
     * Hosted map widget, created in onCreate and forwarded every lifecycle call after that.
     */
    private MapView mapView;
    /**
     * Fused location client, assigned at the top of onCreate before the base class setup runs.
     */
    private FusedLocationProviderClient locationClient;
    /**
     * Last position set by showMarker or by a finished marker drag; it stays null until a marker
     * is shown, and onConfirmLocation then returns no coordinates.
     */
    private LatLng selectedLocation = null;
    /**
     * Null until onMapReady runs; before that showMarker does nothing, so coordinates passed in
     * earlier are dropped.
     */
    private GoogleMap googleMap;
    /**
     * The one live update callback currently registered, if any; requestLocationUpdates replaces
     * it and onDestroy removes it.
     */
    private LocationCallback locationUpdatesCallback;

    /**
     * Replaces any marker with a single draggable marker at location and records it as the
     * selection. Bottom padding of half the container height moves the map's centre upward: a 1000
     * px container gives 500 px of padding, so the camera target sits in the upper half of the
     * view. Map taps pass false, so only coordinates set from outside move the camera.
     */
    private void showMarker(LatLng location, boolean animateCamera) {
        if (googleMap != null) {
            selectedLocation = location;
            int height = getBinding().mapContainer.getHeight();
            // clear() removes every existing marker, which keeps at most one marker on the map.
            googleMap.clear();
            googleMap.setPadding(0, 0, 0, height / 2);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(location);
            // The argument is the marker hue in degrees.
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(300.0F));
            if (animateCamera) {
                // moveCamera jumps to zoom level 15 at once, without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
            }
            Marker marker = googleMap.addMarker(markerOptions);
            marker.setDraggable(true);
        }
    }

    /**
     * A null last-known fix, which the provider returns when no recent location is available,
     * falls back to live updates that feed the same consumer.
     */
    private void deliverLocation(LocationConsumer consumer, Location location) {
        if (location != null) {
            consumer.accept(location);
        } else {
            requestLocationUpdates(consumer);
        }
    }

    private void showLocationError(Exception e) {
        putInt(e.getMessage(), Activity.RESULT_FIRST_USER);
    }

    /**
     * A tap moves the marker and the selection to that point without moving the camera.
     */
    private void onMapClick(LatLng latLng) {
        showMarker(latLng, false);
    }

    /**
     * Requests fixes nominally every 60 s and at most every 5 s, and passes each non-null fix in
     * every batch to consumer. The consumer keeps receiving fixes until the callback is replaced
     * by a later call or removed in onDestroy. Nothing is registered unless both fine and coarse
     * permissions are granted.
     */
    private void requestLocationUpdates(final LocationConsumer consumer) {
        LocationRequest request = LocationRequest.create();
        request.setInterval(60000);
        request.setFastestInterval(5000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                List<Location> locations = locationResult.getLocations();
                for (Location location : locations) {
                    if (location != null && consumer != null) {
                        consumer.accept(location);
                    }
                }
            }
        };
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient client = locationClient;
            // Unregisters the previous callback first, so only one update stream is active and the
            // earlier consumer stops receiving fixes.
            if (locationUpdatesCallback != null) {
                client.removeLocationUpdates(locationUpdatesCallback);
            }
            locationUpdatesCallback = locationCallback;
            // A null looper makes the provider deliver callbacks on the calling thread's looper.
            client.requestLocationUpdates(request, locationCallback, null);
        }
    }

    /**
     * Does nothing unless both values are non-null; otherwise it places the marker and moves the
     * camera to it.
     */
    @Override
    public void setCoordinates(Double lat, Double lng) {
        if (lat != null && lng != null) {
            LatLng location = new LatLng(lat, lng);
            showMarker(location, true);
        }
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void bindViewModel(AddressLocationViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_location_layout;
    }

    @Override
    protected Class<AddressLocationViewModel> getViewModelClass() {
        return AddressLocationViewModel.class;
    }

    /**
     * Reads the last known location once. Success goes to deliverLocation and failure to
     * showLocationError. Both listeners are scoped to this activity, so they are removed when it
     * stops. Without both permissions nothing is requested and the consumer is never called.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void requestLocation(final LocationConsumer locationConsumer) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation()
                    .addOnSuccessListener(this, loc -> deliverLocation(locationConsumer, loc))
                    .addOnFailureListener(this, e -> showLocationError(e));
        }
    }

    /**
     * The view model passes its permission handler in, and LocationRequester reports the outcome
     * through that callback's onResult.
     */
    @Override
    public void requestPermission(LocationSettingsHelper.SettingsCallback callback) {
        LocationRequester requester = new LocationRequester(getActivity());
        requester.requestLocation(callback::onResult);
    }

    @Override
    public LatLng getSelectedLocation() {
        return selectedLocation;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.address_location);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        super.onCreate(savedInstanceState);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            // Only the map's own state lives under this key; onSaveInstanceState writes it there.
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(mapViewBundle);
        // Map readiness arrives later through onMapReady.
        mapView.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        // Stops live updates before the map is destroyed, so the callback no longer reaches this
        // activity.
        if (locationUpdatesCallback != null) {
            locationClient.removeLocationUpdates(locationUpdatesCallback);
            locationUpdatesCallback = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the sub-bundle if one is already present, then lets the MapView write its state
        // into it.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        // The map is stored before loadSavedLocation runs, because that call can reach showMarker
        // at once.
        googleMap = map;
        getViewModel().loadSavedLocation();
        map.setOnMapClickListener(this::onMapClick);
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {
                // Keeps the camera on the marker while it is dragged.
                map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Only the position where the drag ends becomes the selection.
                selectedLocation = marker.getPosition();
            }
        });
    }
}
