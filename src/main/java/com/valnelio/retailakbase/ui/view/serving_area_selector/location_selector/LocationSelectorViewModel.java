/*
 * Extends the serving-area picker for the map screen: after each base selection step it tells the
 * LocationCallbacks model which district to show or that there are no cities. changeLocation
 * mirrors whether the screen was opened with a CHANGE_LOCATION argument.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector;

import androidx.databinding.ObservableBoolean;

import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.view.serving_area_selector.ServingAreaViewModel;

public class LocationSelectorViewModel extends ServingAreaViewModel<LocationCallbacks> {

    public ObservableBoolean changeLocation = new ObservableBoolean(false);

    public LocationSelectorViewModel(Class model) {
        super(model);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Only the key's presence counts, not its value.
        changeLocation.set(getArguments().containsKey("CHANGE_LOCATION"));
    }

    @Override
    protected void selectArea(int position) {
        super.selectArea(position);
        // Runs after the base call has filled subDistricts; an area without sub-districts is shown
        // itself, at index position minus 1.
        if (AppUtils.isListEmpty(subDistricts))
            getModel().showDistrict(districts.get(position - 1));
    }

    @Override
    protected void selectCountry(int position) {
        super.selectCountry(position);
        if (AppUtils.isListEmpty(countries.get(position - 1).getCities()))
            getModel().showNoCities();
    }

    @Override
    protected void selectDistrict(int position) {
        super.selectDistrict(position);
        getModel().showDistrict(subDistricts.get(position - 1));
    }
}
