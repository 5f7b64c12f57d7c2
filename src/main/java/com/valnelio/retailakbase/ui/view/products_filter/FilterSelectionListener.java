/*
 * Click bridge for filter option rows: bindView hands a row's view to dispatchClick with this
 * listener, and onItemClick forwards the position pair to the owning FilterCriteriaViewModel,
 * which toggles that option's id.
 */
package com.valnelio.retailakbase.ui.view.products_filter;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class FilterSelectionListener implements ViewEventListener {
    public final FilterCriteriaViewModel viewModel;

    public FilterSelectionListener(FilterCriteriaViewModel filterCriteriaViewModel) {
        this.viewModel = filterCriteriaViewModel;
    }

    @Override
    public final void onItemClick(int i, int i2) {
        this.viewModel.onItemChanged(i, i2);
    }

    @Override
    public void bindView(View view, int i) {
        ViewClickExtensionsKt.dispatchClick(this, view, i);
    }
}
