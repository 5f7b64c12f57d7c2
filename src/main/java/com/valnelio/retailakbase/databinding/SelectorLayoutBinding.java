/*
 * Holds the views of the serving-area selector: the confirm LoadingButton, the logo and three
 * spinners for area, country and district. It also keeps the bindable ServingAreaViewModel.
 * Setting the view model is left abstract, so a subclass decides how its values reach the spinners
 * and the button.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.serving_area_selector.ServingAreaViewModel;

/**
 * Base of the serving-area selector layout: the logo, the area (primary), country (secondary) and
 * district (tertiary) spinners and the confirm button.
 */
public abstract class SelectorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Spinner primarySpinner;
    @NonNull
    public final Spinner secondarySpinner;
    @NonNull
    public final Spinner tertiarySpinner;

    /**
     * Set only through the abstract setViewModel, which a subclass implements.
     */
    @Bindable
    protected ServingAreaViewModel viewModel;

    /**
     * Each view is passed in already cast and stored once; _localFieldCount is the number of
     * observable slots for ViewDataBinding.
     */
    protected SelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton confirmButton, ImageView logoImage, Spinner primarySpinner,
            Spinner secondarySpinner, Spinner tertiarySpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.logoImage = logoImage;
        this.primarySpinner = primarySpinner;
        this.secondarySpinner = secondarySpinner;
        this.tertiarySpinner = tertiarySpinner;
    }

    /**
     * A subclass stores the view model and schedules the rebind that fills the spinners; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable ServingAreaViewModel viewModel);
}
