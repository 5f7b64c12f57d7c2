/*
 * Declares the abstract binding type for the map serving-area selector. It exposes the map
 * container, selection panel, three spinners and confirm button as final public fields, and holds
 * the LocationSelectorViewModel that a concrete subclass binds through setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector.LocationSelectorViewModel;

/**
 * Base of the map serving-area selector (location_selector_layout): the map container (id mapView)
 * and the selection panel with the country, area and district spinners.
 */
public abstract class LocationSelectorLayoutBinding extends ViewDataBinding {
    /**
     * Nothing in the concrete binding writes to this container; it is exposed for code outside the
     * binding.
     */
    @NonNull
    public final FrameLayout mapView;
    @NonNull
    public final LinearLayout selectionPanel;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final Spinner areaSpinner;
    @NonNull
    public final Spinner districtSpinner;
    @NonNull
    public final LoadingButton confirmButton;

    @Bindable
    protected LocationSelectorViewModel mViewModel;

    /**
     * Stores the views that the subclass already resolved from the mapped array, once each;
     * _localFieldCount sizes the observable slots.
     */
    protected LocationSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mapView, LinearLayout selectionPanel, Spinner countrySpinner,
            Spinner areaSpinner, Spinner districtSpinner, LoadingButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.selectionPanel = selectionPanel;
        this.countrySpinner = countrySpinner;
        this.areaSpinner = areaSpinner;
        this.districtSpinner = districtSpinner;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable LocationSelectorViewModel viewModel);
}
