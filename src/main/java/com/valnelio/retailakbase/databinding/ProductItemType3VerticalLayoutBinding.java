package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of product_item_type_3_vertical_layout: the same views and variables as
 * product_item_type_1_vertical_layout, bound as ProductItemType1VerticalLayoutBinding binds them.
 */
public class ProductItemType3VerticalLayoutBinding extends ProductItemType1VerticalLayoutBinding {

    public ProductItemType3VerticalLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
