/*
 * Holds the fixed view references of a data-binding layout plus one bindable BundleViewModel. A
 * concrete subclass passes the inflated views to the constructor and must implement setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleViewModel;

/**
 * Binding of the bundle unit dialog (dialog_bundle_layout) that BundleDialogFragment shows: two
 * unit choices, confirm and cancel.
 */
public abstract class BundleDialogBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton firstUnit;
    @NonNull
    public final RadioButton secondUnit;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @Bindable
    protected BundleViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field tracking
     * from it. Each view is assigned once into a final field, so the references never change for
     * the binding's life.
     */
    protected BundleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RadioButton firstUnit, RadioButton secondUnit, Button confirmButton,
                                  Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstUnit = firstUnit;
        this.secondUnit = secondUnit;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable BundleViewModel viewModel);
}
