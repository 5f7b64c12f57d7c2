/*
 * Keeps the saved-address list in step with an AddressListViewModel and routes its two button
 * clicks back to that model. A new view model, or a change in one of four observed fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits under a lock
 * and updates only the views those bits concern, re-registering each field it reads. The click
 * listeners are attached once, on a full refresh, and look up the current view model only when a
 * button is pressed.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.addresses.AddressListViewModel;

/**
 * Binds AddressListViewModel to the saved-address list: pull-to-refresh, the rows, the add button
 * and, in select mode, the select button. Dirty bits: 0x1 refreshing, 0x2 selectMode, 0x4 empty
 * (true while rows are shown), 0x8 buttonColor, 0x10 view model, 0x20 full refresh.
 */
public class AddressListLayoutBinding extends AddressListBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built once with source id 1, which onIndexedViewClick treats as adding an address.
     */
    @NonNull
    private final View.OnClickListener addClickListener;
    @NonNull
    private final View.OnClickListener selectClickListener;
    private long mDirtyFlags = -1L;

    public AddressListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 swipe refresh, 2 list, 3 add button, 4 select button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 refreshing, 1 selectMode, 2 empty and 3 buttonColor.
        super(bindingComponent, root, 4
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.addButton.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // The listeners are built after the views are mapped and before invalidateAll, so they
        // exist when the first bind attaches them.
        this.addClickListener = new IndexedClickListener(this, 1);
        this.selectClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, and it is the only bit that attaches the
            // click listeners.
            mDirtyFlags = 0x20L;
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
            setViewModel((AddressListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 re-reads every value, including the plain adapter, refreshListener and
            // showSelectButton fields, and re-registers all four slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // Example: a change to buttonColor, slot 3, sets 0x8, so only the two button tints are
            // repainted.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * 1 adds a new address, 2 returns the selected one. Clicks with no view model do nothing.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        AddressListViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1, not only 2, returns the selected address.
        if (sourceId == 1) {
            viewModel.onAddNewAddress();
        } else {
            viewModel.returnSelectedAddress();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing the flags under the lock lets changes made during this pass queue their
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel viewModel = mViewModel;
        // Only a full refresh attaches the listeners; a new view model needs no new ones, since
        // clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addButton.setOnClickListener(addClickListener);
            this.selectButton.setOnClickListener(selectClickListener);
        }
        // The adapter and the refresh listener are plain fields, read with a new view model.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean refreshing = viewModel != null ? viewModel.refreshing : null;
            updateRegistration(0, refreshing);
            // With no view model this passes a null listener and false for refreshing.
            BindingAdapters.setSwipeRefresh(this.swipeRefresh, viewModel != null ? viewModel.refreshListener : null,
                    refreshing != null && refreshing.get());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setLinearAdapter(this.recyclerView, viewModel != null ? viewModel.adapter : null);
        }
        // 0x36 combines selectMode 0x2, empty 0x4, the view model 0x10 and full refresh 0x20.
        if ((dirtyFlags & 0x36L) != 0) {
            ObservableBoolean selectMode = viewModel != null ? viewModel.selectMode : null;
            ObservableBoolean empty = viewModel != null ? viewModel.empty : null;
            updateRegistration(1, selectMode);
            // Both slots are re-registered even when only one has changed. The later read of
            // viewModel.showSelectButton is reached only after selectMode proves non-null, which
            // needs a non-null view model.
            updateRegistration(2, empty);
            // The select button shows in select mode, when the setting asks for it and rows exist.
            BindingAdapters.setVisibleIf(this.selectButton, selectMode != null && selectMode.get()
                    && viewModel.showSelectButton && empty != null && empty.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt buttonColor = viewModel != null ? viewModel.buttonColor : null;
            updateRegistration(3, buttonColor);
            // With no view model or no buttonColor field, both buttons get a tint of 0.
            int color = buttonColor != null ? buttonColor.get() : 0;
            BindingAdapters.setBackgroundTint(this.addButton, color);
            BindingAdapters.setBackgroundTint(this.selectButton, color);
        }
    }
}
