package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of slider_view_start_indicator_item_layout: the same views and variables as
 * bottom_indicator_item_layout, bound as BottomIndicatorItemLayoutBinding binds them.
 */
public class SliderViewStartIndicatorItemLayoutBinding extends BottomIndicatorItemLayoutBinding {

    public SliderViewStartIndicatorItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
