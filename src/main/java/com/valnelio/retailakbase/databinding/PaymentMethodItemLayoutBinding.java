/*
 * Fills one payment option row from a PaymentMethodItemViewModel whose name, selected state and
 * cash flag are observables. executeBindings reads each observable and registers it in local slot
 * 0, 1 or 2, so that a later change reaches onFieldChange. onFieldChange then sets that slot's own
 * bit, and on the next pass only the matching view is refreshed. Setting a new model sets 0x8,
 * which together with the full-rebind bit 0x10 is part of all three masks, so every view is
 * refreshed.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.PaymentMethodItemViewModel;

/**
 * Binds one payment method row (payment_method_item_layout) to a PaymentMethodItemViewModel: the
 * selection mark, the cash or card icon and the name. A tap on the row reaches the checkout view
 * model through the item adapter. Bits 0x1 to 0x4 are methodName, isSelected and isCash, 0x8 a new
 * view model and 0x10 a full rebind.
 */
public class PaymentMethodItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RadioButton selectedRadio;
    @NonNull
    public final ImageView methodIcon;
    @NonNull
    public final TextView methodNameText;

    @Bindable
    protected PaymentMethodItemViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public PaymentMethodItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root, the radio button, the icon and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentMethodItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local slots match the three observables registered in executeBindings.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.selectedRadio = (RadioButton) bindings[1];
        this.selectedRadio.setTag(null);
        this.methodIcon = (ImageView) bindings[2];
        this.methodIcon.setTag(null);
        this.methodNameText = (TextView) bindings[3];
        this.methodNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((PaymentMethodItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PaymentMethodItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) from slots 0 to 2 are handled. For slot 1, 1L
        // << 1 = 0x2 marks isSelected dirty. Any other field id returns false, and the change is
        // ignored.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodItemViewModel viewModel = mViewModel;
        // 0x19 is the name bit 0x1 plus the new-model bit 0x8 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.methodName : null;
            // updateRegistration moves slot 0's listener to the current observable and drops the
            // one from a previous model. Passing null only unregisters it.
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(this.methodNameText, name != null ? name.get() : null);
        }
        // 0x1a is the isSelected bit 0x2 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean selected = viewModel != null ? viewModel.isSelected : null;
            updateRegistration(1, selected);
            // A null model or a null field leaves the radio button unchecked.
            this.selectedRadio.setChecked(selected != null && selected.get());
        }
        // 0x1c is the isCash bit 0x4 plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean cash = viewModel != null ? viewModel.isCash : null;
            updateRegistration(2, cash);
            // A false or missing cash flag falls back to the card drawable.
            this.methodIcon.setImageResource(cash != null && cash.get() ? R.drawable.ic_cash : R.drawable.ic_visa);
        }
    }
}
