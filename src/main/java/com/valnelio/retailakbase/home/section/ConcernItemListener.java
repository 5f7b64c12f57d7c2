/*
 * Links concern tiles to ConcernsSectionViewModel by forwarding each click with the caller's
 * BundleCallback and passing view binding to the shared click dispatcher.
 */
package com.valnelio.retailakbase.home.section;

import android.view.View;

import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class ConcernItemListener implements ViewEventListener {

    public final ConcernsSectionViewModel viewModel;

    public final BundleCallback listener;

    public ConcernItemListener(ConcernsSectionViewModel viewModel, BundleCallback listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(int position, int viewType) {
        // The view model gets the callback with each click instead of storing it.
        viewModel.onItemClick(listener, position, viewType);
    }

    @Override
    public void bindView(View view, int viewType) {
        ViewClickExtensionsKt.dispatchClick(this, view, viewType);
    }
}
