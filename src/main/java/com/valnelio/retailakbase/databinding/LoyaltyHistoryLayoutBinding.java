/*
 * Attaches the history list adapter from LoyaltyHistoryViewModel to a layout whose root is itself
 * the RecyclerView. The adapter is read whenever setViewModel marks bit 0x1 or invalidateAll marks
 * 0x2. No observables are registered, so replacing the adapter field alone changes nothing on
 * screen until one of those calls.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.profile.loyalty_program.LoyaltyHistoryViewModel;

/**
 * Binds LoyaltyHistoryViewModel to the points history list (loyalty_history_layout): the root list shows viewModel.adapter. Dirty bits: 0x1
 * view model, 0x2 full refresh.
 */
public class LoyaltyHistoryLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Mapped from index 0 because the list is the layout root.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected LoyaltyHistoryViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public LoyaltyHistoryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoyaltyHistoryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so this binding rejects variables it has no field
        // for.
        if (BR.viewModel == variableId) {
            setViewModel((LoyaltyHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoyaltyHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        // OR-ing keeps a pending 0x2, so a full refresh queued earlier is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setViewModel during binding marks the
            // flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyHistoryViewModel viewModel = mViewModel;
        // The adapter is a plain field, read with a new view model.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model passes a null adapter to setLinearAdapter.
            BindingAdapters.setLinearAdapter(this.recyclerView, viewModel != null ? viewModel.adapter : null);
        }
    }
}
