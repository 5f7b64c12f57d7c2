/*
 * Lays out a fixed, non-paged row of concern tiles in a home section: each concern is wrapped in a
 * ConcernItemViewModel up front, shown through an ItemAdapter, and a tap sends the concern's id
 * and name to the caller in a Bundle.
 */
package com.valnelio.retailakbase.home.section;

import android.os.Bundle;
import android.view.View;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.data.model.HomeViewTypes;
import com.valnelio.retailakbase.home.concern.ConcernItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConcernsSectionViewModel extends HomeSection {

    protected ArrayList<ConcernItemViewModel> concerns = new ArrayList<>();
    public ItemAdapter<ConcernItemViewModel> adapter;

    public ConcernsSectionViewModel(int viewType, List<Concern> list, BundleCallback listener,
                                    View.OnClickListener headerListener, AppSettingsResolver settings) {
        // The section is registered under the categories home view type, with no theme colors.
        super(viewType, HomeViewTypes.categories, headerListener, settings, null);

        // A null or empty list leaves the adapter with no items.
        if (!AppUtils.isListEmpty(list)) {
            for (Concern c : list) {
                concerns.add(new ConcernItemViewModel(c, cellType));
            }
        }

        adapter = new ItemAdapter<>(concerns, new ConcernItemListener(this, listener));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_concerns_layout;
    }

    public void onItemClick(BundleCallback listener, int position, int viewType) {
        this.onConcernClicked(listener, position, viewType);
    }

    private void onConcernClicked(BundleCallback listener, int position, int viewType) {
        if (listener == null) return;

        Bundle b = new Bundle();
        // The position indexes the same list the adapter shows, so it matches the tapped tile.
        b.putInt("Brand id", concerns.get(position).getConcern().getId());
        b.putString("Screen Name", concerns.get(position).getConcern().getName());
        listener.onBundle(b);
    }
}
