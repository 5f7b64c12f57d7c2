/*
 * Abstract binding base for one drawer row. The constructor stores the container, icon and title
 * views, and getItem exposes the DrawerMenuItem variable.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.data.model.DrawerMenuItem;

/**
 * Base of drawer_menu_item_layout: one drawer row with an icon and a title, bound to a
 * DrawerMenuItem.
 */
public abstract class ProductRowBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;

    /**
     * Never assigned in this class. Until a subclass stores an item it is null, and getItem
     * returns that null.
     */
    @Bindable
    protected DrawerMenuItem item;

    protected ProductRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout container, ImageView icon, TextView titleView) {
        // The superclass call must come first; _localFieldCount sets how many observable slots the
        // binding has.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
    }

    @Nullable
    public DrawerMenuItem getItem() {
        return item;
    }
}
