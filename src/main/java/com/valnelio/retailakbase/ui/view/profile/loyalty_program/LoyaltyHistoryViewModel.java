/*
 * Fetches the loyalty history once on initialize, rebuilds the adapter's list from the result and
 * posts the row count. On failure it shows the server's message.
 */
package com.valnelio.retailakbase.ui.view.profile.loyalty_program;

import com.valnelio.retailakbase.data.model.LoyaltyHistory;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyHistoryViewModel extends BaseViewModel<Object> {

    private final ArrayList<LoyaltyHistoryItemViewModel> history = new ArrayList<>();
    /**
     * The adapter gets null as its listener; this view model handles no row events.
     */
    public ItemAdapter<LoyaltyHistoryItemViewModel> adapter = new ItemAdapter<>(history, null);

    public LoyaltyHistoryViewModel(Class modelClass) {
        super(modelClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        loadHistory();
    }

    private void loadHistory() {
        showLoading();
        getDataManager().fetchLoyaltyHistory(getLifecycleOwner(), new ResultCallback<List<LoyaltyHistory>>() {
            @Override
            public void onSuccess(List<LoyaltyHistory> result) {
                hideLoading();
                // Cleared before refilling so a second load replaces the rows; the list object is
                // never swapped, because the adapter holds it.
                history.clear();
                for (LoyaltyHistory item : result) {
                    history.add(new LoyaltyHistoryItemViewModel(item, themeManager));
                }
                // The count is posted before the adapter refresh; an empty result posts 0.
                postMessage(history.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
            }
        });
    }
}
