/*
 * Lets the view model ask its view to show one titled map marker.
 */
package com.cyrevan.khaleejizone.view.address_details;

interface AddressMarkerView {

    void showMarker(String title, Double lat, Double lng);
}
