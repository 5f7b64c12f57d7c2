/*
 * Holds final references to the named views of the checkout delivery screen and one bindable
 * CheckOutInfoViewModel. The concrete binding maps the inflated views, passes them to the
 * constructor in a fixed order and implements setViewModel. Nothing in this class binds data: the
 * fields only give screen code access to the views, and mViewModel stays null until a subclass
 * stores a model.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutInfoViewModel;

/**
 * Base of the check_out_delivery_layout binding (CheckOutInfoBinding): the delivery address, time,
 * schedule, payment method and totals of the checkout info screen.
 */
public abstract class BaseCheckOutBinding extends ViewDataBinding {
    @NonNull
    public final TextView changeAddressText;
    @NonNull
    public final ConstraintLayout shadowLayout;
    @NonNull
    public final ConstraintLayout clScheduleOrder;
    /**
     * LoadingButton is stored like the other views; no listener or state is set on it here.
     */
    @NonNull
    public final LoadingButton continueButton;
    @NonNull
    public final TextView deliveryNoteText;
    @NonNull
    public final TextView addressText;
    /**
     * The payment list is handed over as is; no adapter or layout manager is attached in this
     * class.
     */
    @NonNull
    public final RecyclerView paymentMethodList;
    @NonNull
    public final LinearLayout selectedAddressView;
    @NonNull
    public final TextView scheduleDateText;
    /**
     * This field and the four after it are typed as plain View, so code using them gets only View
     * methods unless it casts.
     */
    @NonNull
    public final View separator1;
    @NonNull
    public final View deliveryTimeText;
    @NonNull
    public final View scheduleOrderText;
    @NonNull
    public final View separator4;
    @NonNull
    public final View addressChangeIcon;
    /**
     * The delivery-time Spinner is stored without an adapter or a selection listener; none is set
     * here.
     */
    @NonNull
    public final Spinner deliveryTimeSpinner;
    @NonNull
    public final TextView pickupTitleText;
    @NonNull
    public final TextView deliveryTitleText;
    @NonNull
    public final TextView scheduleSubtitleText;
    @NonNull
    public final TextView pickupSubtitleText;
    @NonNull
    public final TextView deliveryTimeTitleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView noteContainer;
    @NonNull
    public final TextView districtDeliveryNoteText;
    @NonNull
    public final TextView cardPaymentView;
    @NonNull
    public final TextView scheduleTimeText;
    @NonNull
    public final TextView orderNoteText;
    @NonNull
    public final TextView orderNoteIcon;
    @NonNull
    public final TextView timeSectionText;
    @NonNull
    public final TextView timeSectionIcon;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView headingIcon;

    @Bindable
    protected CheckOutInfoViewModel mViewModel;

    /**
     * Most parameters are TextViews, so the compiler cannot catch two of them being swapped. Each
     * argument must sit at the same position as its field in this list, or screen code will write
     * text into the wrong view.
     */
    protected BaseCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView changeAddressText, ConstraintLayout shadowLayout, ConstraintLayout clScheduleOrder,
            LoadingButton continueButton, TextView deliveryNoteText, TextView addressText,
            RecyclerView paymentMethodList, LinearLayout selectedAddressView, TextView scheduleDateText,
            View separator1, View deliveryTimeText, View scheduleOrderText, View separator4,
            View addressChangeIcon, Spinner deliveryTimeSpinner, TextView pickupTitleText,
            TextView deliveryTitleText, TextView scheduleSubtitleText, TextView pickupSubtitleText,
            TextView deliveryTimeTitleText, TextView noteText, TextView noteContainer,
            TextView districtDeliveryNoteText, TextView cardPaymentView, TextView scheduleTimeText,
            TextView orderNoteText, TextView orderNoteIcon, TextView timeSectionText,
            TextView timeSectionIcon, TextView headingText, TextView headingIcon) {
        // ViewDataBinding sizes its table of observable-field listeners from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned exactly once. The fields are final, so re-inflated views cannot
        // replace them later.
        this.changeAddressText = changeAddressText;
        this.shadowLayout = shadowLayout;
        this.clScheduleOrder = clScheduleOrder;
        this.continueButton = continueButton;
        this.deliveryNoteText = deliveryNoteText;
        this.addressText = addressText;
        this.paymentMethodList = paymentMethodList;
        this.selectedAddressView = selectedAddressView;
        this.scheduleDateText = scheduleDateText;
        this.separator1 = separator1;
        this.deliveryTimeText = deliveryTimeText;
        this.scheduleOrderText = scheduleOrderText;
        this.separator4 = separator4;
        this.addressChangeIcon = addressChangeIcon;
        this.deliveryTimeSpinner = deliveryTimeSpinner;
        this.pickupTitleText = pickupTitleText;
        this.deliveryTitleText = deliveryTitleText;
        this.scheduleSubtitleText = scheduleSubtitleText;
        this.pickupSubtitleText = pickupSubtitleText;
        this.deliveryTimeTitleText = deliveryTimeTitleText;
        this.noteText = noteText;
        this.noteContainer = noteContainer;
        this.districtDeliveryNoteText = districtDeliveryNoteText;
        this.cardPaymentView = cardPaymentView;
        this.scheduleTimeText = scheduleTimeText;
        this.orderNoteText = orderNoteText;
        this.orderNoteIcon = orderNoteIcon;
        this.timeSectionText = timeSectionText;
        this.timeSectionIcon = timeSectionIcon;
        this.headingText = headingText;
        this.headingIcon = headingIcon;
    }

    /**
     * Left abstract: the concrete layout binding decides how the model is stored and which views
     * it refreshes.
     */
    public abstract void setViewModel(@Nullable CheckOutInfoViewModel viewModel);
}
