/*
 * Keeps typed references to the views of the order summary screen, together with the view model it
 * shows. Every view field is final and set once in the protected constructor, so the subclass that
 * extends it must pass all of them in the declared order. The super call hands the root view and
 * the number of observable slots to ViewDataBinding. Showing data is left to that subclass: it
 * implements setViewModel, stores the model in mViewModel and does the binding work.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.checkout.order_summary.OrderSummaryViewModel;

/**
 * Base of the order_summary_layout binding, named by OrderSummaryActivity and OrderSummaryFragment.
 */
public abstract class OrderSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDeliveryDetails;
    @NonNull
    public final ConstraintLayout clOrderSummary;
    @NonNull
    public final ConstraintLayout expressLayout;
    @NonNull
    public final LoadingButton loadingButton;
    @NonNull
    public final LinearLayout pickupLayout;
    @NonNull
    public final TextView orderDetails;
    /**
     * Nothing here sets this list's adapter or layout manager, so its rows depend entirely on
     * whoever binds it.
     */
    @NonNull
    public final RecyclerView cartRecycler;
    @NonNull
    public final LinearLayout deliveryDetailsLayout;
    /**
     * The separator fields are typed as plain View, so only View methods such as setVisibility can
     * be called on them without a cast.
     */
    @NonNull
    public final View addressSeparator;
    @NonNull
    public final View separator2;
    @NonNull
    public final View separator3;
    @NonNull
    public final View separator4;
    @NonNull
    public final View separator5;
    @NonNull
    public final View deliveryTimeSeparator;
    @NonNull
    public final View noteSeparator;
    @NonNull
    public final LinearLayout basketSection;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView deliveryTimeLayout;
    @NonNull
    public final TextView infoSeparator;
    @NonNull
    public final TextView deliveryTimeText;
    @NonNull
    public final TextView pickupSeparator;
    @NonNull
    public final TextView deliveryTitleText;
    @NonNull
    public final TextView discountSeparator;
    @NonNull
    public final TextView orderNoteText;
    @NonNull
    public final TextView orderNoteValue;
    @NonNull
    public final TextView paymentMethodText;
    @NonNull
    public final TextView tvPaymentLabel;
    @NonNull
    public final TextView pickupSectionDivider;
    @NonNull
    public final TextView scheduleDateText;
    @NonNull
    public final TextView tvPickUpDateLabel;
    @NonNull
    public final TextView deliveryDateText;
    @NonNull
    public final TextView tvSubtotalLabel;
    @NonNull
    public final TextView subtotalValue;
    @NonNull
    public final TextView tvTotalLabel;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalSeparator;

    @Bindable
    protected OrderSummaryViewModel mViewModel;

    /**
     * Parameters after _localFieldCount map one to one, by position, onto the final fields.
     * Swapping two of the same type, such as two TextViews, would still compile but would bind the
     * wrong view.
     */
    protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDeliveryDetails, ConstraintLayout clOrderSummary,
            ConstraintLayout expressLayout, LoadingButton loadingButton, LinearLayout pickupLayout,
            TextView orderDetails, RecyclerView cartRecycler, LinearLayout deliveryDetailsLayout,
            View addressSeparator, View separator2, View separator3, View separator4,
            View separator5, View deliveryTimeSeparator, View noteSeparator,
            LinearLayout basketSection, TextView infoText, TextView deliveryTimeLayout,
            TextView infoSeparator, TextView deliveryTimeText, TextView pickupSeparator,
            TextView deliveryTitleText, TextView discountSeparator, TextView orderNoteText,
            TextView orderNoteValue, TextView paymentMethodText, TextView tvPaymentLabel,
            TextView pickupSectionDivider, TextView scheduleDateText, TextView tvPickUpDateLabel,
            TextView deliveryDateText, TextView tvSubtotalLabel, TextView subtotalValue,
            TextView tvTotalLabel, TextView totalLabel, TextView totalSeparator) {
        // The super call must come first in Java. ViewDataBinding sizes its table of listener
        // slots from _localFieldCount, so the count must match the number of observables the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDeliveryDetails = clDeliveryDetails;
        this.clOrderSummary = clOrderSummary;
        this.expressLayout = expressLayout;
        this.loadingButton = loadingButton;
        this.pickupLayout = pickupLayout;
        this.orderDetails = orderDetails;
        this.cartRecycler = cartRecycler;
        this.deliveryDetailsLayout = deliveryDetailsLayout;
        this.addressSeparator = addressSeparator;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.deliveryTimeSeparator = deliveryTimeSeparator;
        this.noteSeparator = noteSeparator;
        this.basketSection = basketSection;
        this.infoText = infoText;
        this.deliveryTimeLayout = deliveryTimeLayout;
        this.infoSeparator = infoSeparator;
        this.deliveryTimeText = deliveryTimeText;
        this.pickupSeparator = pickupSeparator;
        this.deliveryTitleText = deliveryTitleText;
        this.discountSeparator = discountSeparator;
        this.orderNoteText = orderNoteText;
        this.orderNoteValue = orderNoteValue;
        this.paymentMethodText = paymentMethodText;
        this.tvPaymentLabel = tvPaymentLabel;
        this.pickupSectionDivider = pickupSectionDivider;
        this.scheduleDateText = scheduleDateText;
        this.tvPickUpDateLabel = tvPickUpDateLabel;
        this.deliveryDateText = deliveryDateText;
        this.tvSubtotalLabel = tvSubtotalLabel;
        this.subtotalValue = subtotalValue;
        this.tvTotalLabel = tvTotalLabel;
        this.totalLabel = totalLabel;
        this.totalSeparator = totalSeparator;
    }

    public abstract void setViewModel(@Nullable OrderSummaryViewModel viewModel);
}
