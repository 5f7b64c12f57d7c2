/*
 * Feeds the summary step of checkout from a CheckoutViewModel: the items and minimum order texts
 * and the place order button's text, loading state and click. Each observable sets its own dirty
 * bit through onFieldChange. executeBindings snapshots the bits, re-registers the current model's
 * fields and refreshes only the matching views. The single click listener is attached on full
 * rebinds and forwards to onPlaceOrder through onIndexedViewClick.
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
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.checkout.CheckoutViewModel;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;

/**
 * Binds the summary step of the stepper checkout (stepper_order_summary_layout) to a
 * CheckoutViewModel: the items and minimum order texts and the place order button. Bits 0x1 to 0x8
 * are itemsText, minOrderText, buttonText and loading, 0x10 a new view model and 0x20 a full rebind.
 */
public class StepperOrderSummaryLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView itemsText;
    @NonNull
    public final TextView minOrderText;
    @NonNull
    public final LoadingButton placeOrderButton;

    @Bindable
    protected CheckoutViewModel mViewModel;

    private long mDirtyFlags = -1L;
    /**
     * Created once with index 1. onIndexedViewClick ignores the index, so this listener always
     * places the order when a model is bound.
     */
    private final View.OnClickListener mPlaceOrderClick;

    public StepperOrderSummaryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StepperOrderSummaryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four views and four observed slots: 0 itemsText, 1 minOrderText, 2 buttonText, 3
        // loading.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.itemsText = (TextView) bindings[1];
        this.itemsText.setTag(null);
        this.minOrderText = (TextView) bindings[2];
        this.minOrderText.setTag(null);
        this.placeOrderButton = (LoadingButton) bindings[3];
        this.placeOrderButton.setTag(null);
        setRootTag(root);
        mPlaceOrderClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so the next pass refreshes every view and attaches the click
            // listener.
            mDirtyFlags = 0x20L;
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
            // 0x10 is in the four observable masks but not in the click block. The listener reads
            // mViewModel only when the button is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers map to bits by shifting. Example: a buttonText change on slot 2 sets 1L <<
        // 2 = 0x4, which only mask 0x34 contains, so only the button text is refreshed.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The place order button; nothing happens without a view model.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        // Read into a local once, so the null check and the call see the same model.
        CheckoutViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onPlaceOrder();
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
        // 0x31 = 0x20 | 0x10 | 0x1 (full rebind, new model or itemsText change).
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> items = viewModel != null ? viewModel.itemsText : null;
            updateRegistration(0, items);
            TextViewBindingAdapter.setText(this.itemsText, items != null ? items.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> minOrder = viewModel != null ? viewModel.minOrderText : null;
            updateRegistration(1, minOrder);
            String text = minOrder != null ? minOrder.get() : null;
            // The minimum order line is hidden when its text is null or empty. Example: "" hides
            // the line, and the empty text is still set.
            BindingAdapters.setVisibleIf(this.minOrderText, text != null && !text.isEmpty());
            TextViewBindingAdapter.setText(this.minOrderText, text);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> buttonText = viewModel != null ? viewModel.buttonText : null;
            updateRegistration(2, buttonText);
            // A null model or null field passes null as the button text.
            this.placeOrderButton.setBtnText(buttonText != null ? buttonText.get() : null);
        }
        // 0x38 covers loading (0x8), a new model or a full rebind. A null model or null field
        // leaves the button out of its loading state.
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(3, loading);
            this.placeOrderButton.setIsLoading(loading != null && loading.get());
        }
        // Only a full rebind attaches the listener, because it does not change with the view
        // model.
        if ((dirtyFlags & 0x20L) != 0) {
            this.placeOrderButton.setClickListener(mPlaceOrderClick);
        }
    }
}
