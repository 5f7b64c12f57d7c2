package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of custom_item_create_layout: the same views and variables as
 * custom_item_category_item_layout, bound as CustomItemCategoryItemLayoutBinding binds them.
 */
public class CustomItemCreateLayoutBinding extends CustomItemCategoryItemLayoutBinding {

    public CustomItemCreateLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
