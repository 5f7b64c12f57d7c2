/*
 * Shows the location selector with a Google map behind a selection panel. onCreateView makes sure
 * a SupportMapFragment sits in the mapView container and requests the map; onMapReady stores it.
 * The LocationSelectorViewModel receives this fragment as its model and calls showDistrict or
 * showNoCities, which redraw the map. Until the map is ready both calls do nothing.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.databinding.LocationSelectorLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class LocationSelectorFragment extends BaseFragment<LocationSelectorLayoutBinding, LocationSelectorViewModel> implements LocationCallbacks, OnMapReadyCallback {

    /**
     * Null until onMapReady runs; every map call checks it first.
     */
    private GoogleMap map;

    @Override
    public int getLayoutRes() {
        return R.layout.location_selector_layout;
    }

    @Override
    protected Class<LocationSelectorViewModel> getViewModelClass() {
        return LocationSelectorViewModel.class;
    }

    @Override
    public void showDistrict(District district) {
        if (map != null) {
            // Bottom padding of half the selection panel's height keeps the camera target in the
            // part of the map the panel covers less.
            int mapPadding = getBinding().selectionPanel.getHeight();
            // Clearing first leaves at most one marker on the map.
            map.clear();
            map.setPadding(0, 0, 0, mapPadding / 2);
            // Without both coordinates the map is only cleared and padded, with no marker or
            // camera move.
            if (district.getLatitude() != null && district.getLongitude() != null) {
                LatLng latLng = new LatLng(district.getLatitude(), district.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(district.getName());
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(300f));
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                map.addMarker(markerOptions);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses a map fragment already in the child manager, as after recreation, so a second one
        // is not added.
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);
        if (fragment == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            fragment = new SupportMapFragment();
            transaction.add(R.id.mapView, fragment).commit();
        }
        // The map arrives asynchronously through onMapReady, so calls that come earlier are
        // skipped.
        fragment.getMapAsync(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected boolean usesPageModel() {
        return false;
    }

    @Override
    protected void onViewModelReady(LocationSelectorViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public void showNoCities() {
        // Clears markers and applies the same padding as showDistrict, but moves no camera.
        if (map != null) {
            int mapPadding = getBinding().selectionPanel.getHeight();
            map.clear();
            map.setPadding(0, 0, 0, mapPadding / 2);
        }
    }
}
