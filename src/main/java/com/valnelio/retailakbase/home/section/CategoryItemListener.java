/*
 * Links category tiles to CategoriesSectionViewModel: clicks are forwarded together with the
 * caller's BundleCallback, and view binding is handed to the shared click dispatcher.
 */
package com.valnelio.retailakbase.home.section;

import android.view.View;

import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class CategoryItemListener implements ViewEventListener {

    public final CategoriesSectionViewModel viewModel;

    public final BundleCallback listener;

    public CategoryItemListener(CategoriesSectionViewModel viewModel, BundleCallback listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(int position, int viewType) {
        // Passing the callback with each click lets the view model work without keeping a
        // reference to it.
        viewModel.onItemClick(listener, position, viewType);
    }

    @Override
    public void bindView(View view, int viewType) {
        ViewClickExtensionsKt.dispatchClick(this, view, viewType);
    }
}
