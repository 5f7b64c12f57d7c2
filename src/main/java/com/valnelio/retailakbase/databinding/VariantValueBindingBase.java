/*
 * Abstract binding base that stores the icon, the selection indicator and the value text, and
 * declares the bindable VariantValueItemViewModel; mapping the model onto these views is left to a
 * concrete subclass.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.variant.selector.VariantValueItemViewModel;

/**
 * Base of one variant value chip (product_details_variants_value_item_layout).
 */
public abstract class VariantValueBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView selectedIndicator;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected VariantValueItemViewModel mItem;

    /**
     * Both ImageView parameters share a type, so swapped arguments still compile but bind the
     * wrong view.
     */
    protected VariantValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView icon, ImageView selectedIndicator, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.selectedIndicator = selectedIndicator;
        this.valueView = valueView;
    }
}
