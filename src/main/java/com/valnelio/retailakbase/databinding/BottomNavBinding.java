/*
 * Declares the navigation bar and floating basket views and the view model field for the bottom
 * navigation layout; a subclass supplies the views from its mapped bindings and implements
 * setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavViewModel;

/**
 * Base of bottom_nav_layout: the bottom navigation bar over the fragment container, and the
 * floating basket button.
 */
public abstract class BottomNavBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final View floatingBasket;

    @Bindable
    protected BottomNavViewModel mViewModel;

    protected BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BottomNavigationView bottomNavigation, View floatingBasket) {
        // The slot count is passed through to ViewDataBinding and fixes how many observables the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.floatingBasket = floatingBasket;
    }

    public abstract void setViewModel(@Nullable BottomNavViewModel viewModel);

    @Nullable
    public BottomNavViewModel getViewModel() {
        // Returns the last view model set, or null before any is set.
        return mViewModel;
    }
}
