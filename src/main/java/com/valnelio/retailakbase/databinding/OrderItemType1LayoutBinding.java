package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of order_item_type_1_layout, which carries the same slots as order_item_type_2_layout.
 */
public class OrderItemType1LayoutBinding extends OrderItemBinding {

    public OrderItemType1LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
