/*
 * Loads autoships from the data manager, wraps each one in an AutoshipItemViewModel and feeds them
 * to an ItemAdapter built on the same list. Loading starts in initialize. It repeats on
 * pull-to-refresh and when the create or details screen returns RESULT_OK for request code 110.
 * Row clicks come back through ViewEventListener and open the details screen with the tapped
 * Autoship.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_list;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.autoship.autoship_create.CreateAutoshipActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_details.AutoshipDetailsActivity;
import com.valnelio.retailakbase.data.remote.ApiError;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public
class AutoshipsViewModel extends BaseViewModel<Object> implements ViewEventListener {
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Handed to the adapter at construction, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<AutoshipItemViewModel> autoships = new ArrayList();
    public ItemAdapter<AutoshipItemViewModel> adapter = new ItemAdapter(autoships, this);
    public SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;

    public AutoshipsViewModel(Class responseClass) {
        super(responseClass);
    }

    private void loadAutoships() {
        showLoading();
        getDataManager().fetchAutoshipList(getLifecycleOwner(), new ResultCallback<List<Autoship>>() {
            @Override
            public void onSuccess(List<Autoship> result) {
                // Old rows are discarded before the new result is added, so repeated loads
                // (refresh, return from create or details) do not duplicate entries.
                hideLoading();
                postMessage(result.size());
                isLoading.set(false);
                autoships.clear();

                for (Autoship autoship : result) {
                    autoships.add(new AutoshipItemViewModel(autoship));
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                // On failure the current rows stay as they are. Only the loading states are
                // cleared and the error message is shown.
                hideLoading();
                isLoading.set(false);
                showMessage(error.getMessage());
            }
        });
    }

    /**
     * Sets the refresh flag before loading. Both result callbacks clear it again.
     */
    private void onRefresh() {
        isLoading.set(true);
        loadAutoships();
    }

    @Override
    public void initialize() {
        super.initialize();
        loadAutoships();
    }

    @Override
    public void bindView(View view, int layoutType) {
        ViewClickExtensionsKt.dispatchClick(this, view, layoutType);
    }

    @Override
    public void onItemClick(int position, int viewID) {
        // Ignores -1 and any position past the current list, such as a click that arrives after a
        // reload has shrunk it.
        if (position != -1 && position < autoships.size()) {
            Bundle bundle = new Bundle();
            // The tapped row's Autoship goes into the bundle through putSerializable, so Autoship
            // must implement Serializable.
            bundle.putSerializable(StringDecryptor.decrypt(-53872082548904L), autoships.get(position).getAutoship());
            // Shares request code 110 with the create screen, so onActivityResultData handles both
            // the same way.
            startActivityForResult(AutoshipDetailsActivity.class, 110, bundle);
        }
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle extras) {
        // Create and details (after a delete) answer 110 with RESULT_OK: the list is loaded again.
        if (requestCode == 110 && resultCode == -1) {
            loadAutoships();
        } else {
            super.onActivityResultData(requestCode, resultCode, extras);
        }
    }

    /**
     * Starts creation with an empty bundle. A RESULT_OK return for code 110 reloads the list.
     */
    public void openCreateAutoship() {
        startActivityForResult(CreateAutoshipActivity.class, 110, new Bundle());
    }
}
