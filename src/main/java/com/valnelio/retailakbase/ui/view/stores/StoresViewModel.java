/*
 * Loads the store list once on initialize into the list shared with the adapter, and posts its
 * size. Tapping a row sends that store's latitude and longitude, as strings, to the map-location
 * route. Load errors show the server's message.
 */
package com.valnelio.retailakbase.ui.view.stores;

import android.os.Bundle;

import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.food.Store;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoresViewModel extends BaseViewModel<Object> implements ViewEventListener {

    /**
     * Shared with the adapter; it is only refilled in place, inside onSuccess.
     */
    private final ArrayList<StoreItemViewModel> stores = new ArrayList<>();
    public ItemAdapter<StoreItemViewModel> adapter = new ItemAdapter<>(stores, this);

    public StoresViewModel(Class modelClass) {
        super(modelClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        loadStores();
    }

    private void loadStores() {
        showLoading();
        getDataManager().fetchStores(getLifecycleOwner(), new ResultCallback<List<Store>>() {
            @Override
            public void onSuccess(List<Store> result) {
                hideLoading();
                // Clearing before adding makes a reload replace the rows; each callback calls
                // hideLoading to end the indicator.
                stores.clear();
                for (Store store : result) {
                    stores.add(new StoreItemViewModel(store, themeManager));
                }
                postMessage(stores.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
            }
        });
    }

    @Override
    public void onItemClick(int position, int id) {
        Store store = stores.get(position).getStore();
        Bundle bundle = new Bundle();
        // The keys are the literal strings "Store Lat" and "Store Lng", and the screen behind
        // STORES_MAP_LOCATION has to read the same keys; the longitude value comes from getLan.
        bundle.putString("Store Lat", store.getLat());
        bundle.putString("Store Lng", store.getLan());
        navigateWithBundle(ScreenRoute.STORES_MAP_LOCATION, bundle);
    }
}
