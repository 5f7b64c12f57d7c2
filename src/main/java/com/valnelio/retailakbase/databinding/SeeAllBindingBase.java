/*
 * Holds the views of the home brands section (its root, list, "see all" text and label) together
 * with the bindable BrandsSectionViewModel. The fields are filled once from the constructor, and
 * the view model is exposed read-only through getViewModel. Being abstract, it relies on a
 * subclass to set the view model and to bind it to these views.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.home.section.BrandsSectionViewModel;

/**
 * Base of home_brands_layout: the brands home section with its label, "see all" link and list.
 */
public abstract class SeeAllBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mRootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView seeAllText;
    @NonNull
    public final TextView labelView;

    /**
     * Written by the subclass that binds the layout; this base only reads it.
     */
    @Bindable
    protected BrandsSectionViewModel viewModel;

    protected SeeAllBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout mRootView, RecyclerView recyclerView, TextView seeAllText,
                                TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootView = mRootView;
        this.recyclerView = recyclerView;
        this.seeAllText = seeAllText;
        this.labelView = labelView;
    }

    /**
     * Returns the view model last set, or null before any has been set.
     */
    @Nullable
    public BrandsSectionViewModel getViewModel() {
        return viewModel;
    }
}
