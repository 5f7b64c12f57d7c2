/*
 * Declares the abstract binding type for the location selector host layout and holds the bound
 * LocationSelectorController, so callers can depend on this type while a subclass implements
 * setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector.model.LocationSelectorController;

/**
 * Base of the location selector host layout (location_selector_activity), whose container
 * inflates LocationSelectorFragment.
 */
public abstract class LocationSelectorActivityBinding extends ViewDataBinding {

    /**
     * Kept here for the concrete subclass to set, and marked bindable so property-change
     * notifications can name it.
     */
    @Bindable
    protected LocationSelectorController mViewModel;

    protected LocationSelectorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LocationSelectorController viewModel);
}
