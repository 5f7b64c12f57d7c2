/*
 * Concrete binding that links the return screen's list, reason field and submit button to an
 * OrderReturnViewModel in both directions. Two observed fields sit in slots 0 and 1: reason and
 * loading. Their changes, a new view model or a full rebind set dirty bits that executeBindings
 * tests, so it redoes only what changed. Text typed into the reason field flows back into
 * viewModel.reason, and taps on the submit button come back through onIndexedViewClick. The text
 * watcher and click listener are attached only on a full rebind, and the list adapter only on a
 * new view model or a full rebind.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.order_return.OrderReturnViewModel;

/**
 * Binds order_return_layout, named by OrderReturnActivity, to an OrderReturnViewModel: the order's
 * lines, the two-way reason field and the submit button. Bits 0x1 and 0x2 are reason and loading,
 * 0x4 a new view model and 0x8 a full rebind.
 */
public class OrderReturnLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final EditText reasonEditText;
    @NonNull
    public final LoadingButton submitButton;

    @Bindable
    protected OrderReturnViewModel mViewModel;

    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with this binding as its callback. onIndexedViewClick reads
     * mViewModel at tap time, so swapping the view model needs no new listener.
     */
    private final View.OnClickListener mSubmitClick;

    // writes the edited text back to viewModel.reason
    private final InverseBindingListener reasonChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at each change, so edits go to whichever view model is bound then.
            // With no view model, or no reason field, the text is dropped.
            OrderReturnViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.reason != null) {
                // Setting reason fires slot 0 and a rebind that writes the same text back.
                // TextViewBindingAdapter.setText skips text equal to the current text, so this
                // does not loop.
                viewModel.reason.set(TextViewBindingAdapter.getTextString(reasonEditText));
            }
        }
    };

    public OrderReturnLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderReturnLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: 0 is reason, 1 is loading.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.itemsList = (RecyclerView) bindings[1];
        this.itemsList.setTag(null);
        this.reasonEditText = (EditText) bindings[2];
        this.reasonEditText.setTag(null);
        this.submitButton = (LoadingButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Index 1 is the only index this binding uses, and onIndexedViewClick does not test it.
        mSubmitClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in all four masks in executeBindings, so everything is bound again.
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
            setViewModel((OrderReturnViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OrderReturnViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2; any other slot is ignored.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The submit button; nothing happens without a view model.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        OrderReturnViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSubmitClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderReturnViewModel viewModel = mViewModel;
        // 0xd means a full rebind, a new view model or a reason change. A null view model or field
        // passes null text to the field.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> reason = viewModel != null ? viewModel.reason : null;
            updateRegistration(0, reason);
            TextViewBindingAdapter.setText(this.reasonEditText, reason != null ? reason.get() : null);
        }
        // 0xe means a loading change, a new view model or a full rebind; a missing field means not
        // loading.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(1, loading);
            this.submitButton.setIsLoading(loading != null && loading.get());
        }
        // 0xc means only a new view model or a full rebind replace the list's adapter; changes to
        // the observed fields leave it alone.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setAdaptiveLayout(this.itemsList, viewModel != null ? viewModel.adapter : null, null, null);
        }
        // The constructor's invalidateAll ensures this runs on the first pass. Both listeners read
        // mViewModel when fired, so they need no refresh later.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, null, null, reasonChanged);
            this.submitButton.setClickListener(mSubmitClick);
        }
    }
}
