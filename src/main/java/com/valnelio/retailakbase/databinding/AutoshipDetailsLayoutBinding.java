/*
 * Keeps one autoship's details screen in step with an AutoshipDetailsViewModel. setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes just the
 * views they name. It registers each observable it reads again, so later changes come back through
 * onFieldChange. The three buttons feed IndexedClickListener instances that route to
 * onIndexedViewClick, which calls whichever view model is set when the click happens.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.autoship.autoship_details.AutoshipDetailsViewModel;

/**
 * Binds AutoshipDetailsViewModel to one autoship (autoship_details_layout): its name, repetition,
 * next delivery and product count, a link to its items, start/stop and delete. Slots: 0 name, 1
 * repetitionName, 2 nextDeliveryDate, 3 productCount, 4 active, 5 loading, each owning bit
 * 1 << slot; 0x40 a new view model, 0x80 a full refresh.
 */
public class AutoshipDetailsLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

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
    public final TextView nextDeliveryText;
    @NonNull
    public final Button itemsButton;
    @NonNull
    public final LoadingButton toggleButton;
    @NonNull
    public final Button deleteButton;
    @Bindable
    protected AutoshipDetailsViewModel mViewModel;
    @NonNull
    private final View.OnClickListener itemsClickListener;
    @NonNull
    private final View.OnClickListener toggleClickListener;
    @NonNull
    private final View.OnClickListener deleteClickListener;
    /**
     * Every bit is set at first. The constructor's invalidateAll then replaces the value with 0x80
     * alone, so the first pass is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public AutoshipDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 name, 2 repetition, 3 next delivery, 4 items, 5 start/stop, 6 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AutoshipDetailsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching slots 0 to 5 used with updateRegistration
        // in executeBindings.
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.repetitionText = (TextView) bindings[2];
        this.repetitionText.setTag(null);
        this.nextDeliveryText = (TextView) bindings[3];
        this.nextDeliveryText.setTag(null);
        this.itemsButton = (Button) bindings[4];
        this.itemsButton.setTag(null);
        this.toggleButton = (LoadingButton) bindings[5];
        this.toggleButton.setTag(null);
        this.deleteButton = (Button) bindings[6];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 are the sourceId values onIndexedViewClick branches on. These listeners are
        // attached to the buttons only in a full refresh (bit 0x80).
        this.itemsClickListener = new IndexedClickListener(this, 1);
        this.toggleClickListener = new IndexedClickListener(this, 2);
        this.deleteClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Pending narrower bits need not be kept, because 0x80
            // already makes every block in executeBindings run.
            mDirtyFlags = 0x80L;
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
            setViewModel((AutoshipDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AutoshipDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 marks a new view model. executeBindings treats it like 0x80 for the text and
            // state blocks, but it does not attach the click listeners again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            // Example: a change to productCount in slot 3 sets 0x8, so only the items button's
            // count text is rebuilt.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * 1 opens the items, 2 starts or stops the autoship, 3 deletes it.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // The view model is read once here, so the one in effect at click time is used. With none
        // set the click does nothing.
        AutoshipDetailsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.onItemsClick();
        } else if (sourceId == 2) {
            viewModel.onToggleActiveClick();
        } else {
            viewModel.onDeleteClick();
        }
    }

    /**
     * Registering before reading makes the slot follow whichever field instance the current view
     * model holds, so a later change to it sets bit 1 << slot through onFieldChange. A null view
     * model or field gives null text.
     */
    private String read(int slot, @Nullable ObservableField<String> field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means that a change arriving while views are
        // updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoshipDetailsViewModel viewModel = mViewModel;
        // This is true for a new view model (0x40) or a full refresh (0x80). Every view block then
        // runs, even if its own bit is clear.
        boolean all = (dirtyFlags & 0xc0L) != 0;
        if ((dirtyFlags & 0x80L) != 0) {
            this.itemsButton.setOnClickListener(itemsClickListener);
            this.toggleButton.setClickListener(toggleClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, read(0, viewModel != null ? viewModel.name : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.repetitionText, read(1, viewModel != null ? viewModel.repetitionName : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.nextDeliveryText, read(2, viewModel != null ? viewModel.nextDeliveryDate : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableInt productCount = viewModel != null ? viewModel.productCount : null;
            updateRegistration(3, productCount);
            // The count is formatted into autoship_products_count. With no view model or field, 0
            // is used.
            TextViewBindingAdapter.setText(this.itemsButton, this.itemsButton.getResources()
                    .getString(R.string.autoship_products_count, productCount != null ? productCount.get() : 0));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            ObservableBoolean active = viewModel != null ? viewModel.active : null;
            updateRegistration(4, active);
            // The stop label shows only when active is true. It is the start label otherwise,
            // including when there is no view model.
            this.toggleButton.setBtnText(this.toggleButton.getResources().getString(
                    active != null && active.get() ? R.string.autoship_stop : R.string.autoship_start));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(5, loading);
            // loading and active both drive toggleButton, but through separate bits. A loading
            // change only updates the loading state, and an active change only updates the label.
            this.toggleButton.setIsLoading(loading != null && loading.get());
        }
    }
}
