/*
 * Abstract binding base for the product details screen: a few always-present views, one included
 * instructions binding and a ViewStubProxy per deferred section, plus the bindable
 * ProductDetailsViewModel2 whose setter is left abstract. The constructor only stores what the
 * concrete binding passes in; inflating the stubs and binding the model happen elsewhere.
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
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsViewModel2;

/**
 * Binding of the product details screen (product_details_layout). Most sections are ViewStubs that
 * ProductDetailsActivity inflates on demand; searchInput is the included instructions field and
 * snackbarAnchor the bottom bar.
 */
public abstract class ViewDataBindingBase3 extends ViewDataBinding {
    /**
     * A direct view rather than a stub proxy, so it exists as soon as the binding does.
     */
    @NonNull
    public final LinearLayout snackbarAnchor;
    @NonNull
    public final ConstraintLayout contentLayout;
    /** Quantity and add-to-basket bar. */
    @NonNull
    public final ViewStubProxy stub3;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    /** Product attributes. */
    @NonNull
    public final ViewStubProxy detailsInfoLayout;
    /**
     * Holds a binding, not a view: the instructions field's views and variables are reached
     * through its own fields.
     */
    @NonNull
    public final ProductDetailsInstructionsLayoutBinding searchInput;
    /** Title, price, featured tags and the basket/autoship choice. */
    @NonNull
    public final ViewStubProxy favoriteStub;
    /** Toolbar with the back and favourite icons. */
    @NonNull
    public final ViewStubProxy stub2;
    /**
     * Each ViewStubProxy field is non-null, but until its ViewStub is inflated getRoot() and
     * getBinding() return null, so code must check isInflated() or inflate through getViewStub()
     * first.
     */
    @NonNull
    public final ViewStubProxy variantPanelStub;
    @NonNull
    public final ViewStubProxy productFoodVariantsView;
    @NonNull
    public final ViewStubProxy reviewsStub;
    /** Image slider. */
    @NonNull
    public final ViewStubProxy stub1;
    @NonNull
    public final ViewStubProxy productToppingsView;
    @NonNull
    public final ViewStubProxy recommendationsStub;
    @NonNull
    public final ViewStubProxy similarStub;
    /** Tab strip. */
    @NonNull
    public final ViewStubProxy secondaryStub;
    /** Tab pages, bound to the tabs view model. */
    @NonNull
    public final ViewStubProxy viewModelStub;
    /**
     * A plain TextView rather than a stub, so it can be written to without inflating anything.
     */
    @NonNull
    public final TextView tvLoyaltyPoints;
    @NonNull
    public final ViewStubProxy emptyStub;
    @NonNull
    public final ViewStubProxy ratingStub;
    @Bindable
    protected ProductDetailsViewModel2 mViewModel;

    /**
     * Most parameters share the ViewStubProxy type, so swapping two still compiles but points a
     * field at another section's stub; the argument order must match this list.
     */
    protected ViewDataBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout snackbarAnchor, ConstraintLayout contentLayout, ViewStubProxy stub3,
                                   CollapsingToolbarLayout collapseToolbar, ViewStubProxy detailsInfoLayout,
                                   ProductDetailsInstructionsLayoutBinding searchInput, ViewStubProxy favoriteStub,
                                   ViewStubProxy stub2, ViewStubProxy variantPanelStub,
                                   ViewStubProxy productFoodVariantsView, ViewStubProxy reviewsStub, ViewStubProxy stub1,
                                   ViewStubProxy productToppingsView, ViewStubProxy recommendationsStub,
                                   ViewStubProxy similarStub, ViewStubProxy secondaryStub, ViewStubProxy viewModelStub,
                                   TextView tvLoyaltyPoints, ViewStubProxy emptyStub, ViewStubProxy ratingStub) {
        // The superclass takes the root and reserves _localFieldCount observer slots before the
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.snackbarAnchor = snackbarAnchor;
        this.contentLayout = contentLayout;
        this.stub3 = stub3;
        this.collapseToolbar = collapseToolbar;
        this.detailsInfoLayout = detailsInfoLayout;
        this.searchInput = searchInput;
        this.favoriteStub = favoriteStub;
        this.stub2 = stub2;
        this.variantPanelStub = variantPanelStub;
        this.productFoodVariantsView = productFoodVariantsView;
        this.reviewsStub = reviewsStub;
        this.stub1 = stub1;
        this.productToppingsView = productToppingsView;
        this.recommendationsStub = recommendationsStub;
        this.similarStub = similarStub;
        this.secondaryStub = secondaryStub;
        this.viewModelStub = viewModelStub;
        this.tvLoyaltyPoints = tvLoyaltyPoints;
        this.emptyStub = emptyStub;
        this.ratingStub = ratingStub;
    }

    /**
     * The parameter is nullable, so the concrete binding has to treat a cleared model as a valid
     * state.
     */
    public abstract void setViewModel(@Nullable ProductDetailsViewModel2 viewModel);
}
