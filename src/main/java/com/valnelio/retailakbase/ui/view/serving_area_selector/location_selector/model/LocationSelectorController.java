/*
 * A view model with no members of its own; it only passes the given class to BaseViewModel.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector.model;

import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class LocationSelectorController extends BaseViewModel<Object> {

    public LocationSelectorController(Class cls) {
        super(cls);
    }
}
