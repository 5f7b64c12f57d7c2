/*
 * Binds the concerns list: the swipe-refresh layout gets the view model's refresh listener and
 * isLoading flag, and the recycler view gets its paged adapter, orientation and spanCount. Only
 * isLoading and spanCount are observed, in slots 0 and 1. refreshListener, adapter and orientation
 * are plain fields, read when the view model is set, on a full rebind, or alongside an observed
 * change in the same group. executeBindings takes the dirty bits under the lock and runs only the
 * adapter calls whose mask matches.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.home.concern.ConcernItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.concerns.ConcernsViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

/**
 * Binds concerns_layout to a ConcernsViewModel.
 * Dirty bits: 0x1 isLoading, 0x2 spanCount, 0x4 view model, 0x8 full rebind.
 */
public class ConcernsLayoutBinding extends ConcernsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ConcernsLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConcernsLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two observation slots, isLoading and spanCount; onFieldChange accepts ids below 2 to
        // match.
        super(bindingComponent, root, 2
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits, since a full rebind covers them all.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ConcernsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ConcernsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views update on the next binding pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConcernsViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        int viewModelSpanCountGet = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        PagedItemAdapter<ConcernItemViewModel> viewModelAdapter = null;
        LayoutTypeMapper.Orientation viewModelOrientation = null;

        // 0xd means isLoading, view model or full rebind, so a loading change alone also re-reads
        // the refresh listener and setSwipeRefresh gets both together.
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            viewModelRefreshListener = viewModel.refreshListener;
        }
        // 0xe means spanCount, view model or full rebind. For example, isLoading flipping sets
        // 0x1, and 0x1 & 0xe is 0, so the adapter is left alone.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            viewModelAdapter = viewModel.adapter;
            viewModelOrientation = viewModel.orientation;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
            }
            // Null here, when there is no view model, drops the listener on the old model's field.
            updateRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt viewModelSpanCount = null;
            if (viewModel != null) {
                viewModelSpanCount = viewModel.spanCount;
            }
            updateRegistration(1, viewModelSpanCount);
            if (viewModelSpanCount != null) {
                viewModelSpanCountGet = viewModelSpanCount.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model the refresh layout gets a null listener and false.
            BindingAdapters.setSwipeRefresh(this.refreshLayout, viewModelRefreshListener, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A span count change re-sends the adapter and orientation as well; with no view model
            // these are null and the span count is 0.
            BindingAdapters.setPaginatedAdapter(this.recyclerView, viewModelAdapter, viewModelOrientation, viewModelSpanCountGet);
        }
    }
}
