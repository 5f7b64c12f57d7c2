/*
 * Holds the four views of a two-button message dialog and the DialogViewModel they are bound to,
 * while a concrete subclass supplies the views and does the binding work through ViewDataBinding.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.dialog.DialogViewModel;

/**
 * Base of base_dialog: a message dialog with a title, a message and two buttons, bound to a
 * DialogViewModel.
 */
public abstract class ActionButtonsBindingBase extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView primaryTextView;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected DialogViewModel mViewModel;

    protected ActionButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton, Button secondButton, TextView primaryTextView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.primaryTextView = primaryTextView;
        this.titleView = titleView;
    }
}
