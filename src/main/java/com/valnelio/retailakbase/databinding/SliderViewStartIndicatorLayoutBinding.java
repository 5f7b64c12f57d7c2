package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of slider_view_start_indicator_layout: the same views and variables as
 * slider_view_bottom_indicator_layout, bound as SliderViewBottomIndicatorLayoutBinding binds them.
 */
public class SliderViewStartIndicatorLayoutBinding extends SliderViewBottomIndicatorLayoutBinding {

    public SliderViewStartIndicatorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
