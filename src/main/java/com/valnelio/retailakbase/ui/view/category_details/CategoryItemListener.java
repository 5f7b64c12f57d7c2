/*
 * Serves as the click listener for brandAdapter, forwarding each onItemClick to
 * onBrandItemSelected on the category details view model with the arguments in the same order.
 * There the first value is taken as the brand index.
 */
package com.valnelio.retailakbase.ui.view.category_details;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewEventListener;

public final class CategoryItemListener implements ViewEventListener {
   public final CategoryDetailsViewModel viewModel;

   public CategoryItemListener(CategoryDetailsViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onItemClick(int position, int action) {
      this.viewModel.onBrandItemSelected(position, action);
   }

   @Override
   public void bindView(View view, int position) { ViewEventListener.super.bindView(view, position); }
}
