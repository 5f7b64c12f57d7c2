package com.cyrevan.khaleejizone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valnelio.retailakbase.databinding.CategoryItemType1LayoutBinding;

/**
 * Binding of category_item_vertical_layout: the same views and variables as
 * category_item_type_1_layout, bound as CategoryItemType1LayoutBinding binds them.
 */
public class CategoryItemVerticalLayoutBindingImpl extends CategoryItemType1LayoutBinding {

    public CategoryItemVerticalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
