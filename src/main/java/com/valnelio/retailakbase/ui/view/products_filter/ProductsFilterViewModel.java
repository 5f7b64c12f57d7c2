/*
 * Drives the filter screen. On initialize it reads three query values from the arguments, fetches
 * the available criteria, and builds one FilterCriteriaViewModel for each criterion that has data,
 * restoring earlier selections from a map in the arguments. applyFilters packs the chosen ranges
 * and ids into a map and returns it; resetFilters returns a flag instead. Both finish the screen
 * with result code -1.
 */
package com.valnelio.retailakbase.ui.view.products_filter;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.filter.FilterCriteria;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductsFilterViewModel extends BaseViewModel<Object> {

    /**
     * Backing list shared with the adapter; it is appended to in onSuccess and read in
     * applyFilters.
     */
    private final ArrayList<FilterCriteriaViewModel> criteriaList;

    public ItemAdapter<FilterCriteriaViewModel> adapter;


    public ProductsFilterViewModel(Class clazz) {
        super(clazz);
        new ObservableBoolean(false);
        criteriaList = new ArrayList<>();
        this.adapter = new ItemAdapter<>(criteriaList, null);
    }

    private void loadFilters() {
        // The product list's brand, category and keyword, under the keys openFilters puts them.
        String string = getArguments().getString(StringDecryptor.decrypt(-65279515687080L));
        String string2 = getArguments().getString(StringDecryptor.decrypt(-65318170392744L));
        String string3 = getArguments().getString(StringDecryptor.decrypt(-65219386144936L));
        setLoadingVisible(true);
        // Blank values are sent as null. fetchFilters receives string3 as its second argument and
        // string2 as its third.
        getDataManager().fetchFilters(AppUtils.isEmptyOrNullString(string) ? null : string, AppUtils.isEmptyOrNullString(string3) ? null : string3, AppUtils.isEmptyOrNullString(string2) ? null : string2, getLifecycleOwner(), new ResultCallback<List<FilterCriteria>>() {
            @Override
            public void onSuccess(List<FilterCriteria> list) {
                ProductsFilterViewModel.this.hideLoading();
                if (!AppUtils.isListEmpty(list)) {
                    // Maps a criterion key to the ids chosen earlier; a null map, or a key with no
                    // entry, gives that criterion null ids and so nothing preselected.
                    HashMap hashMap = (HashMap) ProductsFilterViewModel.this.getArguments().getSerializable(StringDecryptor.decrypt(-65369710000296L));
                    for (FilterCriteria filterCriteria : list) {
                        // Criteria without data get no row.
                        if (filterCriteria.hasData()) {
                            ProductsFilterViewModel.this.criteriaList.add(new FilterCriteriaViewModel(filterCriteria,hashMap == null ? null : (ArrayList) hashMap.get(filterCriteria.getKey()), themeManager));
                        }
                    }
                }
                // Runs for a null or empty list too, so the adapter is refreshed on every success.
                ProductsFilterViewModel.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError apiError) {
                ProductsFilterViewModel.this.hideLoading();
                ProductsFilterViewModel.this.showMessage(apiError.getErrorMessage());
            }
        });
    }

    @Override
    public void initialize() {
        super.initialize();
        loadFilters();
    }

    public void applyFilters() {
        // A tap while loading is set does nothing, and the screen stays open.
        if (loading.get()) {
            return;
        }
        final Bundle bundle = new Bundle();
        HashMap hashMap = new HashMap<>();
        for (final FilterCriteriaViewModel criteria : criteriaList) {
            // A range criterion adds two entries keyed by the titles of its two items, each a
            // one-element string list holding the current bound; e.g. titles min and max with
            // bounds 10 and 250 give min → ["10.0"] and max → ["250.0"].
            if (criteria.isRange()) {
                hashMap.put(criteria.getCriteria().getItems().get(0).getTitle(), new ArrayList<String>() {
                    {
                        add(String.valueOf(criteria.rangeMin));
                    }
                });
                hashMap.put(criteria.getCriteria().getItems().get(1).getTitle(), new ArrayList<String>() {
                    {
                        add(String.valueOf(criteria.rangeMax));
                    }
                });
            } else if (!AppUtils.isListEmpty(criteria.getSelectedIds())) {
                // Selection criteria go under their key, which the list sends and this screen
                // restores them by, with the live id list. Groups with nothing selected are left out.
                hashMap.put(criteria.getCriteria().getKey(), criteria.getSelectedIds());
            }
        }
        // With no range criteria and nothing selected the map stays empty, and the bundle goes
        // back without it.
        if (!hashMap.isEmpty()) {
            bundle.putSerializable(StringDecryptor.decrypt(-65489969084584L), hashMap);
        }
        // -1 is the value of Activity.RESULT_OK.
        setResultAndFinish(-1, bundle);
    }

    public void resetFilters() {
        Bundle bundle = new Bundle();
        // Reset returns only a true flag, with no filter map, under the same result code as apply.
        bundle.putBoolean(StringDecryptor.decrypt(-65434134509736L), true);
        setResultAndFinish(-1, bundle);
    }
}
