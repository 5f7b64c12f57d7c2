package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of brand_item_horizontal_layout: the same views and variables as brand_item_grid_layout,
 * bound as BrandItemGridLayoutBinding binds them.
 */
public class BrandItemHorizontalLayoutBinding extends BrandItemGridLayoutBinding {

    public BrandItemHorizontalLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
