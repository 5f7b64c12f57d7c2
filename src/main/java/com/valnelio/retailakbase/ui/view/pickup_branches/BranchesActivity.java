/*
 * Screen that lists pickup branches and serves as the BranchesView for BranchesViewModel. onCreate
 * creates the fused location client, and requestLastLocation and showNearbyBranches need it. The
 * view model then calls back for the last known location or for the flow that turns location on.
 * The remaining overrides choose the layout, shimmer layout, view model class and toolbar title.
 */
package com.valnelio.retailakbase.ui.view.pickup_branches;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.location.LocationRequester;
import com.valnelio.retailakbase.common.listener.location.BranchesCallback;
import com.valnelio.retailakbase.listener.callback.LocationConsumer;
import com.valnelio.retailakbase.databinding.BranchesBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class BranchesActivity extends BaseBindingActivity<BranchesBinding, BranchesViewModel> implements BranchesView {

    /**
     * Assigned in onCreate; calling requestLastLocation before onCreate would throw a
     * NullPointerException.
     */
    private FusedLocationProviderClient locationClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    protected int getShimmerLayout() {
        return R.layout.shimmer_product_layout;
    }

    @Override
    protected void bindViewModel(BranchesViewModel presenter) {
        presenter.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.branches_layout;
    }

    @Override
    protected Class<BranchesViewModel> getViewModelClass() {
        return BranchesViewModel.class;
    }

    @Override
    public void requestLastLocation(LocationConsumer receiver) {
        locationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                AppLog.getInstance().logDebug("getLastLocation", location.getLatitude() + "");
                receiver.accept(location);
            }
        });
    }

    @Override
    public void showNearbyBranches(BranchesCallback callback) {
        getActivity();
        new LocationRequester(this).requestLocation(callback::onLocationEnabled);
    }


    @Override
    public boolean isSplitLayout() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.find_store);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
