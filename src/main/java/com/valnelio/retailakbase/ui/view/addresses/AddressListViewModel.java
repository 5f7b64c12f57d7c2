/*
 * Loads the saved addresses, builds one item view model per address and serves them through an
 * ItemAdapter in either browse mode or select mode. In browse mode a tap opens the details screen
 * with request code 101, and a result flagged for deletion removes that row at once, deletes the
 * address remotely, and puts the row back if the delete fails. In select mode a tap highlights the
 * row and, unless a confirm button is enabled, returns it right away. Every load ends in
 * refreshList, which rebuilds the rows from addressList and filters them by the selected district
 * when serving areas are on.
 */
package com.valnelio.retailakbase.ui.view.addresses;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddressListViewModel extends BaseViewModel<Object> implements ViewEventListener {

    public ObservableInt buttonColor = new ObservableInt(0);
    public ObservableBoolean selectMode = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean empty = new ObservableBoolean(false);
    public boolean showSelectButton;
    public boolean servingAreasEnabled;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public ItemAdapter<AddressItemViewModel> adapter;
    /**
     * List handed to the adapter; the code calls notifyDataSetChanged after each change to it.
     */
    protected ArrayList<AddressItemViewModel> items = new ArrayList<>();
    /**
     * Row opened in browse mode, used when the details screen reports a deletion; -1 means no row
     * was opened.
     */
    protected int clickedPosition = -1;
    /**
     * Address id to preselect, taken from the arguments; -1 when absent.
     */
    protected int selectedId = -1;
    /**
     * Addresses already removed from items whose delete is still pending, keyed by their former
     * row so a failed delete can put them back there.
     */
    protected SparseArray<Address> deletedAddresses = new SparseArray<>();
    /**
     * Highlighted row in select mode, as an index into items; -1 until a row is chosen or
     * defaulted.
     */
    protected int selectedIndex = -1;
    /**
     * Full result of the last fetch, before district filtering.
     */
    protected List<Address> addressList = new ArrayList<>();

    public AddressListViewModel(Class aClass) {
        super(aClass);
        addressList = new ArrayList<>();
        // The adapter must exist before initialize calls loadAddresses, which notifies it.
        setupAdapter();
    }

    private void onRefresh() {
        refreshing.set(true);
        loadAddresses();
    }

    @Override
    public void initialize() {
        super.initialize();
        servingAreasEnabled = hasColor(SettingKey.ENABLE_SERVING_AREAS);
        selectMode.set(getArguments().getBoolean(StringDecryptor.decrypt(-56324508874920L), false));
        selectedId = getArguments().getInt(StringDecryptor.decrypt(-56388933384360L), -1);
        loadAddresses();
        buttonColor.set(getColorValue(SettingKey.BUTTON_ACTIVE_COLOR));
    }

    @Override
    public void onActivityResultData(int activityResult, int resultCode, Bundle data) {
        // Only results for request 101 that carry data are handled here; everything else goes to
        // the base class.
        if (data != null && activityResult == 101) {
            if ((resultCode == Activity.RESULT_OK) && data.getBoolean(StringDecryptor.decrypt(-51295102171304L), false)) {
                // Removes the row before the server confirms. For example, opening row 2 and
                // deleting it stores that address under key 2, drops it from items and then
                // deletes it remotely.
                if (clickedPosition != -1) {
                    Address address = items.get(clickedPosition).getAddress();
                    deletedAddresses.put(clickedPosition, address);
                    items.remove(clickedPosition);
                    adapter.notifyDataSetChanged();
                    deleteAddress(address, clickedPosition);
                    return;
                }
            }
            // Either of two other result flags triggers a full reload.
            if (data.getBoolean(StringDecryptor.decrypt(-51359526680744L), false) || data.getBoolean(StringDecryptor.decrypt(-51423951190184L), false)) {
                loadAddresses();
            }
        } else {
            super.onActivityResultData(activityResult, resultCode, data);
        }
    }

    @Override
    public void onItemClick(int position, int requestCode) {
        if (selectMode.get()) {
            // Highlights the new row and clears the old one; the size check skips an index left
            // over from a longer list.
            if (selectedIndex != position) {
                items.get(position).selected.set(true);
                if (selectedIndex != -1 && selectedIndex < items.size()) {
                    items.get(selectedIndex).selected.set(false);
                }
                selectedIndex = position;
            }
            // Without the confirm button, a tap returns the address at once.
            if (!showSelectButton) {
                returnSelectedAddress();
            }
        } else {
            Bundle bundle = new Bundle();
            clickedPosition = position;
            bundle.putSerializable(StringDecryptor.decrypt(-51226382694568L), items.get(position).getAddress());
            navigateWithBundleAndRequest(ScreenRoute.ADDRESS_DETAILS, 101, bundle);
        }
    }

    /**
     * Empties the rows before fetching, so the list stays blank until the result arrives. Success
     * goes to onAddressesLoaded, and failure stops both the loading and refresh indicators before
     * reporting the error.
     */
    protected void loadAddresses() {
        items.clear();
        adapter.notifyDataSetChanged();
        getDataManager().fetchAddresses(getLifecycleOwner(), new ResultCallback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> result) {
                onAddressesLoaded(result);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                refreshing.set(false);
                onLoadError(error);
            }
        });
    }

    protected void setupAdapter() {
        showSelectButton = BaseApplication.getBooleanResource(R.bool.enable_address_select_btn);
        adapter = new ItemAdapter<>(items, this);
        // Pull-to-refresh shows the refresh indicator and reloads.
        refreshListener = this::onRefresh;
    }

    protected void onLoadError(ApiError error) {
        showMessage(error.getMessage());
    }

    /**
     * Stops both indicators, replaces addressList with the fetched addresses and rebuilds the
     * rows.
     */
    protected void onAddressesLoaded(List<Address> result) {
        postMessage(result.size());
        hideLoading();
        refreshing.set(false);
        addressList.clear();
        if (!AppUtils.isListEmpty(result)) {
            addressList.addAll(result);
        }
        refreshList();
    }

    /**
     * Needs selectedIndex to point at a row; in select mode refreshList sets it to 0 when it is
     * unset or out of range.
     */
    public void returnSelectedAddress() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecryptor.decrypt(-51260742432936L), items.get(selectedIndex).getAddress());
        navigateForResult(ScreenRoute.ADDRESS_SELECT_RESULT, Activity.RESULT_OK, bundle);
    }

    public void onAddNewAddress() {
        Bundle bundle = new Bundle();
        // Passes the current select mode on to the new-address screen, whose result also arrives
        // under request code 101.
        bundle.putBoolean(StringDecryptor.decrypt(-51488375699624L), selectMode.get());
        navigateWithBundleAndRequest(ScreenRoute.ADDRESS_NEW, 101, bundle);
    }

    /**
     * On success the pending entry is dropped and the list is reloaded. On failure the address is
     * reinserted at its old position, which needs the entry that onActivityResultData stored under
     * that position.
     */
    protected void deleteAddress(Address address, final int position) {
        getDataManager().deleteAddress(address, getLifecycleOwner(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                showLongMessage(getString(R.string.address_deleted));
                deletedAddresses.remove(position);
                loadAddresses();
            }

            @Override
            public void onError(ApiError error) {
                showMessage(error.getMessage());
                items.add(position, new AddressItemViewModel(Objects.requireNonNull(deletedAddresses.get(position)), themeManager));
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds items from addressList. When select mode and serving areas are both on, only
     * addresses in the selected district are kept and all use the delivery layout; with no
     * selected district, only those whose district id equals -1 are kept. Otherwise every address
     * is kept and the layout follows select mode.
     */
    protected void refreshList() {
        items.clear();
        int districtId = -1;
        if (servingAreasEnabled) {
            District district = getDataManager().getSelectedDistrict();
            if (district != null) {
                districtId = district.getId();
            }
        }
        for (int i = 0; i < addressList.size(); i++) {
            Address address = addressList.get(i);
            // The match is recorded only for an address that will be kept, using items.size()
            // before the add, which is the index the row is about to get. For example, if two rows
            // were kept before it, selectedIndex becomes 2.
            if (address.getId() == selectedId && (!(selectMode.get() && servingAreasEnabled) || address.getDistrictId() == districtId)) {
                selectedIndex = items.size();
            }
            if (selectMode.get() && servingAreasEnabled) {
                if (addressList.get(i).getDistrictId() == districtId) {
                    items.add(new AddressItemViewModel(address, true, address.getId() == selectedId, themeManager));
                }
            } else {
                items.add(new AddressItemViewModel(address, selectMode.get(), address.getId() == selectedId, themeManager));
            }
        }
        // handle default selection
        if (items.size() > 0 && selectMode.get()) {
            // Falls back to the first row when no kept address matched selectedId and the earlier
            // index is unset or out of range.
            if (selectedIndex == -1 || selectedIndex >= items.size()) {
                selectedIndex = 0;
            }
            items.get(selectedIndex).selected.set(true);
        }
        empty.set(items.size() > 0);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void bindView(View view, int index) {
        ViewClickExtensionsKt.dispatchClick(this, view, index);
    }

}
