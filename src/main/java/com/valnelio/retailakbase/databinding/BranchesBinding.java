/*
 * Declares the branch list view and the view model field for the branches layout; the concrete
 * binding passes the RecyclerView in and implements setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.view.pickup_branches.BranchesViewModel;

/**
 * Base of the branches_layout binding, named by BranchesActivity: the list of pickup branches.
 */
public abstract class BranchesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView branchesList;

    @Bindable
    protected BranchesViewModel mViewModel;

    protected BranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView branchesList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list is fixed at construction and public, so callers can reach it directly.
        this.branchesList = branchesList;
    }

    public abstract void setViewModel(@Nullable BranchesViewModel viewModel);
}
