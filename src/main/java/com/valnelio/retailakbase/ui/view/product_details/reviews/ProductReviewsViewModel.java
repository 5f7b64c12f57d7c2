/*
 * Drives the reviews summary block on the product details screen. bind must run first: it stores
 * the shared product and loading fields, sets up the write-review helper and fetches the first
 * five reviews. From that one response it fills the list behind reviewsAdapter, the average rate,
 * the comment count and the one-to-five star percentages. Like and dislike taps on rows arrive
 * through onItemClick and update the tapped row once the server answers. Clicks relayed by the
 * helper's ReviewClickListener come back through onItemUpdated, which hides loading and, at
 * position 1, fetches the summary again.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.ReviewsList;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsView;
import com.valnelio.retailakbase.ui.view.product_details.reviews.writeReview.WriteReviewActivity;
import com.valnelio.retailakbase.ui.view.product_details.reviews.writeReview.WriteReviewViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class ProductReviewsViewModel extends BaseViewModel<ProductDetailsView> implements ViewEventListener {

    /**
     * Created once, before bind; it is tied to a product only when loadSummary calls setup on it.
     */
    public WriteReviewViewModel reviewHelper = new WriteReviewViewModel(getModelClass());
    public ObservableFloat averageRate = new ObservableFloat(0);
    public ObservableInt commentsCount = new ObservableInt(0);
    /**
     * Each star field first holds the raw count for its rate and then, at the end of loadReviews,
     * the truncated whole percent of all counted stars.
     */
    public ObservableInt oneStarPercent = new ObservableInt(0);
    public ObservableInt twoStarPercent = new ObservableInt(0);
    public ObservableInt threeStarPercent = new ObservableInt(0);
    public ObservableInt fourStarPercent = new ObservableInt(0);
    public ObservableInt fiveStarPercent = new ObservableInt(0);
    /**
     * Starts true and is then set from the first-page response: true only when the server reports
     * more than one page.
     */
    public ObservableBoolean hasMorePages = new ObservableBoolean(true);
    /**
     * Supplied by bind and shared with the caller; it stays null until bind runs, so onPageLoaded
     * must not be reached earlier.
     */
    public ObservableBoolean loading;
    public ItemAdapter<ReviewItemViewModel> reviewsAdapter;
    /**
     * Backing list of reviewsAdapter; loadReviews refills it in place and onItemClick indexes it
     * by adapter position.
     */
    private final ArrayList<ReviewItemViewModel> reviews = new ArrayList<>();

    /**
     * Set by bind; its readers unwrap it with requireNonNull or get, so it must hold a product
     * before they run.
     */
    protected ObservableField<Product> product;

    /**
     * Callback for the login prompt in onWriteReviewClicked: confirming closes the dialog and
     * opens the login route, cancelling only closes it.
     */
    private DialogCallback createRetryListener() {
        return new DialogCallback() {
            @Override
            public void onConfirm() {
                dismissConfirmDialog();
                navigateToLogin();
            }

            @Override
            public void onCancel() {
                dismissConfirmDialog();
            }
        };
    }

    public ProductReviewsViewModel(Class modelClass) {
        super(modelClass);
        // The adapter keeps this same list, so later clear and add calls on reviews change what it
        // shows once notified; this view model receives its row clicks.
        reviewsAdapter = new ItemAdapter<>(reviews, this);
    }

    /***
     * load product reviews for first page
     */
    private void loadReviews(int productId) {
        // Always page 1 with five items; the summary never pages further itself.
        getDataManager().fetchReviews(productId, 1, 5, new ResultCallback<ReviewsList>() {
            @Override
            public void onSuccess(ReviewsList reviewsList) {
                hasMorePages.set(reviewsList.total_page_count > 1);
                // Cleared before refilling so a repeated load replaces rows instead of appending;
                // a null or empty reviews list leaves the adapter empty.
                reviews.clear();
                if (!AppUtils.isListEmpty(reviewsList.reviews)) {
                    for (ReviewsList.Review review : reviewsList.reviews) {
                        reviews.add(new ReviewItemViewModel(review));
                    }
                }
                reviewsAdapter.notifyDataSetChanged();

                commentsCount.set(reviewsList.commentsCount);
                averageRate.set(reviewsList.averageRate);
                // Copies the average into the shared product as well; throws NullPointerException
                // if the product field is empty.
                Objects.requireNonNull(product.get()).setRate(reviewsList.averageRate);

                // Reset so that a star level missing from this response does not keep a count from
                // the previous load.
                oneStarPercent.set(0);
                twoStarPercent.set(0);
                threeStarPercent.set(0);
                fourStarPercent.set(0);
                fiveStarPercent.set(0);
                int totalCommentsCount = 0;
                for (ReviewsList.StarCount starCount : reviewsList.starCount) {
                    // Entries with rate 0 are neither shown nor added to the total; any other rate
                    // outside 1 to 5 still adds to the total but fills no bar.
                    if (starCount.rate == 0) continue;
                    totalCommentsCount += starCount.count;
                    int rate = starCount.rate;
                    if (rate == 1) oneStarPercent.set(starCount.count);
                    else if (rate == 2) twoStarPercent.set(starCount.count);
                    else if (rate == 3) threeStarPercent.set(starCount.count);
                    else if (rate == 4) fourStarPercent.set(starCount.count);
                    else if (rate == 5) fiveStarPercent.set(starCount.count);
                }
                // Turns each count into a percent truncated toward zero: one-star 2 and five-star
                // 6 give a total of 8, so 25 and 75. With no counted entry the division is 0 by
                // 0f, which is NaN, and casting NaN to int yields 0, so every bar reads 0.
                // Truncation can make the bars sum below 100, as counts 1, 1, 1 give 33 each.
                oneStarPercent.set((int) (oneStarPercent.get() / (float) totalCommentsCount * 100));
                twoStarPercent.set((int) (twoStarPercent.get() / (float) totalCommentsCount * 100));
                threeStarPercent.set((int) (threeStarPercent.get() / (float) totalCommentsCount * 100));
                fourStarPercent.set((int) (fourStarPercent.get() / (float) totalCommentsCount * 100));
                fiveStarPercent.set((int) (fiveStarPercent.get() / (float) totalCommentsCount * 100));
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * set up the write-review helper and load the reviews
     */
    private void loadSummary(int productId) {
        // The ReviewClickListener is given the product id as its position value, which it passes
        // back as the first argument of onItemUpdated.
        reviewHelper.setup(productId, getNavigator(), getLifecycleOwner(), new ReviewClickListener(this, productId));
        loadReviews(productId);
    }

    /***
     * hide loading and reload the reviews for the first page
     */
    private void onPageLoaded(int productId, int pageIndex, int size) {
        // Hides loading on every call, but fetches again only when the reported index is 1.
        loading.set(false);
        if (pageIndex == 1) {
            loadReviews(productId);
        }
    }

    private void navigateToLogin() {
        Bundle bundle = new Bundle();
        // Sends 100 under the favourites key and uses 100 as the request code as well.
        bundle.putInt("favourites", 100);
        navigateWithBundleAndRequest(ScreenRoute.PRODUCT_DETAILS_AUTHORIZATION, 100, bundle);
    }

    @Override
    public void onItemClick(int position, int viewId) {
        // Ignores the -1 no-position value and any index past the list.
        if (position == -1 || position >= reviews.size())
            return;
        // A review already liked or disliked, by the server flags or an earlier tap here, takes no
        // further vote of either kind.
        if (reviews.get(position).disliked.get() || reviews.get(position).liked.get())
            return;

        if (viewId == R.id.iv_like) {
            // The in-progress flag is raised before the request and lowered on both success and
            // error, so the row's busy state always ends.
            reviews.get(position).likeInProgress.set(true);
            getDataManager().likeReview(reviews.get(position).review.id, getLifecycleOwner(), new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // incrementVote shows the loaded count plus one; liked is then set so later
                    // taps on this row are ignored.
                    reviews.get(position).incrementVote(true);
                    reviews.get(position).liked.set(true);
                    reviews.get(position).likeInProgress.set(false);
                    showSuccessMessage(getString(R.string.submitted_successfully));
                }

                @Override
                public void onError(ApiError error) {
                    reviews.get(position).likeInProgress.set(false);
                    showMessage(error.getErrorMessage());
                }
            });
        } else if (viewId == R.id.iv_dislike) {
            reviews.get(position).dislikeInProgress.set(true);
            getDataManager().dislikeReview(reviews.get(position).review.id, getLifecycleOwner(), new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    reviews.get(position).incrementVote(false);
                    reviews.get(position).disliked.set(true);
                    reviews.get(position).dislikeInProgress.set(false);
                    showSuccessMessage(getString(R.string.submitted_successfully));
                }

                @Override
                public void onError(ApiError error) {
                    reviews.get(position).dislikeInProgress.set(false);
                    showMessage(error.getErrorMessage());
                }
            });
        }
    }

    public void openReviewsScreen() {
        Bundle bundle = new Bundle();
        // PRODUCT_ID and Screen Name are the keys ReviewsListViewModel.initialize reads to load
        // the list and to pass on the title.
        bundle.putInt("PRODUCT_ID", Objects.requireNonNull(product.get()).getId());
        bundle.putString("Screen Name", Objects.requireNonNull(product.get()).getTitle());
        navigateWithBundle(ScreenRoute.REVIEWS_SCREEN, bundle);
    }

    public void bind(ObservableField<Product> product, ObservableBoolean loading) {
        this.product = product;
        this.loading = loading;
        // Must be called before any other method here, with a product already set, since
        // loadSummary needs its id.
        loadSummary(Objects.requireNonNull(product.get()).getId());
    }

    public void onWriteReviewClicked() {
        // Guests get a login prompt whose confirm action opens the login route; signed-in users go
        // straight to WriteReviewActivity with the product id.
        if (!isLoggedIn()) {
            requireLogin(getString(R.string.action_write_review), createRetryListener());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("PRODUCT_ID", product.get().getId());
            navigateTo(WriteReviewActivity.class, bundle);
        }
    }

    @Override
    public void bindView(View view, int eventId) {
        ViewClickExtensionsKt.dispatchClick(this, view, eventId);
    }

    /**
     * Receives clicks relayed by ReviewClickListener: parentId is the product id it was built
     * with, and the click position and view id are passed on as page index and size, so only a
     * click at position 1 causes a new fetch.
     */
    public void onItemUpdated(int parentId, int position, int viewId) {
        onPageLoaded(parentId, position, viewId);
    }
}
