/*
 * Backs the loyalty rewards screen. On initialize it shows the loading state and asks the data
 * manager for the user's loyalty info. It then copies the point counts and the currency-formatted
 * prices into observable fields that the bound layout reads. A failed request hides loading and
 * shows a network error whose retry action sends the same request again. The view model also
 * routes to the loyalty history screen.
 */
package com.valnelio.retailakbase.ui.view.profile.loyalty_program;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.LoyaltyInfo;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class LoyaltyProgramViewModel extends BaseViewModel<Object> {
    /**
     * The price strings start empty, so bound text shows nothing until the first successful load.
     */
    public ObservableField<String> priceToGet = new ObservableField<>("");
    public ObservableField<String> priceToRedeem = new ObservableField<>("");
    public ObservableField<String> userPointsPrice = new ObservableField<>("");
    public ObservableField<String> redeemedPointsPrice = new ObservableField<>("");
    public ObservableInt pointsStep = new ObservableInt(1);
    public ObservableInt pointsToRedeem = new ObservableInt(0);
    public ObservableInt userPoints = new ObservableInt(0);


    public LoyaltyProgramViewModel(Class modelClass) {
        super(modelClass);
    }


    /**
     * Loading is hidden in both callbacks, so each call ends with the loading state off whether it
     * succeeds or fails.
     */
    private void loadLoyaltyInfo() {
        showLoading();
        getDataManager().fetchLoyaltyInfo(getLifecycleOwner(), new ResultCallback<LoyaltyInfo>() {
            @Override
            public void onSuccess(LoyaltyInfo data) {
                hideLoading();
                userPoints.set(data.getUserPoints());
                // Raw prices from LoyaltyInfo are turned into display strings in the default
                // currency before they are set.
                userPointsPrice.set(AppUtils.formatPriceDefaultCurrency(data.getUserPointsPrice()));
                priceToGet.set(AppUtils.formatPriceDefaultCurrency(data.getPriceToGet()));
                pointsToRedeem.set(data.getPointsToRedeem());
                priceToRedeem.set(AppUtils.formatPriceDefaultCurrency(data.getPriceToRedeem()));
                redeemedPointsPrice.set(AppUtils.formatPriceDefaultCurrency(data.getUserRedeemedPointsPrice()));
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                // Passing retry as the action lets the error UI call loadLoyaltyInfo again without
                // running initialize again.
                showNetworkError(error.getErrorCode(), error.getErrorMessage(), LoyaltyProgramViewModel.this::retry);

            }
        });
    }

    @Override
    public void initialize() {
        super.initialize();
        // The fetch runs after the base initialize, so the base setup comes before the request
        // that uses getDataManager and getLifecycleOwner.
        loadLoyaltyInfo();
    }

    private void retry() {
        loadLoyaltyInfo();
    }

    public void openHistory() {
        // Navigates through the history action with no arguments.
        openFragment(R.id.action_loyalty_history, null);
    }


}
