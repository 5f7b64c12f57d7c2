/*
 * Fills one history row from LoyaltyHistoryItemViewModel: title, date, gained points and redeemed
 * points. The values are read from plain fields on each rebind, so nothing is registered for
 * observation and onFieldChange always returns false. A changed value reaches the row only after
 * setViewModel or invalidateAll marks it dirty. Unlike the abstract-base bindings here, it extends
 * ViewDataBinding directly and declares mViewModel itself.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.view.profile.loyalty_program.LoyaltyHistoryItemViewModel;

/**
 * Binds one points history row (loyalty_history_item_layout). The row's values are plain fields,
 * so they are read when the view model is set. Dirty bits: 0x1 view model, 0x2 full refresh.
 */
public class LoyaltyHistoryItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root row is kept only so its tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView gainedText;
    @NonNull
    public final TextView redeemedText;
    @Bindable
    protected LoyaltyHistoryItemViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoyaltyHistoryItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 title, 2 date, 3 gained, 4 redeemed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoyaltyHistoryItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the row watches no observables.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.gainedText = (TextView) bindings[3];
        this.gainedText.setTag(null);
        this.redeemedText = (TextView) bindings[4];
        this.redeemedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((LoyaltyHistoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Setting the same instance again still marks 0x1, which makes the next rebind read its fields
     * again.
     */
    public void setViewModel(@Nullable LoyaltyHistoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a setViewModel on another thread
            // during binding is marked for the next pass.
            mDirtyFlags = 0;
        }
        LoyaltyHistoryItemViewModel viewModel = mViewModel;
        // Either bit triggers the same four writes. With a null view model, each text is set to
        // null, which clears all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.title : null);
            TextViewBindingAdapter.setText(this.dateText, viewModel != null ? viewModel.date : null);
            TextViewBindingAdapter.setText(this.gainedText, viewModel != null ? viewModel.gainedPoints : null);
            TextViewBindingAdapter.setText(this.redeemedText, viewModel != null ? viewModel.redeemedPoints : null);
        }
    }
}
