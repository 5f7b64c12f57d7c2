/*
 * Actions the product details view model can ask of its screen: inflate optional sections, show
 * messages, update the favorite icon, control the keyboard, bind the variant panel and hand out
 * the second view model. Running code on the UI thread comes from UiRunner.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import android.content.Context;

import com.valnelio.retailakbase.variant.selector.VariantListViewModel;

public interface ProductDetailsView extends UiRunner {
    void showAddedToBasketMessage();

    void showEmptyState();

    void updateFavoriteIcon();

    /**
     * Expected to return the same lazily created instance on repeat calls.
     */
    ProductDetailsViewModel getViewModel2();

    void showReviewsStub();

    Context getContext();

    void showRatingStub();

    void setKeyboardVisible(boolean show);

    void bindVariantPanel(VariantListViewModel variantListViewModel);


    void showRecommendations();


    void showSimilarProducts();

    void hideLoading();

    void showExpandableVariants();

    void showToppings();

    void showAttributes();
}
