/*
 * Drives the address location screen. It reads starting coordinates from the screen arguments,
 * chooses between showing those and locating the device, and returns the chosen position as the
 * activity result. Location requests go through the view interface, and the locating flag stays
 * set from the start of a request until a fix arrives, which makes chooseLocation return early in
 * that time. Permission outcomes arrive along two paths, the view's requestPermission callback and
 * the request-code 107 permission result, and either one can start the current-location request.
 */
package com.valnelio.retailakbase.ui.view.address_details.address_location;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.android.gms.maps.model.LatLng;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class AddressLocationViewModel extends BaseViewModel<AddressLocationView> {
    public ObservableInt buttonColor = new ObservableInt(0);
    public ObservableBoolean locating = new ObservableBoolean(false);
    private double addressLat;
    private double addressLng;

    public AddressLocationViewModel(Class defaultOptionProvider) {
        super(defaultOptionProvider);
    }

    @Override
    public void initialize() {
        super.initialize();
        // A missing argument reads as 0.0, which loadSavedLocation treats as no saved location.
        addressLat = getArguments().getDouble(e.a.a.a.a(7286823712825319808L), 0.0);
        addressLng = getArguments().getDouble(e.a.a.a.a(7286823661285712256L), 0.0);
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            buttonColor.set(getColorValue(SettingKey.BUTTON_ACTIVE_COLOR));
        }

    }

    void loadSavedLocation() {
        // A zero in either coordinate counts as unset, so a stored value of exactly 0 also leads
        // to locating the device.
        if (addressLat != 0 && addressLng != 0) {
            getModel().setCoordinates(addressLat, addressLng);
        } else {
            chooseLocation();
        }
    }

    /**
     * Always finishes with RESULT_OK; when nothing was selected, the result bundle is null.
     */
    public void onConfirmLocation() {
        LatLng location = getModel().getSelectedLocation();
        Bundle bundle = null;
        if (location != null) {
            bundle = new Bundle();
            bundle.putDouble(e.a.a.a.a(7286823609746104704L), location.latitude);
            bundle.putDouble(e.a.a.a.a(7286823558206497152L), location.longitude);
        }
        setResultAndFinish(Activity.RESULT_OK, bundle);
    }

    private void requestCurrentLocation() {
        // locating stays true until onLocationReceived clears it.
        locating.set(true);
        getModel().requestLocation(this::onLocationReceived);
    }

    private void onPermissionResult(boolean granted) {
        if (granted && isInvalidInput(Manifest.permission.ACCESS_FINE_LOCATION) && isInvalidInput(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestCurrentLocation();
        }
    }

    /**
     * With live updates this runs for every fix, so the marker and camera follow each new
     * position.
     */
    private void onLocationReceived(Location location) {
        locating.set(false);
        getModel().setCoordinates(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 107 is the code chooseLocation uses for its permission request, and only the first grant
        // result is checked.
        if (requestCode == 107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isInvalidInput(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (hasContextPermission(getModel().getActivity())) {
                        requestCurrentLocation();
                    }
                }
            }
        }
    }

    /**
     * Returns at once while a request is in flight. Otherwise it locates directly when the
     * permission checks pass, or asks through both permission paths at once.
     */
    public void chooseLocation() {
        if (locating.get()) {
            return;
        }
        if (hasContextPermission(getModel().getActivity()) && isInvalidInput(Manifest.permission.ACCESS_FINE_LOCATION) && isInvalidInput(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestCurrentLocation();
        } else {
            getModel().requestPermission(this::onPermissionResult);
            requestPermissionsWithCode(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 107);
        }
    }

}
