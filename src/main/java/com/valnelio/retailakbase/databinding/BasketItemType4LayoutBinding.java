package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of basket_item_type_4_layout, which carries the same slots as basket_item_type_1_layout.
 */
public class BasketItemType4LayoutBinding extends BasketItemType1LayoutBinding {

    public BasketItemType4LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
