package com.cyrevan.khaleejizone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valnelio.retailakbase.databinding.CategoryItemType1LayoutBinding;

/**
 * The app's binding of category_item_type_1_layout, bound as the library's
 * CategoryItemType1LayoutBinding binds it.
 */
public class CategoryItemType1LayoutBindingImpl extends CategoryItemType1LayoutBinding {

    public CategoryItemType1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
