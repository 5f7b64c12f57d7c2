/*
 * Basket host actions, implemented by both BasketActivity and BasketFragment. Some of them do
 * nothing in either class.
 */
package com.valnelio.retailakbase.ui.view.basket;

public interface BasketCallback {
    void onCartRefreshed();

    void inflateSearchView();

    void onSearchToggled(boolean show);

    void setPromoSubmitted(boolean submitted);

    void reload();

    void onPointsSubmitted();
}
