/*
 * Abstract binding for a layout made of an icon, a spinner, an error line and a label, with a
 * bindable CustomAttributeViewModel slot; it only keeps one view reference per widget, and a
 * concrete subclass looks the views up and does the binding through the ViewDataBinding
 * constructor.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel;

/**
 * Base of custom_attribute_drop_down_layout: a labelled spinner of a custom attribute with its
 * error text.
 */
public abstract class EditFieldBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView labelText;

    /**
     * Protected and bindable so a subclass can read it while binding; no setter is declared at
     * this level.
     */
    @Bindable
    protected CustomAttributeViewModel viewModel;

    /**
     * The views arrive already looked up by the subclass and are only stored here;
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected EditFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, Spinner spinner, TextView errorText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spinner = spinner;
        this.errorText = errorText;
        this.labelText = labelText;
    }
}
