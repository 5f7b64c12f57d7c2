/*
 * Presents one review as a list row: it copies the rating and the server's liked and disliked
 * flags into observable fields and turns the creation date and vote counts into display text. Both
 * list view models read liked and disliked to block repeat votes, and call incrementVote after a
 * vote succeeds.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.ReviewsList;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * List item for a single product review
 */
public class ReviewItemViewModel extends BaseItemViewModel {

    @Override
    public int getLayoutId() {
        return R.layout.review_item_list;
    }

    public ReviewsList.Review review;
    public ObservableFloat rate = new ObservableFloat();
    public ObservableField<String> createdDateText = new ObservableField<>("");
    public ObservableBoolean disliked = new ObservableBoolean(false);
    public ObservableBoolean dislikeInProgress = new ObservableBoolean(false);
    public ObservableBoolean likeInProgress = new ObservableBoolean(false);
    public ObservableBoolean liked = new ObservableBoolean(false);
    public ObservableField<String> likesText = new ObservableField<>("");
    public ObservableField<String> dislikesText = new ObservableField<>("");

    public ReviewItemViewModel(ReviewsList.Review review) {
        this.review = review;
        rate.set(review.rate);
        updateCreatedDate(review.createdDate);
        liked.set(review.isLikedReview());
        disliked.set(review.isDislikedReview());
        updateVoteCount(review.likes, true);
        updateVoteCount(review.disLikes, false);
    }

    private void updateCreatedDate(String date) {
        Calendar cal = Calendar.getInstance();
        Calendar calCreated = Calendar.getInstance();
        Date calDate = AppUtils.parseDate(date);
        // If the date cannot be parsed, calCreated keeps the current time, so the row reads as
        // today.
        if (calDate != null) {
            calCreated.setTime(calDate);
        }
        // Same calendar day in the default time zone counts as today, whatever the hours.
        boolean isToday = calCreated.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH) &&
                calCreated.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                calCreated.get(Calendar.YEAR) == cal.get(Calendar.YEAR);
        if (isToday) {
            createdDateText.set(AppUtils.getFormattedStringRes(R.string.today));
        } else {
            // Negated before use; the math below treats the result as the time elapsed since the
            // review was created.
            long dateDifferenceMillis = AppUtils.getMillisUntilWithOptions(date, true) * -1;
            // Whole days modulo 7 and whole weeks: 10 days elapsed gives weeksDiff 1 and the date
            // as dd MMM, 3 days gives the days_num text with 3, and under 24 hours on an earlier
            // calendar day gives daysDiff 0 and the one_day_ago string. The week divisor,
            // 604,800,000, still fits in an int.
            int daysDiff = (int) ((dateDifferenceMillis / (1000 * 60 * 60 * 24)) % 7);
            int weeksDiff = (int) (dateDifferenceMillis / (1000 * 60 * 60 * 24 * 7));
            if (weeksDiff > 0) createdDateText.set(AppUtils.formatDateWithPattern(date, "dd MMM"));
            else {
                if (daysDiff == 0) createdDateText.set(AppUtils.getFormattedStringRes(R.string.one_day_ago));
                else createdDateText.set(AppUtils.getFormattedStringRes(R.string.days_num, daysDiff));
            }
        }
    }

    private void updateVoteCount(int voteCount, boolean isLike) {
        // A count of 0 shows empty text; -1 is the increment signal and shows the loaded count
        // plus one. review.likes and review.disLikes are not changed here, so repeated increments
        // still show the loaded count plus one.
        if (isLike) likesText.set((voteCount != 0) ? String.format(Locale.getDefault(), "%d", voteCount == -1 ? review.likes + 1 : voteCount) : "");
        else dislikesText.set((voteCount != 0) ? String.format(Locale.getDefault(), "%d", voteCount == -1 ? review.disLikes + 1 : voteCount) : "");
    }

    public void incrementVote(boolean isLike) {
        updateVoteCount(-1, isLike);
    }
}
