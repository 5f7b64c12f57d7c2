/*
 * Shows the checkout stepper's header and title texts from a CheckoutViewModel. A change to either
 * observable text, a new view model or invalidateAll sets dirty bits and requests a rebind.
 * executeBindings then sets only the text views whose bits are set and keeps a listener on each
 * text field of the current model. With no view model, both texts are set to null.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.checkout.CheckoutViewModel;

/**
 * Binds the stepper checkout frame (stepper_check_out_layout) to a CheckoutViewModel: its header
 * and title texts. Bits 0x1 and 0x2 are headerText and titleText, 0x4 a new view model and 0x8 a
 * full rebind.
 */
public class StepperCheckOutLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected CheckoutViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public StepperCheckOutLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates three views (the root and the two texts), while the base constructor
        // tracks only two observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StepperCheckOutLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x8, which both masks contain, so every text is
            // refreshed on the next pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so both texts switch to the new model's fields. A null model
            // sets both texts to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A headerText change arrives on slot 0 and becomes bit 0x1, and titleText on slot 1
        // becomes 0x2. Other field ids or slots are ignored and return false.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made while binding set new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = mViewModel;
        // 0xd = 0x8 | 0x4 | 0x1 (full rebind, new view model or header change). A title-only
        // change, bit 0x2, skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> header = viewModel != null ? viewModel.headerText : null;
            // Moves slot 0's listener onto the current model's field and drops it from any
            // previous one.
            updateRegistration(0, header);
            TextViewBindingAdapter.setText(this.headerText, header != null ? header.get() : null);
        }
        // 0xe = 0x8 | 0x4 | 0x2, the same pattern for the title.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.titleText : null;
            updateRegistration(1, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
    }
}
