package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of product_item_type_2_grid_layout: the same views and variables as
 * product_item_type_1_vertical_layout, bound as ProductItemType1VerticalLayoutBinding binds them.
 */
public class ProductItemType2GridLayoutBinding extends ProductItemType1VerticalLayoutBinding {

    public ProductItemType2GridLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
