/*
 * Abstract binding for the variant panel. It holds the panel's RecyclerView and a @Bindable
 * VariantListViewModel, and leaves setting that model to subclasses through setVariantViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.variant.selector.VariantListViewModel;

/**
 * Binding of the variant panel (product_details_variants_fashion_layout): one list of variant rows.
 */
public abstract class ProductListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected VariantListViewModel viewModel;

    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Declared abstract, so callers can pass the variant model through this base type without
     * knowing the concrete binding class. null is permitted.
     */
    public abstract void setVariantViewModel(@Nullable VariantListViewModel viewModel);
}
