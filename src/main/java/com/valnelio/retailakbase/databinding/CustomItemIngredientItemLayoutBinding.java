package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of custom_item_ingredient_item_layout: the same views and variables as
 * custom_item_category_item_layout, bound as CustomItemCategoryItemLayoutBinding binds them.
 */
public class CustomItemIngredientItemLayoutBinding extends CustomItemCategoryItemLayoutBinding {

    public CustomItemIngredientItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
