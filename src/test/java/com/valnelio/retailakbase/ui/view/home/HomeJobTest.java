/*
 * Exercises the home tab against the local shop server. setUp reaches the home through
 * CatalogueWalk.home, which leaves the welcome popup open. The first test closes the popup, checks
 * that each section position shows its server content, and checks that a Weekly picks card adds to
 * the basket and sets the badge. The second test follows the popup, slider and ad links and checks
 * which screen each one opens. The third test covers the search box, a concern tile and See all.
 * The helpers find views depth-first and wait for each section's list to load.
 */
package com.valnelio.retailakbase.ui.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.concerns.ConcernsFragment;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity;
import com.valnelio.retailakbase.ui.view.products.Catalogue;
import com.valnelio.retailakbase.ui.view.products.ProductsFragment;
import com.valnelio.retailakbase.ui.view.search.SearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's sections from the shop server, its popup, links and search box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobTest {
    /**
     * The bottom-nav activity from setUp; tests check its shown screen with CatalogueWalk.screen.
     */
    private Activity home;

    @Before
    public void setUp() {
        AppDriver.startServer();
        home = CatalogueWalk.home();
    }

    /**
     * Depth-first: returns the view itself if it matches, otherwise the first match among its
     * children in child order, otherwise null. A view that is not a ViewGroup stops the loop at
     * once.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The home section at the position once it shows the text: each section loads its own list. */
    private View sectionShowing(int position, String text) {
        // Catalogue.rowShowing waits up to 3000 ms for the row at this position to show the text,
        // because each section fills in separately.
        return Catalogue.rowShowing(Catalogue.list(home.findViewById(R.id.swrefHome)), position, text, 3000);
    }

    /**
     * Sets the text and sends the search IME action, as a keyboard's search key would. The app's
     * own handling decides whether results open, which is why a one-letter query leaves the home
     * screen in place.
     */
    private static void search(Activity home, String text) {
        // The first AutoCompleteTextView under the fragment container is taken to be the search
        // box.
        AutoCompleteTextView box = first(home.findViewById(R.id.frame_container), AutoCompleteTextView.class);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.pump(2500);
    }

    @Test
    public void homeShowsTheServersSectionsAndACollectionCardFillsTheBasket() {
        // The welcome popup is the latest dialog shown during start-up.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.findText(popup.getWindow().getDecorView(), "Welcome to FreshCart"));
        popup.findViewById(R.id.iv_close).performClick();
        AppDriver.pump(500);
        assertFalse(popup.isShowing());

        assertNotNull(sectionShowing(1, "Bakery"));
        assertNotNull(sectionShowing(4, "Bean & Co."));
        // Section 5 holds a WebView. Its shadow keeps the last data loaded into it, and that data
        // is checked for the delivery text.
        assertTrue(shadowOf(first(CatalogueWalk.section(home, 5), WebView.class)).getLastLoadData().data.contains("Free delivery"));
        assertNotNull(sectionShowing(6, "Lactose free"));
        assertNotNull(sectionShowing(7, "Butter Croissant"));
        View weeklyPicks = sectionShowing(2, "Bananas");
        assertNotNull(AppDriver.findText(weeklyPicks, "Weekly picks"));

        // tapIn climbs from the label to the nearest clickable parent, which is the card's button.
        CatalogueWalk.tapIn(weeklyPicks, "Add to basket");
        AppDriver.pump(1000);
        TextView badge = home.findViewById(R.id.navigation_basket).findViewById(R.id.notificationsBadgeTextView);
        // Adding one card once gives a badge of 1.
        assertEquals("1", badge.getText().toString());
        CatalogueWalk.tab(home, R.id.navigation_basket);
        assertTrue(CatalogueWalk.shows(home, "Bananas"));
    }

    @Test
    public void popupSliderAndAdLinksOpenTheirScreensAndAnEmptyLinkNothing() {
        CatalogueWalk.tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Start shopping");
        // Tapping the popup's link closes the popup before the product opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The popup's link "product/110" opens that product's details.
        Activity product = AppDriver.follow(home, 3000);
        assertEquals(ProductDetailsActivity.class, product.getClass());

        // Section 0 is the slider. Its ViewPager2 keeps pages in an inner RecyclerView, where the
        // clickable page views are.
        View slider = CatalogueWalk.section(home, 0);
        RecyclerView pages = first(slider, RecyclerView.class);
        // The first slide has no link: a tap keeps the home screen.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.pump(1500);
        assertEquals(HomeFragment.class, CatalogueWalk.screen(home).getClass());
        // Passing false moves straight to page 1 without a smooth scroll, so a short pump is
        // enough to bind its view holder.
        first(slider, ViewPager2.class).setCurrentItem(1, false);
        AppDriver.pump(500);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.pump(2000);
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());

        // Tapping the home tab again returns to its first screen, the HomeFragment with the
        // sections.
        CatalogueWalk.tab(home, R.id.navigation_home);
        // The first ImageView in section 3 is the ad; its link opens a products list.
        first(CatalogueWalk.section(home, 3), ImageView.class).performClick();
        AppDriver.pump(2000);
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
    }

    @Test
    public void theSearchBoxRefusesOneLetterAndSearchesAWordAndAConcernTileAndSeeAllOpenTheirScreens() {
        // A single letter keeps the home screen, while milk opens SearchFragment, whose box keeps
        // the query text.
        search(home, "m");
        assertEquals(HomeFragment.class, CatalogueWalk.screen(home).getClass());
        search(home, "milk");
        assertEquals(SearchFragment.class, CatalogueWalk.screen(home).getClass());
        assertNotNull(AppDriver.findText(home.getWindow().getDecorView(), "milk"));
        assertTrue(CatalogueWalk.shows(home, "Fresh Milk"));

        CatalogueWalk.tab(home, R.id.navigation_home);
        // Back on home, the text milk no longer shows anywhere.
        assertNull(AppDriver.findText(home.getWindow().getDecorView(), "milk"));
        // A concern tile opens that concern's products.
        CatalogueWalk.tapIn(sectionShowing(6, "Lactose free"), "Lactose free");
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
        // Waits up to 4000 ms for a product of the concern. Red Apples must not be in the filtered
        // list.
        assertTrue(Shopper.waitFor(home, "Tomatoes", 4000));
        assertFalse(CatalogueWalk.shows(home, "Red Apples"));
        CatalogueWalk.tab(home, R.id.navigation_home);
        // See all in the concerns section opens the full concerns list.
        CatalogueWalk.tapIn(CatalogueWalk.section(home, 6), "See all");
        assertEquals(ConcernsFragment.class, CatalogueWalk.screen(home).getClass());
        assertTrue(CatalogueWalk.shows(home, "Gluten free"));
    }
}
