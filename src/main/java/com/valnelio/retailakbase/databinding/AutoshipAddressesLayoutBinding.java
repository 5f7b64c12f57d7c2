/*
 * Binds the autoship address list screen to an AddressListViewModel. It covers pull-to-refresh
 * state, the list adapter, and the add and select buttons. Two observed fields, refreshing in slot
 * 0 and hasAddresses in slot 1, together with setViewModel and invalidateAll, set bits in
 * mDirtyFlags. executeBindings consumes the bits section by section. Button clicks go through
 * IndexedClickListener to onIndexedViewClick, which reads the current model at click time.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.autoship.autoship_address.AddressListViewModel;

/**
 * Binds the autoship address picker (autoship_addresses_layout): pull-to-refresh, the rows, the
 * new-address button and the select button. Dirty bits: 0x1 refreshing, 0x2 hasAddresses, 0x4 view
 * model, 0x8 full refresh.
 */
public class AutoshipAddressesLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button selectButton;
    @Bindable
    protected AddressListViewModel mViewModel;
    @NonNull
    private final View.OnClickListener addClickListener;
    @NonNull
    private final View.OnClickListener selectClickListener;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AutoshipAddressesLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 swipe refresh, 2 list, 3 add button, 4 select button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AutoshipAddressesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching the onFieldChange bound of 0 to 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.addButton = (Button) bindings[3];
        this.addButton.setTag(null);
        this.selectButton = (Button) bindings[4];
        this.selectButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select openNewAddress and returnSelectedAddress; any id other than 1
        // is treated as select.
        this.addClickListener = new IndexedClickListener(this, 1);
        this.selectClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every section mask here (0x8, 0xd, 0xc, 0xe), so it alone redoes all
            // bindings.
            mDirtyFlags = 0x8L;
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
            setViewModel((AddressListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddressListViewModel viewModel) {
        // The model is stored before the 0x4 bit so the pass reads it; null empties the list and
        // hides select.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // Slot n sets bit 1 << n: refreshing gives 0x1 and hasAddresses gives 0x2.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * 1 opens the new-address screen, 2 returns the selected address.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // One read of the field, so the null check and the call use the same model.
        AddressListViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.openNewAddress();
        } else {
            viewModel.returnSelectedAddress();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change reported mid-pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel viewModel = mViewModel;
        // Listeners are set only on a full refresh, since they look up the model when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addButton.setOnClickListener(addClickListener);
            this.selectButton.setOnClickListener(selectClickListener);
        }
        // 0xd is 0x8 | 0x4 | 0x1. The refresh listener is a plain field and is passed again only
        // when this section runs for another reason.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean refreshing = viewModel != null ? viewModel.refreshing : null;
            updateRegistration(0, refreshing);
            BindingAdapters.setSwipeRefresh(this.swipeRefresh, viewModel != null ? viewModel.refreshListener : null,
                    refreshing != null && refreshing.get());
        }
        // 0xc is 0x8 | 0x4 only. The adapter is a plain field with no slot, so it is rebound only
        // on a full refresh or a new model.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setLinearAdapter(this.recyclerView, viewModel != null ? viewModel.adapter : null);
        }
        // 0xe is 0x8 | 0x4 | 0x2. The button shows only when there is a model, selectEnabled is
        // true and hasAddresses is true; a change to selectEnabled alone triggers no pass.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean hasAddresses = viewModel != null ? viewModel.hasAddresses : null;
            updateRegistration(1, hasAddresses);
            // With selectEnabled the choice is confirmed by the button; otherwise a row tap returns it.
            BindingAdapters.setVisibleIf(this.selectButton, viewModel != null && viewModel.selectEnabled
                    && hasAddresses != null && hasAddresses.get());
        }
    }
}
