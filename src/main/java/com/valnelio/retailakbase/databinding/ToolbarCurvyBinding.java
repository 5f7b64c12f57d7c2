package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds toolbar_curvy, the curved toolbar. Its views carry the same slots as the plain toolbar layout, so
 * it binds the ToolbarViewModel the same way.
 */
public class ToolbarCurvyBinding extends ToolbarItemBinding {

    public ToolbarCurvyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
