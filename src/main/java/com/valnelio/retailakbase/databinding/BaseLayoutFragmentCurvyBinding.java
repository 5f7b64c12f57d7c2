package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of base_layout_fragment_curvy: the same views and variables as base_layout_fragment,
 * bound as BaseLayoutFragmentBinding binds them.
 */
public class BaseLayoutFragmentCurvyBinding extends BaseLayoutFragmentBinding {

    public BaseLayoutFragmentCurvyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
