/*
 * Holds a review form's state and submits it as a product rating. The layout binds title,
 * reviewText and rating, and ratingListener writes the chosen star value into rating. submitReview
 * checks in order: a logged-out user gets a login prompt whose confirm opens the authorization
 * screen, then an active load or a failed validation stops it. Otherwise the data manager sends
 * the rating, and success clears the form and signals the callback. The product id comes either
 * from the arguments in initialize or from setup.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews.writeReview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.LifecycleOwner;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.FloatCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.RatingSuccess;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.FragmentHost;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;

public class WriteReviewViewModel extends BaseViewModel<Object> {
    public ObservableField<String> title = new ObservableField<>("");
    private ViewEventListener callback;
    private int productId;
    public ObservableField<String> reviewText = new ObservableField<>("");
    public ObservableFloat rating = new ObservableFloat(0);
    /**
     * Method reference, so a rating widget can push each new value straight into rating.
     */
    public FloatCallback ratingListener = this::setRating;

    public WriteReviewViewModel(Class repository) {
        super(repository);
    }

    /**
     * Both choices call dismissConfirmDialog first; only confirming then opens the authorization
     * screen.
     */
    private DialogCallback createAuthCallback() {
        return new DialogCallback() {

            @Override
            public void onConfirm() {
                dismissConfirmDialog();
                navigateToAuthorization();
            }

            @Override
            public void onCancel() {
                dismissConfirmDialog();
            }

        };
    }

    private boolean validateReview() {
        boolean valid;
        // A rating of exactly 0 counts as not given. The rating check runs before the text check,
        // so each failed attempt shows only one message.
        if (rating.get() == 0) {
            valid = false;
            showMessage(getString(R.string.please_insert_rating));
        } else if (TextUtils.isEmpty(reviewText.get())) {
            valid = false;
            showMessage(getString(R.string.please_write_your_review));
        } else {
            valid = true;
        }

        return valid;
    }

    private void setRating(float value) {
        rating.set(value);
    }

    private void navigateToAuthorization() {
        Bundle bundle = new Bundle();
        bundle.putInt("favourites", 100);
        navigateWithBundleAndRequest(ScreenRoute.PRODUCT_DETAILS_AUTHORIZATION, 100, bundle);
    }

    private void onReviewSubmitted(RatingSuccess result) {
        showSuccessMessage(result.getMessage());

        // Resetting text to "" and rating to 0 returns the form to a state validateReview rejects.
        // The title is left as it is.
        reviewText.set("");
        rating.set(0);

        // After a successful submit the callback receives (1, 0), while onCancel sends (0, 0).
        if (callback != null)
            callback.onItemClick(1, 0);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Bundle.getInt returns 0 when PRODUCT_ID is absent. When a Screen Name entry is present,
        // its value is opened through openUrl with the flags false, false, true.
        productId = getArguments().getInt("PRODUCT_ID");
        if (getArguments().containsKey("Screen Name"))
            openUrl(getArguments().getString("Screen Name"), false, false, true);
    }

    /**
     * Wires navigator and lifecycle owner for a hosting screen and replaces any product id set
     * earlier.
     */
    public void setup(int productId, FragmentHost navigator, LifecycleOwner owner, ViewEventListener callback) {
        setNavigator(navigator);
        setLifecycleOwner(owner);
        this.productId = productId;
        this.callback = callback;
    }

    public void onCancel() {
        if (callback != null)
            callback.onItemClick(0, 0);
    }

    public void submitReview() {
        if (!isLoggedIn()) {
            requireLogin(getString(R.string.action_write_review), createAuthCallback());
            return;
        }

        // Returns while loading is set. Both result callbacks clear it with loading.set(false), so
        // a new submit works after either outcome.
        if (loading.get())
            return;

        if (!validateReview())
            return;

        setLoadingVisible(true);
        getDataManager().

                submitRating(getLifecycleOwner(), productId, title.get(), rating.get(), reviewText.get(), new ResultCallback<RatingSuccess>() {
                    @Override
                    public void onSuccess(RatingSuccess result) {
                        loading.set(false);
                        hideLoading();
                        onReviewSubmitted(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        loading.set(false);
                        hideLoading();
                        showMessage(error.getMessage());
                    }

                });
    }
}
