/*
 * Defines what the address location view model needs from its screen: the host activity, one-shot
 * location and permission requests, the current selection, and placing the marker at given
 * coordinates.
 */
package com.valnelio.retailakbase.ui.view.address_details.address_location;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.valnelio.retailakbase.listener.callback.LocationConsumer;
import com.valnelio.retailakbase.binding.location.LocationSettingsHelper;

public interface AddressLocationView {
    Activity getActivity();

    void requestLocation(final LocationConsumer locationConsumer);

    void requestPermission(LocationSettingsHelper.SettingsCallback callback);

    LatLng getSelectedLocation();

    void setCoordinates(Double latitude, Double longitude);
}
