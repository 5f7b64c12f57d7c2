/*
 * Holds the basket screen's views and its BasketCartViewModel variable, for concrete bindings to
 * fill in. The constructor assigns each view once, so the fields stay fixed for the life of the
 * binding. setBasketViewModel is left abstract; a concrete binding uses it to store the model and
 * schedule a rebind. The two ViewStubProxy fields stand for layouts that are not inflated yet, so
 * their own bindings exist only after each stub inflates.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel;

/**
 * Base of the basket_layout binding, named by BasketActivity and BasketFragment. loadingStub holds
 * the order notes layout and searchStub the promo code layout.
 */
public abstract class BasketFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final LoadingButton checkoutButton;
    @NonNull
    public final EditText pointsEditText;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ImageView pointsStatusIcon;
    @NonNull
    public final ProgressBar pointsProgress;
    /**
     * Wraps a stub rather than a view, so code that needs the inflated layout must go through the
     * proxy, which holds a binding only after inflation.
     */
    @NonNull
    public final ViewStubProxy loadingStub;
    @NonNull
    public final ViewStubProxy searchStub;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final TextView promoHintTextView;
    @NonNull
    public final TextView discountTextView;
    @NonNull
    public final TextView discountLabelTextView;
    @NonNull
    public final ImageView applyPointsIcon;
    @NonNull
    public final TextView loyaltyPointsHeader;
    @NonNull
    public final TextView totalTextView;
    @NonNull
    public final TextView pointsTextView;

    /**
     * Written by the concrete setBasketViewModel; this base class offers no getter for it.
     */
    @Bindable
    protected BasketCartViewModel mBasketViewModel;

    protected BasketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutTop, ConstraintLayout layoutBottom, LoadingButton checkoutButton,
            EditText pointsEditText, ImageView expandIcon, ImageView pointsStatusIcon,
            ProgressBar pointsProgress, ViewStubProxy loadingStub, ViewStubProxy searchStub,
            RecyclerView itemsRecyclerView, TextView headerTextView, TextView promoHintTextView,
            TextView discountTextView, TextView discountLabelTextView, ImageView applyPointsIcon,
            TextView loyaltyPointsHeader, TextView totalTextView, TextView pointsTextView) {
        // The super call must come first; the local field count sets how many observables the
        // concrete binding can watch at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.checkoutButton = checkoutButton;
        this.pointsEditText = pointsEditText;
        this.expandIcon = expandIcon;
        this.pointsStatusIcon = pointsStatusIcon;
        this.pointsProgress = pointsProgress;
        this.loadingStub = loadingStub;
        this.searchStub = searchStub;
        this.itemsRecyclerView = itemsRecyclerView;
        this.headerTextView = headerTextView;
        this.promoHintTextView = promoHintTextView;
        this.discountTextView = discountTextView;
        this.discountLabelTextView = discountLabelTextView;
        this.applyPointsIcon = applyPointsIcon;
        this.loyaltyPointsHeader = loyaltyPointsHeader;
        this.totalTextView = totalTextView;
        this.pointsTextView = pointsTextView;
    }

    /**
     * Concrete bindings implement this. The order notes and promo code bindings follow the pattern
     * for their own copies: store the model, set a dirty bit, notify BR.basketViewModel and
     * request a rebind.
     */
    public abstract void setBasketViewModel(@Nullable BasketCartViewModel basketViewModel);
}
