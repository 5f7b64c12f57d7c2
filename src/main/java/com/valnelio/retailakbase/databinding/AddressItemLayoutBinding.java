/*
 * Keeps a saved-address row in step with an AddressItemViewModel, showing only its title, short
 * address and phone. A new view model, or a change in one of the three observed fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under a lock,
 * refreshes each text whose own, view-model or full-refresh bit is set, and re-registers that
 * field in its slot. Unlike the delivery row, this class extends ViewDataBinding directly and owns
 * its views.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;

/**
 * Binds an AddressItemViewModel to a saved-address row (address_item_layout). Dirty bits: 0x1
 * formattedTitle, 0x2 shortAddress, 0x4 phone, 0x8 view model, 0x10 full refresh.
 */
public class AddressItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @Bindable
    protected AddressItemViewModel mViewModel;
    /**
     * Begins as -1 with all bits set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public AddressItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 title, 2 address, 3 phone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 formattedTitle, 1 shortAddress and 2 phone, matching
        // bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is enough for a full pass because the masks 0x19, 0x1a and 0x1c all contain it.
            mDirtyFlags = 0x10L;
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

    public void setViewModel(@Nullable AddressItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes every text read from the new view model and moves each registration
            // onto that model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // Example: slot 1, shortAddress, sets 0x2, so only the 0x1a test in executeBindings
            // passes.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock lets changes made during this pass queue
            // their bits for the next one.
            mDirtyFlags = 0;
        }
        AddressItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> formattedTitle = viewModel != null ? viewModel.formattedTitle : null;
            updateRegistration(0, formattedTitle);
            TextViewBindingAdapter.setText(this.titleText, formattedTitle != null ? formattedTitle.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> shortAddress = viewModel != null ? viewModel.shortAddress : null;
            updateRegistration(1, shortAddress);
            TextViewBindingAdapter.setText(this.addressText, shortAddress != null ? shortAddress.get() : null);
        }
        // 0x1c is phone 0x4 plus the view model 0x8 plus full refresh 0x10; a null view model
        // unregisters slot 2 and gives the phone text null.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
            updateRegistration(2, phone);
            TextViewBindingAdapter.setText(this.phoneText, phone != null ? phone.get() : null);
        }
    }
}
