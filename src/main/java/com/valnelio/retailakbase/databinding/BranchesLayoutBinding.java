/*
 * Hands a BranchesViewModel's branch adapter to the branch list through
 * BindingAdapters.setAdaptiveLayout. Nothing is observed: the adapter is read only when a view
 * model is set or all bindings are invalidated. Replacing viewModel.branchAdapter afterwards is
 * therefore not picked up until one of those happens.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchesViewModel;

/**
 * Binds branches_layout to a BranchesViewModel: its branch adapter feeds the list. Bit 0x1 is a new
 * view model and 0x2 a full rebind.
 */
public class BranchesLayoutBinding extends BranchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public BranchesLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BranchesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; index 1 of mapBindings is the RecyclerView and index 0 the root.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.branchesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, so the next executeBindings applies the adapter
            // from whatever view model is set at that point.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BranchesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BranchesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells this binding's listeners that viewModel changed, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    /**
     * Always false, because this binding never registers an observable.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BranchesViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. A null view model passes a null adapter, and the last two
        // arguments are always null here.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdaptiveLayout(this.branchesList, viewModel != null ? viewModel.branchAdapter : null, null, null);
        }
    }
}
