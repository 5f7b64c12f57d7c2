package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of drawer_menu_temp_layout: the same views and variables as default_dialog_layout, bound
 * as DefaultDialogLayoutBinding binds them.
 */
public class DrawerMenuTempLayoutBinding extends DefaultDialogLayoutBinding {

    public DrawerMenuTempLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
