/*
 * Keeps one order summary product line in step with a CartSummaryItemViewModel. Each of six
 * observable fields owns a slot whose dirty bit onFieldChange sets, while setViewModel and
 * invalidateAll set bits that every mask shares. executeBindings snapshots the bits, then for each
 * group that is set it re-registers the current field and updates its view. bindOptional hides the
 * optional lines, and the return status colour is applied in its own block, separate from the
 * status text.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.cart.summary.CartSummaryItemViewModel;

/**
 * Binds one product line of an order summary (summary_item_layout) to a CartSummaryItemViewModel.
 * Empty subtitle, toppings and return status lines are hidden. Bits 0x1 to 0x20 are the observed
 * fields 0 to 5, 0x40 a new view model and 0x80 a full rebind.
 */
public class SummaryItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView toppingsText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView returnStatusText;

    @Bindable
    protected CartSummaryItemViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public SummaryItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped (the root and five texts), and six observable slots are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SummaryItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 titleText, 1 subtitleText, 2 toppingsText, 3 priceText, 4 returnStatusText
        // and 5 returnStatusColor.
        super(bindingComponent, root, 6);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.toppingsText = (TextView) bindings[3];
        this.toppingsText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.returnStatusText = (TextView) bindings[5];
        this.returnStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, so a full rebind refreshes every line and the status colour.
            mDirtyFlags = 0x80L;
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
            setViewModel((CartSummaryItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CartSummaryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask, so each line switches to the new model's fields. A null model
            // passes null texts and colour 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers become bits by shifting. Example: a colour change on slot 5 sets 1L << 5 =
        // 0x20, which only mask 0xe0 contains, so the status line is recoloured without its text
        // being set again.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the text and hides the line while the text is empty.
     */
    private static void bindOptional(TextView view, String text) {
        // Null and empty text both hide the line, and non-empty text shows it. The text is set in
        // either case, so "" hides the view and clears it.
        BindingAdapters.setVisibleIf(view, text != null && !text.isEmpty());
        TextViewBindingAdapter.setText(view, text);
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
        CartSummaryItemViewModel viewModel = mViewModel;
        // 0xc1 = 0x80 | 0x40 | 0x1 (full rebind, new model or title change). The title stays
        // visible even when its text is empty.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.titleText : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> subtitle = viewModel != null ? viewModel.subtitleText : null;
            updateRegistration(1, subtitle);
            // A null model or null subtitle field hides the subtitle line.
            bindOptional(this.subtitleText, subtitle != null ? subtitle.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> toppings = viewModel != null ? viewModel.toppingsText : null;
            updateRegistration(2, toppings);
            bindOptional(this.toppingsText, toppings != null ? toppings.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<String> price = viewModel != null ? viewModel.priceText : null;
            updateRegistration(3, price);
            // The price, like the title, is never hidden. A null field just sets null text.
            TextViewBindingAdapter.setText(this.priceText, price != null ? price.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The status text and its colour are separate slots and blocks, so a change to one
            // does not re-apply the other.
            ObservableField<String> status = viewModel != null ? viewModel.returnStatusText : null;
            updateRegistration(4, status);
            bindOptional(this.returnStatusText, status != null ? status.get() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableInt statusColor = viewModel != null ? viewModel.returnStatusColor : null;
            updateRegistration(5, statusColor);
            // A null model or null colour field passes 0 to setTextColorRes.
            BindingAdapters.setTextColorRes(this.returnStatusText, statusColor != null ? statusColor.get() : 0);
        }
    }
}
