/*
 * Routes clicks from the drawer's link list into DrawerViewModel.onRecentItemSelected, keeping
 * them apart from main-menu clicks, which the view model handles as its own listener; bindView
 * delegates to dispatchClick with this listener.
 */
package com.valnelio.retailakbase.data.model;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class DrawerSelectionListener implements ViewEventListener {
    public final DrawerViewModel presenter;

    public DrawerSelectionListener(DrawerViewModel paramDrawerViewModel) {
        presenter = paramDrawerViewModel;
    }

    @Override
    public final void onItemClick(int id, int itemId) {
        presenter.onRecentItemSelected(id, itemId);
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
