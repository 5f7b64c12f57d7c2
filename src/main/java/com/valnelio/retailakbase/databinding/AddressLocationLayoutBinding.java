/*
 * Keeps the map picker's views in step with an AddressLocationViewModel. Three paths can change
 * the view state: setViewModel, a change reported for an observed field, or invalidateAll. Each
 * one ORs or sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags
 * and clears them under the lock. It refreshes only the sections whose masks match, and
 * re-registers the two observed fields in slots 0 and 1. Clicks on the two buttons go through
 * IndexedClickListener to onIndexedViewClick, which picks the view model call by source id.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.address_details.address_location.AddressLocationViewModel;

/**
 * Binds AddressLocationViewModel to the map picker: the locate-me button with its progress and the
 * confirm button. Dirty bits: 0x1 buttonColor, 0x2 locating, 0x4 view model, 0x8 full refresh.
 */
public class AddressLocationLayoutBinding extends AddressLocationBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View.OnClickListener locateClickListener;
    @NonNull
    private final View.OnClickListener confirmClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AddressLocationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 map container, 2 locate button, 3 progress, 4 confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressLocationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes buttonColor and 1 observes locating, matching the
        // onFieldChange bound.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each mapped view's layout tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mapContainer.setTag(null);
        this.locateButton.setTag(null);
        this.locatingProgress.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the values onIndexedViewClick branches on; any id other than 1
        // confirms.
        this.locateClickListener = new IndexedClickListener(this, 1);
        this.confirmClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x8 is in every section mask (0xd and
            // 0xe), so it alone re-runs all of them.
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
            setViewModel((AddressLocationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressLocationViewModel viewModel) {
        // Both the field write and the dirty bit happen before requestRebind, so the scheduled
        // pass sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * 1 locates the device, 2 confirms the picked point.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // Reading the field once means the null check and the call use the same model even if
        // setViewModel runs meanwhile.
        AddressLocationViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.chooseLocation();
        } else {
            viewModel.onConfirmLocation();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change reported during the
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressLocationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh. They look up mViewModel at click
            // time, so a later model needs no new listeners.
            this.locateButton.setOnClickListener(locateClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        // 0xd is 0x8 | 0x4 | 0x1: full refresh, a new model, or buttonColor changed. With no model
        // or field, tint 0 is applied.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableInt buttonColor = viewModel != null ? viewModel.buttonColor : null;
            // Re-pointing slot 0 at the current model's field drops the observer on the old
            // model's field.
            updateRegistration(0, buttonColor);
            BindingAdapters.setBackgroundTint(this.confirmButton, buttonColor != null ? buttonColor.get() : 0);
        }
        // 0xe is 0x8 | 0x4 | 0x2. For example, locating true shows the progress bar and hides the
        // locate button, and false does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean locating = viewModel != null ? viewModel.locating : null;
            updateRegistration(1, locating);
            boolean isLocating = locating != null && locating.get();
            BindingAdapters.setVisibleIf(this.locatingProgress, isLocating);
            BindingAdapters.setVisibleIf(this.locateButton, !isLocating);
        }
    }
}
