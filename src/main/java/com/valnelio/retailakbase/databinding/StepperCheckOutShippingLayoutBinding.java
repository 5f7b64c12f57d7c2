/*
 * Drives the shipping step from a CheckoutViewModel. The area text follows areaText, and
 * hasAddress decides both whether the area prompt shows and whether the link reads the change or
 * the add string. Clicks on the link and the continue button reach onIndexedViewClick through two
 * listeners built once in the constructor. onIndexedViewClick looks up the current view model at
 * click time, so the listeners are attached only on a full rebind, not on each new view model.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.checkout.CheckoutViewModel;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;

/**
 * Binds the shipping step of the stepper checkout (stepper_check_out_shipping_layout) to a
 * CheckoutViewModel: the area prompt while no address is chosen, the change link and the continue
 * button. Bits 0x1 and 0x2 are areaText and hasAddress, 0x4 a new view model and 0x8 a full rebind.
 */
public class StepperCheckOutShippingLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView changeAddressText;
    @NonNull
    public final LoadingButton continueButton;

    @Bindable
    protected CheckoutViewModel mViewModel;

    /**
     * Overwritten with 0x8 by invalidateAll in the constructor, so the first pass is a full one
     * that also attaches the click listeners.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once with index 1, the index onIndexedViewClick sends to openAddressChange.
     */
    private final View.OnClickListener mChangeClick;
    /**
     * Built once with index 2, which falls into the checkAddressSelected branch of
     * onIndexedViewClick.
     */
    private final View.OnClickListener mContinueClick;

    public StepperCheckOutShippingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StepperCheckOutShippingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four views are mapped (root, area text, change link and continue button), but only
        // areaText and hasAddress are observed, so the base class tracks two slots.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.areaText = (TextView) bindings[1];
        this.areaText.setTag(null);
        this.changeAddressText = (TextView) bindings[2];
        this.changeAddressText.setTag(null);
        this.continueButton = (LoadingButton) bindings[3];
        this.continueButton.setTag(null);
        setRootTag(root);
        mChangeClick = new IndexedClickListener(this, 1);
        mContinueClick = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks, so a full rebind refreshes the texts and reattaches both
            // listeners.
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
            // 0x4 is in the area and address masks but not in the listener block. The listeners do
            // not need replacing because they read mViewModel only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // areaText arrives on slot 0 as bit 0x1 and hasAddress on slot 1 as bit 0x2. Anything else
        // returns false.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * 1 opens the address list, 2 checks that an address is chosen.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        // Read once into a local, so the branch works on one model. A click with no model bound is
        // ignored.
        CheckoutViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any index other than 1 goes to checkAddressSelected, so the continue button's index 2
        // takes that branch.
        if (index == 1) {
            viewModel.openAddressChange();
        } else {
            viewModel.checkAddressSelected();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = mViewModel;
        // 0xd = 0x8 | 0x4 | 0x1 (full rebind, new model or areaText change).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> area = viewModel != null ? viewModel.areaText : null;
            updateRegistration(0, area);
            TextViewBindingAdapter.setText(this.areaText, area != null ? area.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean hasAddress = viewModel != null ? viewModel.hasAddress : null;
            updateRegistration(1, hasAddress);
            // A null model or null field counts as no address. Example: hasAddress false hides
            // nothing, so the area prompt shows and the link reads the add string. hasAddress true
            // hides the prompt and the link reads the change string.
            boolean selected = hasAddress != null && hasAddress.get();
            BindingAdapters.setVisibleIf(this.areaText, !selected);
            this.changeAddressText.setText(selected ? R.string.change : R.string.add);
        }
        // Only the full-rebind bit attaches the listeners, because they do not depend on which
        // view model is set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.changeAddressText.setOnClickListener(mChangeClick);
            this.continueButton.setClickListener(mContinueClick);
        }
    }
}
