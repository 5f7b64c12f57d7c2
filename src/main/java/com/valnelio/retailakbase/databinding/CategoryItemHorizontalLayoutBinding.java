package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of category_item_horizontal_layout: the same views and variables as
 * category_item_type_1_layout, bound as CategoryItemType1LayoutBinding binds them.
 */
public class CategoryItemHorizontalLayoutBinding extends CategoryItemType1LayoutBinding {

    public CategoryItemHorizontalLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
