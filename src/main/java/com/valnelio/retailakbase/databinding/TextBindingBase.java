/*
 * Abstract data-binding base that only declares the bindable item model; the concrete binding
 * supplies the root view and its count of observer slots, and applies the model to the row.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.product_details.ClickableTextViewModel;

/**
 * Base of selectable_item_layout: one text row bound to a ClickableTextViewModel.
 */
public abstract class TextBindingBase extends ViewDataBinding {

    @Bindable
    protected ClickableTextViewModel itemModel;

    protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
