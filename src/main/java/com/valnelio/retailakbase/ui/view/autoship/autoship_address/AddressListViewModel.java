/*
 * Starts both the district and the address loads, turns addresses into selectable rows for a
 * shared adapter, and returns the chosen address to the caller. Each completion calls updateList,
 * which builds rows only after the second one. Tapping a row moves the single highlight, and swipe
 * refresh or a result from the new-address screen reloads only the addresses.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_address;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class AddressListViewModel extends BaseViewModel<Object> implements ViewEventListener {

    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean hasAddresses = new ObservableBoolean(false);
    protected ArrayList<AddressItemViewModel> items = new ArrayList<>();
    public ItemAdapter<AddressItemViewModel> adapter;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public boolean selectEnabled;
    /**
     * Address id to preselect, -1 when none; selectedIndex is the row it resolves to, or the last
     * tapped row.
     */
    protected int selectedAddressId = -1;
    protected int selectedIndex = -1;
    protected List<Address> addresses = new ArrayList<>();
    protected List<District> districts = new ArrayList<>();
    /**
     * Never reset, so after the first two completions every later updateList call rebuilds at
     * once.
     */
    protected int loadCount = 0;

    public AddressListViewModel(Class classType) {
        super(classType);
        initViews();
    }

    private void onRefresh() {
        refreshing.set(true);
        loadAddresses();
    }

    @Override
    public void initialize() {
        super.initialize();
        selectedAddressId = getArguments().getInt(StringDecryptor.decrypt(-53236427389096L), -1);
        loadDistricts();
        loadAddresses();
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle bundle) {
        // Code 101 is the one openNewAddress uses; either of two boolean flags in the returned
        // bundle triggers a reload, while a null bundle or another code goes to the base handling.
        if (bundle != null && requestCode == 101) {
            if (
                    bundle.getBoolean(StringDecryptor.decrypt(-51359526680744L), false) ||
                            bundle.getBoolean(StringDecryptor.decrypt(-51423951190184L), false)
            )
                loadAddresses();
        } else
            super.onActivityResultData(requestCode, resultCode, bundle);
    }

    @Override
    public void onItemClick(int position, int id) {
        // Example: with row 2 highlighted, tapping row 4 turns row 4 on and row 2 off; the bounds
        // check covers an index left from a longer list.
        if (selectedIndex != position) {
            items.get(position).selected.set(true);
            if (selectedIndex != -1 && selectedIndex < items.size())
                items.get(selectedIndex).selected.set(false);
            selectedIndex = position;
        }
        // When selectEnabled is false a tap returns the address at once; otherwise the result is
        // sent only when returnSelectedAddress is called separately.
        if (!selectEnabled)
            returnSelectedAddress();
    }

    protected void loadDistricts() {
        showLoading();
        getDataManager().fetchAllDistricts(getLifecycleOwner(), new ResultCallback<List<District>>() {
            @Override
            public void onSuccess(List<District> districtList) {
                districts.clear();
                districts.addAll(districtList);
                updateList();
            }

            @Override
            public void onError(ApiError error) {
                // A failed district load still counts as a completion, so addresses can still be
                // shown.
                hideLoading();
                showError(error);
                updateList();
            }
        });
    }

    protected void loadAddresses() {
        // Rows are emptied and the adapter notified first so stale rows disappear during a reload.
        items.clear();
        adapter.notifyDataSetChanged();
        getDataManager().fetchAddresses(getLifecycleOwner(), new ResultCallback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> addressList) {
                onAddressesLoaded(addressList);
            }

            @Override
            public void onError(ApiError error) {
                // Address errors do not call updateList, so on a first load no rows are built
                // until a later successful reload.
                hideLoading();
                refreshing.set(false);
                showError(error);
            }
        });
    }

    // Builds the list only once both districts and addresses have been loaded
    protected synchronized void updateList() {
        // Trace: districts succeed (count 1, nothing built), addresses succeed (count 2, rows
        // built); a later refresh brings it to 3 and rebuilds immediately.
        loadCount++;
        if (loadCount >= 2) {
            hideLoading();
            items.clear();
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);
                if (address.getId() == selectedAddressId)
                    selectedIndex = i;
                items.add(new AddressItemViewModel(address, address.getId() == selectedAddressId));
            }
            hasAddresses.set(items.size() > 0);
            if (items.size() > 0) {
                // Without a matching id, an earlier index still in range is kept; otherwise, e.g.
                // 5 rows with index -1, row 0 is highlighted.
                if (selectedIndex == -1 || selectedIndex >= items.size())
                    selectedIndex = 0;
                items.get(selectedIndex).selected.set(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    protected void initViews() {
        selectEnabled = BaseApplication.getBooleanResource(R.bool.enable_address_select_btn);
        // The adapter wraps this same items list, so every change to items must be followed by
        // notifyDataSetChanged.
        adapter = new ItemAdapter<>(items, this);
        refreshListener = this::onRefresh;
    }

    protected void showError(ApiError error) {
        showMessage(error.getErrorMessage());
    }

    protected void onAddressesLoaded(List<Address> addressList) {
        // Posts the count, 0 for a null list; a null or empty list leaves addresses empty.
        postMessage(addressList == null ? 0 : addressList.size());
        hideLoading();
        refreshing.set(false);
        addresses.clear();
        if (!AppUtils.isListEmpty(addressList)) addresses.addAll(addressList);
        updateList();
    }

    public void returnSelectedAddress() {
        Bundle bundle = new Bundle();
        // CreateAutoshipViewModel reads the address back under this same key and accepts it only
        // with result code -1.
        bundle.putSerializable(StringDecryptor.decrypt(-52849880332456L), items.get(selectedIndex).getAddress());
        navigateForResult(ScreenRoute.ADDRESS_SELECT_RESULT, -1, bundle);
    }

    public void openNewAddress() {
        Bundle bundle = new Bundle();
        // Request code 101 routes the new screen's result to the reload check in
        // onActivityResultData.
        bundle.putBoolean(StringDecryptor.decrypt(-53013089089704L), true);
        navigateWithBundleAndRequest(ScreenRoute.ADDRESS_NEW, 101, bundle);
    }

    @Override
    public void bindView(View view, int position) {
        ViewEventListener.super.bindView(view, position);
    }

}
