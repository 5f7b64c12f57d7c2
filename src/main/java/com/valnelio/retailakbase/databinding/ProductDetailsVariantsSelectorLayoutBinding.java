/*
 * Fills two spinners from the selector view model's observable label lists and forwards spinner
 * selections to its selectType and selectValue methods. typeLabels is watched in registration slot
 * 0 and valueLabels in slot 1. onFieldChange maps slot i to bit 1 << i, so a change to one list
 * refills only its own spinner. The selection listeners are installed only when the view model
 * changes or a full rebind runs, and never while the view model is null.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.variant.selector.TextVariantSelectorViewModel;

/**
 * Binds the flat text variant selector (product_details_variants_selector_layout): one spinner of
 * variant types and one of the chosen type's values.
 */
public class ProductDetailsVariantsSelectorLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Spinner typeSpinner;
    @NonNull
    public final Spinner valueSpinner;

    @Bindable
    protected TextVariantSelectorViewModel mViewModel;

    /**
     * Bits: viewModel.typeLabels 0x1, viewModel.valueLabels 0x2, viewModel 0x4, full rebind 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsVariantsSelectorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 fills bindings[0..2] with the root and the two spinners, in the order the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDetailsVariantsSelectorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for typeLabels and 1 for valueLabels.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeSpinner = (Spinner) bindings[1];
        this.typeSpinner.setTag(null);
        this.valueSpinner = (Spinner) bindings[2];
        this.valueSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits collapse into 0x8, which all three masks in executeBindings include.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException instead of
            // returning false.
            setViewModel((TextVariantSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TextVariantSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The label lists report their changes with other ids than BR._all, so any change counts.
        if (localFieldId < 0 || localFieldId > 1) {
            // Slots outside 0..1 are never registered here, so their notices are ignored.
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 (types) and slot 1 sets 0x2 (values), matching the bit table on
            // mDirtyFlags.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextVariantSelectorViewModel viewModel = mViewModel;
        // The mask 0xd is types 0x1, view model 0x4 or full rebind 0x8, so a change to the value
        // list alone skips this spinner.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableArrayList<String> typeLabels = viewModel != null ? viewModel.typeLabels : null;
            // This moves slot 0 onto the current list, so later add or remove calls on it reach
            // onFieldChange; a null list leaves the slot empty.
            updateRegistration(0, typeLabels);
            BindingAdapters.setSpinnerItems(this.typeSpinner, typeLabels, false, true, -1, false);
        }
        // The mask 0xe is values 0x2, view model 0x4 or full rebind 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableArrayList<String> valueLabels = viewModel != null ? viewModel.valueLabels : null;
            updateRegistration(1, valueLabels);
            BindingAdapters.setSpinnerItems(this.valueSpinner, valueLabels, false, true, -1, false);
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // The method references capture the current view model instance. A later view model
            // sets 0x4, which reruns this step and rebinds the listeners to it.
            BindingAdapters.setSpinnerSelectListener(this.typeSpinner, viewModel::selectType);
            BindingAdapters.setSpinnerSelectListener(this.valueSpinner, viewModel::selectValue);
        }
    }
}
