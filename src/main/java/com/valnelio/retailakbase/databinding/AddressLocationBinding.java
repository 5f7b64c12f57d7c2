/*
 * Declares the four views of the map location picker and the bindable view model that the concrete
 * layout binding reads. The constructor passes the framework arguments to ViewDataBinding and
 * keeps the views the subclass found in the inflated layout. The subclass implements setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.address_details.address_location.AddressLocationViewModel;

/**
 * Base of the map location picker layout (address_location_layout). mapContainer holds the map
 * view (id mapView).
 */
public abstract class AddressLocationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final ImageView locateButton;
    @NonNull
    public final ProgressBar locatingProgress;
    @NonNull
    public final Button confirmButton;

    /**
     * Written by the subclass's setViewModel, which then marks it dirty. Click handling reads it
     * when a click happens, not when the listener is made.
     */
    @Bindable
    protected AddressLocationViewModel mViewModel;

    protected AddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mapContainer, ImageView locateButton, ProgressBar locatingProgress,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
        this.locateButton = locateButton;
        this.locatingProgress = locatingProgress;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations store the model, flag it dirty and schedule a rebind; null is accepted and
     * clears what the views show.
     */
    public abstract void setViewModel(@Nullable AddressLocationViewModel viewModel);
}
