/*
 * Connects the checkout screen's delivery/pickup switch to a CheckOutInfoViewModel. A tab click
 * reaches onIndexedViewClick through an IndexedClickListener, which sets the view model's delivery
 * mode. The deliveryMode ObservableInt, watched in registration slot 0, then marks the binding
 * dirty through onFieldChange, and executeBindings swaps which FrameLayout is visible and which
 * tab is faded. The same view model is handed to both included layout bindings, and every pass
 * also flushes their pending work. Dirty bits are set under the object's lock, then read and
 * cleared together at the start of executeBindings.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutInfoViewModel;

/**
 * Binds check_out_layout to a CheckOutInfoViewModel. deliveryMode 1 shows the pickup layout, any
 * other value the delivery layout; the two tabs set it. Both included layouts get the same view
 * model. Bit 0x1 is deliveryMode, 0x2 a new view model and 0x4 a full rebind.
 */
public class CheckOutLayoutBinding extends CheckOutBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot 3 hosts the delivery layout (binding in slot 5), slot 4 the pickup layout (slot 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, new String[]{"check_out_delivery_layout"}, new int[]{5}, new int[]{R.layout.check_out_delivery_layout});
        sIncludes.setIncludes(4, new String[]{"check_out_pickup_layout"}, new int[]{6}, new int[]{R.layout.check_out_pickup_layout});
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mDeliveryClick;
    private final View.OnClickListener mPickupClick;

    public CheckOutLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 the root, 1 and 2 the tabs, 3 and 4 the containers, 5
        // and 6 the included bindings, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CheckOutLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; only deliveryMode is registered.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (CheckOutInfoBinding) bindings[5]
                , (CheckOutPickupLayoutBinding) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        this.deliveryTab.setTag(null);
        this.pickupTab.setTag(null);
        this.deliveryContainer.setTag(null);
        this.pickupContainer.setTag(null);
        setRootTag(root);
        // Both listeners are created once here and attached to the tabs only when the 0x4 bit is
        // set in executeBindings.
        mDeliveryClick = new IndexedClickListener(this, 0);
        mPickupClick = new IndexedClickListener(this, 1);
        // Forces the first pass to bind everything, including the tab listeners and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing loses nothing, because every mask tested in
            // executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        deliveryLayout.invalidateAll();
        pickupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so the answer covers the whole
        // screen.
        return deliveryLayout.hasPendingBindings() || pickupLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CheckOutInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CheckOutInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        deliveryLayout.setLifecycleOwner(lifecycleOwner);
        pickupLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (deliveryMode) is registered; any other slot or a specific field id is
        // reported as unhandled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 0 is the delivery tab and 1 the pickup tab; the index is the delivery mode chosen.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        CheckOutInfoViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            // Passes 0 or 1 straight on; 1 is the value executeBindings treats as pickup.
            viewModel.setDeliveryMode(index);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving during this pass sets a fresh bit
            // and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CheckOutInfoViewModel viewModel = mViewModel;
        // Runs on a deliveryMode change, a new view model or a full rebind. With no view model,
        // deliveryMode is null, so pickup is false: the delivery container shows and the delivery
        // tab is solid.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt deliveryMode = viewModel != null ? viewModel.deliveryMode : null;
            // Moves slot 0's observer to the current deliveryMode; passing null drops the old one,
            // so a replaced view model no longer triggers rebinds.
            updateRegistration(0, deliveryMode);
            // Example: deliveryMode 1 makes pickup true, so the pickup container is visible,
            // delivery is hidden, the delivery tab alpha is 0.5 and the pickup tab 1. Mode 0 or 2
            // gives the reverse.
            boolean pickup = deliveryMode != null && deliveryMode.get() == 1;
            BindingAdapters.setVisibleIf(this.deliveryContainer, !pickup);
            BindingAdapters.setVisibleIf(this.pickupContainer, pickup);
            // The chosen tab is drawn solid, the other faded.
            this.deliveryTab.setAlpha(pickup ? 0.5f : 1f);
            this.pickupTab.setAlpha(pickup ? 1f : 0.5f);
        }
        // Only a new view model or a full rebind pushes it to the children; a deliveryMode change
        // (0x1) alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.deliveryLayout.setViewModel(viewModel);
            this.pickupLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.deliveryTab.setOnClickListener(mDeliveryClick);
            this.pickupTab.setOnClickListener(mPickupClick);
        }
        // Children are flushed on every pass, after the block above has set their view model, so
        // they bind against the current one.
        executeBindingsOn(deliveryLayout);
        executeBindingsOn(pickupLayout);
    }
}
