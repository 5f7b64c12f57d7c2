package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of large_banner_item: the same views and variables as banner_item, bound as
 * BannerItemBinding binds them.
 */
public class LargeBannerItemBinding extends BannerItemBinding {

    public LargeBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
