/*
 * Keeps one indicator dot's background tint in step with its view model's selected flag. Setting
 * the view model, a change to the registered ObservableBoolean, or invalidateAll each sets a dirty
 * bit and asks for a rebind. executeBindings then takes and clears the bits under the lock and
 * recolours the dot. The bits are read and written only inside synchronized(this), so a change
 * that arrives while bindings run is kept for the next pass.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.slider.IndicatorItemViewModel;

/**
 * Binds bottom_indicator_item_layout, one indicator dot of a slider, to an IndicatorItemViewModel.
 * The start and center indicator item bindings extend it: their layouts have the same views.
 * Slot 0 observes selected (bit 0x1); 0x2 is the viewModel variable and 0x4 a full rebind.
 */
public class BottomIndicatorItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View dotView;

    @Nullable
    private IndicatorItemViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public BottomIndicatorItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BottomIndicatorItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the selected flag.
        super(bindingComponent, root, 1);
        this.dotView = (View) bindings[1];
        ((View) bindings[0]).setTag(null);
        // mapBindings found the views by their tags, so the tags are cleared once the fields hold
        // the views; setRootTag then stores this binding on the root.
        this.dotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((IndicatorItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable IndicatorItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public IndicatorItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from slot 0 count, and ObservableBoolean.set sends
        // those; any other slot or field id returns false and causes no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits recolours the dot. updateRegistration moves the slot 0 listener to
        // the current flag, so after a new view model is set, the old one's changes no longer
        // reach this binding; a null view model unregisters it and leaves the dot grey.
        if ((dirtyFlags & 0x7L) != 0) {
            IndicatorItemViewModel viewModel = mViewModel;
            ObservableBoolean selected = viewModel != null ? viewModel.selected : null;
            updateRegistration(0, selected);
            // The selected dot takes the accent colour, the others a light grey.
            BindingAdapters.setBackgroundTint(this.dotView, ContextCompat.getColor(this.dotView.getContext(),
                    selected != null && selected.get() ? R.color.colorAccent : R.color.grey_300));
        }
    }
}
