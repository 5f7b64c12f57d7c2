package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds toolbar_collapsed, the large-title toolbar. Its views carry the same slots as the plain toolbar layout, so
 * it binds the ToolbarViewModel the same way.
 */
public class ToolbarCollapsedBinding extends ToolbarItemBinding {

    public ToolbarCollapsedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
