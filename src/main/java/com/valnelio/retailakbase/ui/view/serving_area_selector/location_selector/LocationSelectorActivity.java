/*
 * Activity shell without a toolbar that inflates the location selector layout and hands itself,
 * through bindViewModel, to a LocationSelectorController as that controller's model.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.LocationSelectorActivityBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector.model.LocationSelectorController;

public class LocationSelectorActivity extends BaseBindingActivity<LocationSelectorActivityBinding, LocationSelectorController> {

    @Override
    protected void bindViewModel(LocationSelectorController viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.location_selector_activity;
    }

    @Override
    protected Class<LocationSelectorController> getViewModelClass() {
        return LocationSelectorController.class;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
