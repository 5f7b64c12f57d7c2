package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dummy_data: the same views and variables as default_dialog_layout, bound as
 * DefaultDialogLayoutBinding binds them.
 */
public class DummyDataBinding extends DefaultDialogLayoutBinding {

    public DummyDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
