/*
 * Binds the autoship list screen to an AutoshipsViewModel stored in the inherited viewModel field.
 * The screen has a swipe-to-refresh wrapper driven by isLoading and the view model's refresh
 * listener, a RecyclerView fed the view model's adapter, and an action button that opens autoship
 * creation. isLoading is the only observable, in slot 0. Its changes, a new view model and
 * invalidateAll set bits in mDirtyFlags, and executeBindings refreshes only the views those bits
 * name.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.autoship.autoship_list.AutoshipsViewModel;

/**
 * Binds AutoshipsViewModel to the autoship list (autoships_layout). Dirty bits: 0x1 isLoading, 0x2
 * view model, 0x4 full refresh.
 */
public class AutoshipsLayoutBinding extends AutoshipListBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener actionClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AutoshipsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 swipe refresh, 2 list, 3 action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AutoshipsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for isLoading.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Attached to the action button only in a full refresh. Its index 1 is not checked by
        // onIndexedViewClick.
        this.actionClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((AutoshipsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AutoshipsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes in slot 0 mark isLoading dirty. Anything else is reported as
        // not handled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // Every indexed click, whatever its sourceId, opens autoship creation when a view model is
        // set.
        AutoshipsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openCreateAutoship();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoshipsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
        // Runs for isLoading 0x1, a new view model 0x2 or a full refresh 0x4, so the refresh
        // listener and the refreshing state are always passed together. Without a view model they
        // are null and false.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean isLoading = viewModel != null ? viewModel.isLoading : null;
            updateRegistration(0, isLoading);
            BindingAdapters.setSwipeRefresh(this.swipeRefresh, viewModel != null ? viewModel.refreshListener : null,
                    isLoading != null && isLoading.get());
        }
        // 0x6 leaves out isLoading, so a loading change does not set the adapter again.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setLinearAdapter(this.recyclerView, viewModel != null ? viewModel.adapter : null);
        }
    }
}
