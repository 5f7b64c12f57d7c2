/*
 * Abstract data binding base for one order row. It keeps five view references, two images and
 * three texts, and a @Bindable OrderItem for a subclass to fill.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.orders.OrderItem;

/**
 * Base of the order row binding (OrderItemBinding): an image, the order label, its date and total,
 * and an arrow.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView selectArrow;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView subValueView;

    @Bindable
    protected OrderItem orderItem;

    protected OrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ImageView selectArrow, TextView labelView, TextView valueView,
            TextView subValueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.selectArrow = selectArrow;
        this.labelView = labelView;
        this.valueView = valueView;
        this.subValueView = subValueView;
    }
}
