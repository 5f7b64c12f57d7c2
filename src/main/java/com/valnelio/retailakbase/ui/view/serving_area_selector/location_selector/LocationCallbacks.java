/*
 * Map actions a location view model asks of its screen.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector;

import com.valnelio.retailakbase.data.model.District;

public interface LocationCallbacks {
    void showDistrict(District district);

    void showNoCities();
}
