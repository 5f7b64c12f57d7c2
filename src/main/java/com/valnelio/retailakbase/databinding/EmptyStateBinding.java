/*
 * Abstract binding that holds the icon, title, subtitle and action button of an empty or error
 * state and the EmptyViewModel they show. Subclasses implement setViewModel, and getViewModel
 * returns mViewModel, so it reflects a model only once the subclass writes that field.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.widgets.EmptyViewModel;

/**
 * Base of the empty/error state layout (base_empty_layout) that the base activity and fragment
 * inflate into their state stub and bind to an EmptyViewModel.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button actionButton;

    @Bindable
    protected EmptyViewModel mViewModel;

    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconView, TextView titleView, TextView subtitleView, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

    /**
     * Null until a view model has been stored.
     */
    @Nullable
    public EmptyViewModel getViewModel() {
        return mViewModel;
    }
}
