package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of concern_item_vertical_layout: the same views and variables as
 * concern_item_home_layout, bound as ConcernItemHomeLayoutBinding binds them.
 */
public class ConcernItemVerticalLayoutBinding extends ConcernItemHomeLayoutBinding {

    public ConcernItemVerticalLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
