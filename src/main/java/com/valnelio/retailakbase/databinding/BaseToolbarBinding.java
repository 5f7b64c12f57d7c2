/*
 * Declares the twelve views shared by the toolbar layouts and the one bindable ToolbarViewModel.
 * Subclasses pass the views in once through the constructor and implement setViewModel to store
 * the model and trigger binding. Callers reach the views through the public final fields and read
 * the current model with getViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.toolbar.ToolbarViewModel;

/**
 * Base of the toolbar layouts (toolbar, toolbar_collapsed, toolbar_curvy), bound to the page's
 * ToolbarViewModel.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView cartView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView navigationView;
    @NonNull
    public final ImageView searchView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView badgeView;

    /**
     * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
     * returns it as it is.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, ImageView leftIconView, ImageView rightIconView,
                                 ImageView backView, ImageView cartView, ImageView logoView,
                                 ImageView navigationView, ImageView searchView, TextView titleView,
                                 Toolbar toolbarView, TextView actionView, TextView badgeView) {
        // The base keeps the binding component, the root and the observed-field count. The view
        // fields below are final, so each one must be assigned here and cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.backView = backView;
        this.cartView = cartView;
        this.logoView = logoView;
        this.navigationView = navigationView;
        this.searchView = searchView;
        this.titleView = titleView;
        this.toolbarView = toolbarView;
        this.actionView = actionView;
        this.badgeView = badgeView;
    }

    /**
     * Each concrete toolbar binding implements this; the base class only holds the field it writes
     * to.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    /**
     * May return null, either before any model is set or after setViewModel(null).
     */
    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }
}
