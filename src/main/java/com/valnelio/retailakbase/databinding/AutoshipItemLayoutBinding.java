/*
 * Fills one autoship row from an AutoshipItemViewModel: name, repetition, a product count line,
 * and a next-delivery line that is shown only when the view model reports one. Field changes, a
 * new view model and invalidateAll only set bits in mDirtyFlags. executeBindings then takes and
 * clears the bits and runs each block whose mask they hit. It registers every observable it reads
 * again in its slot, so later changes return through onFieldChange.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.autoship.autoship_list.AutoshipItemViewModel;

/**
 * Binds one autoship row (autoship_item_layout). Dirty bits: 0x1 name, 0x2 repetitionName, 0x4
 * productCount, 0x8 hasNextDelivery, 0x10 nextDeliverDateText, 0x20 view model, 0x40 full refresh.
 */
public class AutoshipItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView repetitionText;
    @NonNull
    public final TextView productCountText;
    @NonNull
    public final TextView nextDeliveryText;
    @Bindable
    protected AutoshipItemViewModel mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public AutoshipItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 name, 2 repetition, 3 product count, 4 next delivery.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AutoshipItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots, 0 to 4, one for each field read in executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.repetitionText = (TextView) bindings[2];
        this.repetitionText.setTag(null);
        this.productCountText = (TextView) bindings[3];
        this.productCountText.setTag(null);
        this.nextDeliveryText = (TextView) bindings[4];
        this.nextDeliveryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
            setViewModel((AutoshipItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AutoshipItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every block mask in executeBindings, so a new view model refreshes
            // all five bound values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            // Example: hasNextDelivery in slot 3 sets 0x8. Only the 0x68 block checks that bit, so
            // just the visibility of the delivery line changes.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a change made during binding schedules a new pass instead
            // of being dropped.
            mDirtyFlags = 0;
        }
        AutoshipItemViewModel viewModel = mViewModel;
        // 0x61 is the full refresh 0x40, the view model 0x20 and name 0x1. Each mask below follows
        // the same pattern with its own slot bit.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(this.nameText, name != null ? name.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> repetitionName = viewModel != null ? viewModel.repetitionName : null;
            updateRegistration(1, repetitionName);
            TextViewBindingAdapter.setText(this.repetitionText, repetitionName != null ? repetitionName.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableInt productCount = viewModel != null ? viewModel.productCount : null;
            updateRegistration(2, productCount);
            // A missing view model or field counts as 0 products.
            int count = productCount != null ? productCount.get() : 0;
            TextViewBindingAdapter.setText(this.productCountText,
                    this.productCountText.getResources().getString(R.string.autoship_products_count, count));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableBoolean hasNextDelivery = viewModel != null ? viewModel.hasNextDelivery : null;
            updateRegistration(3, hasNextDelivery);
            // The delivery text view is hidden whenever hasNextDelivery is false or absent. Its
            // text is still written by the next block.
            BindingAdapters.setVisibleIf(this.nextDeliveryText, hasNextDelivery != null && hasNextDelivery.get());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<String> nextDeliverDateText = viewModel != null ? viewModel.nextDeliverDateText : null;
            updateRegistration(4, nextDeliverDateText);
            TextViewBindingAdapter.setText(this.nextDeliveryText, nextDeliverDateText != null ? nextDeliverDateText.get() : null);
        }
    }
}
