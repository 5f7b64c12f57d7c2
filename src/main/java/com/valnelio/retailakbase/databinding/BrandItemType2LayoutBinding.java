package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of brand_item_type_2_layout: the same views and variables as brand_item_grid_layout,
 * bound as BrandItemGridLayoutBinding binds them.
 */
public class BrandItemType2LayoutBinding extends BrandItemGridLayoutBinding {

    public BrandItemType2LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
