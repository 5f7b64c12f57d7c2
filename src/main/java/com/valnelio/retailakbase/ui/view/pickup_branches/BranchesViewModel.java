/*
 * Loads pickup branches, shows them as row view models, and tries to sort them by distance from
 * the device's last known location. initialize calls loadBranches, and a successful fetch reaches
 * showBranches. When the list is not empty, showBranches calls checkLocationPermissionAndFetch. A
 * location from any of three paths (direct fetch, permission result, location-enable callback)
 * goes to onLocationReceived, which sorts allBranches and rebuilds the rows. allBranches keeps the
 * model objects in display order and branchItems holds the row view models made from them.
 */
package com.valnelio.retailakbase.ui.view.pickup_branches;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.common.listener.location.BranchesCallback;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.food.Store;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BranchesViewModel extends BaseViewModel<BranchesView> implements ViewEventListener, BranchesCallback {

    /**
     * Only ever cleared and refilled, never reassigned, and each refill is followed by
     * notifyDataSetChanged on the adapter created with this list.
     */
    private ArrayList<BranchItemViewModel> branchItems = new ArrayList<>();
    private List<Branches> allBranches = new ArrayList<>();
    public ItemAdapter<BranchItemViewModel> branchAdapter = new ItemAdapter<>(branchItems, this);


    public BranchesViewModel(Class repositoryClazz) {
        super(repositoryClazz);
    }


    /**
     * If the activity permission check and both string checks pass, the last location is read at
     * once. Otherwise the location-enable flow is started, with this object as callback so
     * onLocationEnabled runs later. The two listed permissions are then requested under code 107,
     * which onRequestPermissionsResult matches.
     */
    private void checkLocationPermissionAndFetch() {
        if (hasContextPermission(getModel().getActivity())
                && isInvalidInput(e.a.a.b.a(-63110557202600L))
                && isInvalidInput(e.a.a.b.a(-63282355894440L)))
            getModel().requestLastLocation(location -> onLocationReceived(location));
        else {
            getModel().showNearbyBranches(this);
            requestPermissionsWithCode(new String[]{
                e.a.a.b.a(-63462744520872L),
                e.a.a.b.a(-63634543212712L)
            }, 107);
        }
    }


    private void loadBranches() {
        // Loading is hidden on both outcomes: onError does it here, and success does it in
        // showBranches.
        showLoading();

        getDataManager().fetchBranches(getLifecycleOwner(), new ResultCallback<List<Branches>>() {
            @Override
            public void onSuccess(List<Branches> response) {
                showBranches(response);
            }

            @Override
            public void onError(ApiError response) {
                hideLoading();
                showMessage(response.getMessage());
            }
        });
    }

    private void showBranches(List<Branches> response) {

        hideLoading();


        // Both lists are cleared before refilling, so a repeat load replaces the old branches
        // instead of appending to them.
        branchItems.clear();
        allBranches.clear();

        // If the response is empty by AppUtils.isListEmpty, both lists stay empty, 0 is posted and
        // no location is sought.
        if (!AppUtils.isListEmpty(response)) {
            allBranches.addAll(response);
            for (Branches item : response) {
                BranchItemViewModel itemVM = new BranchItemViewModel(item, themeManager);
                branchItems.add(itemVM);
            }
        }


        postMessage(branchItems.size());

        // Location is requested only when there are rows to sort.
        if (branchItems.size() > 0)
            checkLocationPermissionAndFetch();

        branchAdapter.notifyDataSetChanged();
    }

    /**
     * New item view models are needed because each row copied its distance text when it was bound;
     * reusing the old items would show stale distances.
     */
    private void rebuildItems() {
        branchItems.clear();
        for (Branches item : allBranches) {
            BranchItemViewModel itemVM = new BranchItemViewModel(item, themeManager);
            branchItems.add(itemVM);
        }
        branchAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts in place, nearest first, and writes a formatted kilometre distance into each store. If
     * any store has an empty lat or lan, the method returns before sorting, leaving the list and
     * the distances untouched. An empty list passes the check and sorting does nothing.
     */
    private static void sortStoresByDistance(List<? extends Store> list, double startLatitude, double startLongitude) {
        // Sorting only happens when every store has coordinates
        for (Store item : list) {
            if (TextUtils.isEmpty(item.getLan()) || TextUtils.isEmpty(item.getLat()))
                return;
        }

        // Each comparison measures both stores with Location.distanceBetween, which gives metres
        // in results[0]. Each store's distance string is updated on every comparison it takes part
        // in. Example: 2500 m for store1 and 800 m for store2 gives 2.5 and 0.8 km as the
        // formatted values, and a positive result, so store2 sorts first.
        Collections.sort(list, (store1, store2) -> {
            float[] results = new float[3];

            if (!TextUtils.isEmpty(store1.getLan())
                    && !TextUtils.isEmpty(store1.getLat()))
                Location.distanceBetween(startLatitude, startLongitude,
                        Double.parseDouble(store1.getLat()), Double.parseDouble(store1.getLan()), results);

            Float dist1 = results[0];
            Float distanceInKm = (dist1 / 1000);
            store1.setDistance(AppUtils.getFormattedStringRes(R.string.distance,
                    String.format(Locale.getDefault(), e.a.a.b.a(-64368982620328L), distanceInKm)));

            // A new array is used so store2 cannot inherit store1's metres.
            results = new float[3];

            if (!TextUtils.isEmpty(store2.getLan())
                    && !TextUtils.isEmpty(store2.getLat()))
                Location.distanceBetween(startLatitude, startLongitude,
                        Double.parseDouble(store2.getLat()), Double.parseDouble(store2.getLan()), results);

            Float dist2 = results[0];
            Float distanceInKm2 = (dist2 / 1000);
            store2.setDistance(AppUtils.getFormattedStringRes(R.string.distance,
                    String.format(Locale.getDefault(), e.a.a.b.a(-64394752424104L), distanceInKm2)));

            // Ordering uses raw metres, not the formatted kilometre strings.
            return dist1.compareTo(dist2);
        });
    }

    private void onLocationReceived(Location location) {
        // allBranches is sorted by reference, so rebuildItems then follows the new order and picks
        // up the new distances.
        sortStoresByDistance(allBranches, location.getLatitude(), location.getLongitude());
        rebuildItems();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 107 with a granted first result leads to a location fetch; a denial or
        // an empty result array does nothing.
        if (requestCode == 107
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (isInvalidInput(e.a.a.b.a(-63814931839144L))
                    && hasContextPermission(getModel().getActivity()))
                getModel().requestLastLocation(location -> onLocationReceived(location));

        }

    }

    @Override
    public void initialize() {
        super.initialize();
        loadBranches();
    }

    @Override
    public void onItemClick(int position, int id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(
                e.a.a.b.a(-63986730530984L),
                branchItems.get(position).getBranch());
        navigateByState(-1, bundle);
    }

    @Override
    public void onLocationEnabled(boolean enabled) {
        if (enabled && isInvalidInput(e.a.a.b.a(-64016795302056L))
                && isInvalidInput(e.a.a.b.a(-64188593993896L)))
            getModel().requestLastLocation(location -> onLocationReceived(location));
    }


    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
