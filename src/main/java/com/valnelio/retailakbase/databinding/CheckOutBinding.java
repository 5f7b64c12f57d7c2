/*
 * Abstract base of the checkout layout binding. It holds the two tab labels, the two FrameLayout
 * hosts and the two included layout bindings, and leaves setViewModel to CheckOutLayoutBinding,
 * which decides which host is shown. The constructor only stores the references it is handed, so
 * the subclass must pass views already mapped from the inflated layout.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutInfoViewModel;

/**
 * Base of the check_out_layout binding, named by CheckOutActivity and CheckOutFragment: a delivery
 * or pickup choice above the included check_out_delivery_layout and check_out_pickup_layout.
 */
public abstract class CheckOutBinding extends ViewDataBinding {
    @NonNull
    public final TextView deliveryTab;
    @NonNull
    public final TextView pickupTab;
    @NonNull
    public final FrameLayout deliveryContainer;
    @NonNull
    public final FrameLayout pickupContainer;
    @NonNull
    public final CheckOutInfoBinding deliveryLayout;
    @NonNull
    public final CheckOutPickupLayoutBinding pickupLayout;

    /**
     * Written by the subclass's setViewModel and read by its click handling and binding pass; null
     * is allowed.
     */
    @Bindable
    protected CheckOutInfoViewModel mViewModel;

    protected CheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deliveryTab, TextView pickupTab, FrameLayout deliveryContainer,
            FrameLayout pickupContainer, CheckOutInfoBinding deliveryLayout,
            CheckOutPickupLayoutBinding pickupLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryTab = deliveryTab;
        this.pickupTab = pickupTab;
        this.deliveryContainer = deliveryContainer;
        this.pickupContainer = pickupContainer;
        this.deliveryLayout = deliveryLayout;
        // Marking each included binding as contained makes its rebind requests go through this
        // binding rather than scheduling passes of their own.
        setContainedBinding(this.deliveryLayout);
        this.pickupLayout = pickupLayout;
        setContainedBinding(this.pickupLayout);
    }

    public abstract void setViewModel(@Nullable CheckOutInfoViewModel viewModel);
}
