/*
 * Links the brand tiles in a section to their BrandsSectionViewModel: clicks go to the view model
 * along with the navigation callback kept here, and view binding is passed on to the shared click
 * dispatcher.
 */
package com.valnelio.retailakbase.home.section;

import android.view.View;

import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class BrandItemListener implements ViewEventListener {

    public final BrandsSectionViewModel viewModel;

    public final BundleCallback listener;

    public BrandItemListener(BrandsSectionViewModel viewModel, BundleCallback listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(int position, int viewType) {
        // The stored callback travels with each click, so the view model itself never holds it.
        viewModel.onItemClick(listener, position, viewType);
    }

    @Override
    public void bindView(View view, int viewType) {
        ViewClickExtensionsKt.dispatchClick(this, view, viewType);
    }
}
