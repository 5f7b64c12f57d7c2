/*
 * Holds the two views of a variant selector row and the item view model bound to them. The binding
 * work is left to a subclass, which passes in views that have already been located in the inflated
 * layout.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.variant.selector.VariantSelectorItemViewModel;

/**
 * Base of one variant selector row (product_details_variant_item_fashion_selector_layout): a label
 * and a spinner of value labels.
 */
public abstract class SpinnerBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TextView label;
    /**
     * Nothing in this class writes this field or declares a setter for it, so it stays null until
     * a subclass assigns it.
     */
    @Bindable
    protected VariantSelectorItemViewModel viewModel;

    protected SpinnerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatSpinner spinner, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.label = label;
    }
}
