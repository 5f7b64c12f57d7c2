/*
 * Relays clicks to a ProductReviewsViewModel together with a fixed int given at construction. Each
 * onItemClick calls onItemUpdated with that stored value first, then the click position and view
 * id; ProductReviewsViewModel builds it with the product id as that value.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class ReviewClickListener implements ViewEventListener {

    public final ProductReviewsViewModel viewModel;
    public final int position;

    public ReviewClickListener(ProductReviewsViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final void onItemClick(int position, int viewId) {
        viewModel.onItemUpdated(this.position, position, viewId);
    }

    @Override
    public void bindView(View view, int eventId) {
        ViewClickExtensionsKt.dispatchClick(this, view, eventId);
    }
}
