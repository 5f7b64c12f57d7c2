package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of banner_item_selector: the same views and variables as banner_item, bound as
 * BannerItemBinding binds them.
 */
public class BannerItemSelectorBinding extends BannerItemBinding {

    public BannerItemSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
