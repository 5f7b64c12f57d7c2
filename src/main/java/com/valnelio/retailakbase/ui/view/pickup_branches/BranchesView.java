/*
 * Contract between BranchesViewModel and its screen: fetch the last known location, start the
 * location-enable flow with a callback, and expose the host activity for permission checks.
 */
package com.valnelio.retailakbase.ui.view.pickup_branches;

import android.app.Activity;

import com.valnelio.retailakbase.common.listener.location.BranchesCallback;
import com.valnelio.retailakbase.listener.callback.LocationConsumer;

public interface BranchesView {

    void requestLastLocation(LocationConsumer receiver);

    void showNearbyBranches(BranchesCallback callback);

    Activity getActivity();
}
