/*
 * Drives the review features on Robolectric against a test server, then reads the server's state
 * back through DataRepository to check what the screens sent. Each test signs in or stays a guest,
 * and opens product details by id through the shared DetailsShopper helpers. It then taps review
 * icons or the form, and pumps the looper so replies land. The private helpers find shown views by
 * id in tree order. views collects the shown views that carry an id, so row 0 is the first review
 * drawn. tap clicks one, count reads the number beside it, and review picks one review by id from
 * the server's first page.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.assertShows;
import static com.cyrevan.khaleejizone.AppDriver.await;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.banner;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.dialog;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.nth;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.open;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.signIn;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.ReviewsList;
import com.valnelio.retailakbase.ui.view.product_details.reviews.writeReview.WriteReviewActivity;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The review summary on the product details, all reviews, and writing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductReviewsJobTest {
    private Activity start;

    @Before
    public void setUp() {
        AppDriver.startServer();
        // The server is started before the splash is launched, so the requests the app makes at
        // start have something to answer them.
        start = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 3000);
    }

    /** The summary's newest review gets a like; a second vote on it is refused; the other gets a dislike. */
    @Test
    public void theSummaryShowsTheRatesAndTakesOneVoteAReview() {
        // Signed in first, so the votes below are sent as a user and isLikedReview can come back
        // true for this user.
        signIn(start);
        Activity details = open(start, 101);
        assertShows(details, "Reviews", "4.5 out of 5", "2 Rating", "50%", "09 May", "05 May");
        // Both reviews fit the summary's one page, so there is nothing more to see.
        assertEquals(null, AppDriver.findText(details.getWindow().getDecorView(), "See all reviews"));

        // Row 0 is the newest review (09 May). The server checks below show that review 2 is the
        // one that got the like.
        tap(details, R.id.iv_like, 0);
        assertEquals("Submitted successfully", banner());
        assertEquals("1", count(details, R.id.iv_like, 0));
        // A dislike on the row already liked is the refused second vote, which is why
        // newest.disLikes stays 0 below.
        tap(details, R.id.iv_dislike, 0);
        tap(details, R.id.iv_dislike, 1);
        assertEquals("1", count(details, R.id.iv_dislike, 1));

        // Read from the server rather than the screen, so these checks prove the votes were sent
        // and not only drawn.
        ReviewsList.Review newest = review(101, 2), oldest = review(101, 1);
        assertEquals(1, newest.likes);
        assertEquals(0, newest.disLikes);
        assertTrue(newest.isLikedReview());
        assertEquals(1, oldest.disLikes);
    }

    /** With more than the summary's five, see all opens the product's whole list; after a pull to refresh a vote still lands on the review shown. */
    @Test
    public void allReviewsListsThemAndTakesAVoteAfterARefresh() throws Exception {
        signIn(start);
        Activity details = open(start, 110);
        // Product 110 has six reviews and the summary shows at most five, so the oldest one (02
        // Jun) is absent until all reviews are opened.
        assertShows(details, "6 Rating", "07 Jun", "03 Jun");
        assertEquals(null, AppDriver.findText(details.getWindow().getDecorView(), "02 Jun"));
        AppDriver.tapText(details, "See all reviews");
        Activity all = AppDriver.follow(details, 3000);
        assertEquals(ReviewsActivity.class, all.getClass());
        AppDriver.pump(1000);
        assertShows(all, "07 Jun", "02 Jun");

        SwipeRefreshLayout swipe = nth(all.getWindow().getDecorView(), SwipeRefreshLayout.class);
        // SwipeRefreshLayout keeps its listener in a private field with no getter. Reflection
        // reads it, and onRefresh is called as a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppDriver.pump(1500);
        assertShows(all, "07 Jun", "02 Jun");

        // After the refresh, row 1 must still map to review 15. A server-side like count of 1
        // shows the vote went to the review shown in that row.
        tap(all, R.id.iv_like, 1);
        assertEquals("1", count(all, R.id.iv_like, 1));
        assertEquals(1, review(110, 15).likes);
    }

    /** A guest is asked to sign in; signed in, the form refuses a missing rating or text, then sends the review. */
    @Test
    public void writingAReviewNeedsASignInARatingAndAText() {
        // Opened before signIn, so Write a review shows the sign-in prompt instead of the form.
        Activity details = open(start, 102);
        AppDriver.tapText(details, "Write a review");
        assertTrue(texts(dialog(details).getDialog()).contains("Sign in to use Write review"));

        signIn(start);
        // Details is reopened after signing in, so the new screen starts in the signed-in state.
        details = open(start, 102);
        assertShows(details, "1 Rating");
        AppDriver.tapText(details, "Write a review");
        Activity form = AppDriver.follow(details, 3000);
        assertEquals(WriteReviewActivity.class, form.getClass());
        // Submitting an empty form is refused for the rating first, and only after a rating is set
        // is it refused for the text.
        AppDriver.tapText(form, "Submit");
        assertEquals("Please insert rating", banner());
        nth(form.getWindow().getDecorView(), RatingBar.class).setRating(4);
        AppDriver.tapText(form, "Submit");
        assertEquals("Please write your review", banner());
        List<EditText> fields = new ArrayList<>();
        // The shown EditTexts are collected in tree order: field 0 takes the title and field 1
        // takes the review body.
        collect(form.getWindow().getDecorView(), EditText.class, fields);
        fields.get(0).setText("Sweet");
        fields.get(1).setText("Ripe and sweet bananas.");
        AppDriver.tapText(form, "Submit");
        AppDriver.pump(1000);
        assertEquals("Thank you for your review", banner());
        assertEquals("", fields.get(1).getText().toString());

        // Product 102 started with one review. Two reviews averaging 3.5 with the new 4 means the
        // old one was rated 3, since (3 + 4) / 2 = 3.5.
        ReviewsList reviews = await(cb -> DataRepository.getInstance().fetchReviews(102, 1, 10, cb));
        assertEquals(2, reviews.commentsCount);
        assertEquals(3.5f, reviews.averageRate, 0.001f);
        assertShows(open(start, 102), "2 Rating", "3.5 out of 5");
    }

    private static ReviewsList.Review review(int productId, int reviewId) {
        // Only the first page of ten reviews is searched, so a review with a higher index is not
        // found. Its absence fails the test through the AssertionError below.
        ReviewsList reviews = await(cb -> DataRepository.getInstance().fetchReviews(productId, 1, 10, cb));
        for (ReviewsList.Review review : reviews.reviews) {
            if (review.id == reviewId) return review;
        }
        throw new AssertionError("no review " + reviewId);
    }

    /** Taps the icon of the n-th shown review row. */
    private static void tap(Activity screen, int iconId, int row) {
        views(screen, iconId).get(row).performClick();
        // Waits 1000 ms so the vote's reply and its banner arrive before the caller asserts.
        AppDriver.pump(1000);
    }

    /** The count shown beside the icon of the n-th review row. */
    private static String count(Activity screen, int iconId, int row) {
        View icon = views(screen, iconId).get(row);
        ViewGroup box = (ViewGroup) icon.getParent();
        // Assumes the count TextView is the sibling right after the icon in the same parent. Any
        // other layout throws rather than returning a wrong count.
        return ((TextView) box.getChildAt(box.indexOfChild(icon) + 1)).getText().toString();
    }

    private static List<View> views(Activity screen, int id) {
        List<View> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), View.class, out);
        out.removeIf(v -> v.getId() != id);
        // An id with no shown view fails here with the id in the message, instead of an index
        // error in tap or count.
        assertFalse("no view " + id, out.isEmpty());
        return out;
    }

    private static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        // Hidden subtrees are skipped whole, so recycled rows that are no longer on screen never
        // shift the row numbering.
        if (!v.isShown()) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }
}
