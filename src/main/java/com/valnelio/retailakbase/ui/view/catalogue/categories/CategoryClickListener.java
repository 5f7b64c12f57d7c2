/*
 * Routes taps on category rows to the presenter's onCategorySelected. This keeps them apart from
 * brand taps, which the presenter handles in its own onItemClick.
 */
package com.valnelio.retailakbase.ui.view.catalogue.categories;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class CategoryClickListener implements ViewEventListener {
    public final CategoriesPresenter presenter;

    public CategoryClickListener(CategoriesPresenter categoriesPresenter) {
        this.presenter = categoriesPresenter;
    }

    @Override // com.valnelio.retailakbase.listener.ViewEventListener
    public void bindView(View view, int i) {
        // Passing this listener rather than the presenter makes the tap come back to onItemClick
        // below.
        ViewClickExtensionsKt.dispatchClick(this, view, i);
    }

    @Override // com.valnelio.retailakbase.listener.ViewEventListener
    public final void onItemClick(int i, int i2) {
        this.presenter.onCategorySelected(i, i2);
    }
}
