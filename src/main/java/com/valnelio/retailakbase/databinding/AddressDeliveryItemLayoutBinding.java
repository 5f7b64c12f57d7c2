/*
 * Keeps a selectable address row in step with an AddressItemViewModel. Setting the view model, or
 * a change in one of its four observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under a lock and refreshes only the views whose
 * own bit, the view-model bit or the full-refresh bit is set. Each refresh also re-registers the
 * field in its slot, so the fields of a replaced view model stop driving this row.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;

/**
 * Binds an AddressItemViewModel to a selectable address row. Dirty bits: 0x1 formattedTitle, 0x2
 * shortAddress, 0x4 phone, 0x8 selected, 0x10 view model, 0x20 full refresh.
 */
public class AddressDeliveryItemLayoutBinding extends AddressDeliveryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with the
     * full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;

    public AddressDeliveryItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 title, 2 address, 3 phone, 4 radio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressDeliveryItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: formattedTitle, shortAddress, phone and selected, in
        // that order, matching bits 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RadioButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.selectedRadio.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is filled once before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x20 alone is enough: every mask in
            // executeBindings contains it.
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
            setViewModel((AddressItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 makes the next bind re-read all five row values, including the plain
            // enabled field.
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
            // Example: a change to phone, slot 2, sets 1L << 2 = 0x4, so only the phone text is
            // refreshed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressItemViewModel viewModel = mViewModel;
        // 0x31 is formattedTitle (0x1), the view model (0x10) and full refresh (0x20); the later
        // masks pair each field's own bit with the same two.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> formattedTitle = viewModel != null ? viewModel.formattedTitle : null;
            // With no view model this passes null, which unregisters slot 0 and leaves the title
            // with null text and nothing observed.
            updateRegistration(0, formattedTitle);
            TextViewBindingAdapter.setText(this.titleText, formattedTitle != null ? formattedTitle.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> shortAddress = viewModel != null ? viewModel.shortAddress : null;
            updateRegistration(1, shortAddress);
            TextViewBindingAdapter.setText(this.addressText, shortAddress != null ? shortAddress.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
            updateRegistration(2, phone);
            TextViewBindingAdapter.setText(this.phoneText, phone != null ? phone.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean selected = viewModel != null ? viewModel.selected : null;
            updateRegistration(3, selected);
            // A missing field or view model leaves the radio unchecked.
            this.selectedRadio.setChecked(selected != null && selected.get());
        }
        // enabled is a plain field: the selection mark shows only for rows built enabled.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setVisibleIf(this.selectedRadio, viewModel != null && viewModel.enabled);
        }
    }
}
