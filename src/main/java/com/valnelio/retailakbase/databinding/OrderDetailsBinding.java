/*
 * Abstract data binding base for the order details screen. It holds final references to every view
 * the layout exposes, plus the bound OrderDetailsViewModel: two LoadingButtons, a RecyclerView,
 * ConstraintLayout and LinearLayout containers, plain separator Views and many TextViews. A
 * subclass passes the views into the constructor and implements setViewModel. This class keeps no
 * dirty state and runs no bindings itself. Every view field is assigned exactly once, in the
 * constructor, and is declared @NonNull, so a subclass must pass a real view for each parameter.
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
import com.valnelio.retailakbase.ui.view.order_details.OrderDetailsViewModel;

/**
 * Base of the order_details_layout binding, named by OrderDetailsActivity and OrderDetailsFragment.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    /**
     * Both buttons are typed as the project's LoadingButton, so code reaching them through these
     * fields gets that class's methods without a cast.
     */
    @NonNull
    public final LoadingButton btnPrint;
    @NonNull
    public final LoadingButton btnScanAndGo;
    /**
     * layout1 to layout3 are typed ConstraintLayout while linearLayout is a LinearLayout. Changing
     * a container's kind in the layout means changing its type here and in the constructor
     * together.
     */
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final ConstraintLayout layout3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView orderDetails;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout liveTrackingLayout;
    /**
     * The separators are declared as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View separator10;
    @NonNull
    public final View separator2;
    @NonNull
    public final View separator3;
    @NonNull
    public final View separator5;
    @NonNull
    public final View separator6;
    @NonNull
    public final View separator7;
    @NonNull
    public final View separatorDiscount;
    @NonNull
    public final View separatorDeliveryAddress;
    @NonNull
    public final TextView tvDriverPhone;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvDeliveryProvider;
    @NonNull
    public final TextView tvPaymentMethod;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDeliveryLabel;
    @NonNull
    public final TextView tvDiscountCode;
    @NonNull
    public final TextView tvDiscountCodeLabel;
    @NonNull
    public final TextView tvPaymentId;
    @NonNull
    public final TextView tvPaymentIdLabel;
    @NonNull
    public final TextView tvDeliveryCost;
    @NonNull
    public final TextView tvDriverImage;
    @NonNull
    public final TextView tvBranchName;
    @NonNull
    public final TextView tvBranchNameLabel;
    @NonNull
    public final TextView tvDeliveryAddressLabel;
    @NonNull
    public final TextView tvDeliveryAddress;
    @NonNull
    public final TextView tvBranchDistance;
    @NonNull
    public final TextView tvBranchAddress;
    @NonNull
    public final TextView tvOrderNumberLabel;
    @NonNull
    public final TextView tvPaymentLabel;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvPickUpBranch;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPickUpDateLabel;
    @NonNull
    public final TextView tvBranchPhone;
    @NonNull
    public final TextView tvBranchPhoneLabel;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDeliveryTime;
    @NonNull
    public final TextView tvSubtotal;
    @NonNull
    public final TextView tvSubtotalLabel;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvTotalLabel;
    @NonNull
    public final TextView tvPickUpDate;
    @NonNull
    public final TextView tvPickUpTitle;
    @NonNull
    public final TextView tvCartId;
    @NonNull
    public final TextView tvCartIdLabel;

    @Bindable
    protected OrderDetailsViewModel mViewModel;

    /**
     * Parameters are positional and many share a type. A caller that swaps two TextViews still
     * compiles but leaves the fields pointing at the wrong views, so this order is the contract
     * for every caller. _localFieldCount goes straight to ViewDataBinding, which sizes its
     * observer slots by it.
     */
    protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton btnPrint, LoadingButton btnScanAndGo, ConstraintLayout layout1,
            ConstraintLayout layout2, ConstraintLayout layout3, LinearLayout linearLayout,
            TextView orderDetails, RecyclerView recyclerView, TextView tvTime, TextView tvTitle,
            ConstraintLayout liveTrackingLayout, View separator10, View separator2, View separator3,
            View separator5, View separator6, View separator7, View separatorDiscount,
            View separatorDeliveryAddress, TextView tvDriverPhone, TextView tvDriverName,
            TextView tvDeliveryProvider, TextView tvPaymentMethod, TextView tvCancel,
            TextView tvDeliveryLabel, TextView tvDiscountCode, TextView tvDiscountCodeLabel,
            TextView tvPaymentId, TextView tvPaymentIdLabel, TextView tvDeliveryCost,
            TextView tvDriverImage, TextView tvBranchName, TextView tvBranchNameLabel,
            TextView tvDeliveryAddressLabel, TextView tvDeliveryAddress, TextView tvBranchDistance,
            TextView tvBranchAddress, TextView tvOrderNumberLabel, TextView tvPaymentLabel,
            TextView tvTotal, TextView tvPickUpBranch, TextView tvDate, TextView tvPickUpDateLabel,
            TextView tvBranchPhone, TextView tvBranchPhoneLabel, TextView tvDiscount,
            TextView tvDeliveryTime, TextView tvSubtotal, TextView tvSubtotalLabel,
            TextView tvOrderNumber, TextView tvTotalLabel, TextView tvPickUpDate,
            TextView tvPickUpTitle, TextView tvCartId, TextView tvCartIdLabel) {
        // Java requires the super call first, so the view fields are still unset while
        // ViewDataBinding's own constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.btnScanAndGo = btnScanAndGo;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.linearLayout = linearLayout;
        this.orderDetails = orderDetails;
        this.recyclerView = recyclerView;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.liveTrackingLayout = liveTrackingLayout;
        this.separator10 = separator10;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separatorDiscount = separatorDiscount;
        this.separatorDeliveryAddress = separatorDeliveryAddress;
        this.tvDriverPhone = tvDriverPhone;
        this.tvDriverName = tvDriverName;
        this.tvDeliveryProvider = tvDeliveryProvider;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvCancel = tvCancel;
        this.tvDeliveryLabel = tvDeliveryLabel;
        this.tvDiscountCode = tvDiscountCode;
        this.tvDiscountCodeLabel = tvDiscountCodeLabel;
        this.tvPaymentId = tvPaymentId;
        this.tvPaymentIdLabel = tvPaymentIdLabel;
        this.tvDeliveryCost = tvDeliveryCost;
        this.tvDriverImage = tvDriverImage;
        this.tvBranchName = tvBranchName;
        this.tvBranchNameLabel = tvBranchNameLabel;
        this.tvDeliveryAddressLabel = tvDeliveryAddressLabel;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvBranchDistance = tvBranchDistance;
        this.tvBranchAddress = tvBranchAddress;
        this.tvOrderNumberLabel = tvOrderNumberLabel;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvTotal = tvTotal;
        this.tvPickUpBranch = tvPickUpBranch;
        this.tvDate = tvDate;
        this.tvPickUpDateLabel = tvPickUpDateLabel;
        this.tvBranchPhone = tvBranchPhone;
        this.tvBranchPhoneLabel = tvBranchPhoneLabel;
        this.tvDiscount = tvDiscount;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalLabel = tvSubtotalLabel;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTotalLabel = tvTotalLabel;
        this.tvPickUpDate = tvPickUpDate;
        this.tvPickUpTitle = tvPickUpTitle;
        this.tvCartId = tvCartId;
        this.tvCartIdLabel = tvCartIdLabel;
    }

    /**
     * Abstract, so each concrete layout binding decides what a new view model changes. Null is an
     * allowed argument, as the annotation states.
     */
    public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);
}
