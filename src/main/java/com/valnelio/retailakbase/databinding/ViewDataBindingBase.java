/*
 * Abstract binding base that only stores the review summary's views and declares the bindable
 * ProductReviewsViewModel; applying the model to the views is left to a concrete subclass. The
 * views are public final fields, so screen code can reach any of them directly once the binding
 * exists.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel;

/**
 * Base of the review summary on the product details screen (product_details_reviews): the average
 * rating, one bar and percentage per star, the first reviews and the write-review form.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final Button loadMoreButton;
    @NonNull
    public final Button writeReviewButton;
    @NonNull
    public final View divider;
    /**
     * A Guideline is a ConstraintLayout helper that only positions other views; it is never drawn
     * and has no data to bind.
     */
    @NonNull
    public final Guideline end;
    /**
     * The star rows come in sets of three fields sharing a number prefix: this ProgressBar, a
     * percentage TextView and a label TextView, for one to five stars.
     */
    @NonNull
    public final ProgressBar oneStarProgress;
    @NonNull
    public final ProgressBar twoStarProgress;
    @NonNull
    public final ProgressBar threeStarProgress;
    @NonNull
    public final ProgressBar fourStarProgress;
    @NonNull
    public final ProgressBar fiveStarProgress;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * This class sets no adapter on the list, so its rows come from whatever code supplies one.
     */
    @NonNull
    public final RecyclerView reviewsList;
    /**
     * Counterpart of end on the opposite side; like it, it only places the views constrained to
     * it.
     */
    @NonNull
    public final Guideline start;
    @NonNull
    public final TextView onePercentText;
    @NonNull
    public final TextView oneStarLabel;
    @NonNull
    public final TextView twoPercentText;
    @NonNull
    public final TextView twoStarLabel;
    @NonNull
    public final TextView threePercentText;
    @NonNull
    public final TextView threeStarLabel;
    @NonNull
    public final TextView fourPercentText;
    @NonNull
    public final TextView fourStarLabel;
    @NonNull
    public final TextView fivePercentText;
    @NonNull
    public final TextView fiveStarLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView ratingsCountText;
    @Bindable
    protected ProductReviewsViewModel mReviewsViewModel;

    /**
     * Many parameters share a type, so arguments in the wrong order still compile but leave a
     * field pointing at the wrong view; callers must follow this exact sequence.
     */
    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button loadMoreButton, Button writeReviewButton, View divider, Guideline end,
                                  ProgressBar oneStarProgress, ProgressBar twoStarProgress,
                                  ProgressBar threeStarProgress, ProgressBar fourStarProgress,
                                  ProgressBar fiveStarProgress, RatingBar ratingBar, RecyclerView reviewsList,
                                  Guideline start, TextView onePercentText, TextView oneStarLabel,
                                  TextView twoPercentText, TextView twoStarLabel, TextView threePercentText,
                                  TextView threeStarLabel, TextView fourPercentText, TextView fourStarLabel,
                                  TextView fivePercentText, TextView fiveStarLabel, TextView titleText,
                                  TextView ratingText, TextView ratingsCountText) {
        // The superclass takes the root and reserves _localFieldCount observer slots before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreButton = loadMoreButton;
        this.writeReviewButton = writeReviewButton;
        this.divider = divider;
        this.end = end;
        this.oneStarProgress = oneStarProgress;
        this.twoStarProgress = twoStarProgress;
        this.threeStarProgress = threeStarProgress;
        this.fourStarProgress = fourStarProgress;
        this.fiveStarProgress = fiveStarProgress;
        this.ratingBar = ratingBar;
        this.reviewsList = reviewsList;
        this.start = start;
        this.onePercentText = onePercentText;
        this.oneStarLabel = oneStarLabel;
        this.twoPercentText = twoPercentText;
        this.twoStarLabel = twoStarLabel;
        this.threePercentText = threePercentText;
        this.threeStarLabel = threeStarLabel;
        this.fourPercentText = fourPercentText;
        this.fourStarLabel = fourStarLabel;
        this.fivePercentText = fivePercentText;
        this.fiveStarLabel = fiveStarLabel;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.ratingsCountText = ratingsCountText;
    }
}
