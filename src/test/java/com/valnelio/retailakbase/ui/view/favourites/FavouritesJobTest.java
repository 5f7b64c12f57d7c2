/*
 * Checks favourites and recently viewed against the local shop server, with a signed-in user.
 * setUp starts the server, signs in, opens the home's Weekly picks collection through See all, and
 * keeps the shown RecyclerView in list; both tests work from that list and the home activity. The
 * first test sets a heart and checks that it survives a basket change on the collection and on the
 * wish-list tab. It also compares the server's wish list, through serverWishlist, with what the
 * screen shows. The second test opens two products and checks the order in recently viewed.
 */
package com.valnelio.retailakbase.ui.view.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity;
import com.valnelio.retailakbase.ui.view.products.Catalogue;
import com.valnelio.retailakbase.ui.view.recently_viewed.RecentlyViewedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Favourites (the wish-list tab) and recently viewed (the profile's entry). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavouritesJobTest {
    /**
     * The bottom-nav activity; tab switches, screen lookups and repository calls all go through
     * it.
     */
    private Activity home;
    /**
     * The Weekly picks list that setUp opened; row indexes follow the collection's order.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        AppDriver.startServer();
        home = Catalogue.firstStart();
        Catalogue.signIn((LifecycleOwner) home);
        // The home's "Weekly picks" collection: Bananas, Cheddar Cheese, Sourdough Bread, ...
        CatalogueWalk.tapIn(Catalogue.rowShowing(Catalogue.list(home.findViewById(R.id.swrefHome)), 2, "Weekly picks", 5000), "See all");
        // Gives the collection screen time to load before its list is read.
        AppDriver.pump(1500);
        list = Catalogue.list(Catalogue.screen(home).getView());
    }

    /**
     * Asks the repository for the wish list and blocks on its callback through AppDriver.await.
     * The result therefore reflects the server rather than the cards' hearts, and the ids keep the
     * server's order.
     */
    private List<Integer> serverWishlist() {
        List<Integer> ids = new ArrayList<>();
        for (Product p : AppDriver.<List<Product>>await(cb -> DataRepository.getInstance().fetchWishlist((LifecycleOwner) home, cb))) {
            ids.add(p.getId());
        }
        return ids;
    }

    /**
     * A heart counts as on only when its drawable was created from ic_favourite_on, as recorded by
     * the drawable's shadow.
     */
    private static boolean heartOn(View row) {
        ImageView heart = row.findViewById(R.id.iv_favourite);
        return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_favourite_on;
    }

    /**
     * Pumps 2000 ms after the tap, longer than CatalogueWalk.tab's 1500 ms.
     */
    private void tab(int id) {
        home.findViewById(id).performClick();
        AppDriver.pump(2000);
    }

    @Test
    public void aFavouriteFromTheListKeepsItsHeartShowsInTheWishListAndLeavesItWhenTakenOff() {
        // Row 1 is Cheddar Cheese, which is id 107 in the server wish list checked below.
        Catalogue.row(list, 1).findViewById(R.id.iv_favourite).performClick();
        AppDriver.pump(1500);
        assertTrue(heartOn(Catalogue.row(list, 1)));
        // A basket change resyncs every card with the stored favourites: the new one keeps its heart.
        Catalogue.row(list, 0).findViewById(R.id.add_to_basket).performClick();
        AppDriver.pump(1500);
        assertTrue(heartOn(Catalogue.row(list, 1)));
        // Only one favourite was set, so the server list must be exactly [107].
        assertEquals(Collections.singletonList(107), serverWishlist());

        tab(R.id.navigation_wishlist);
        assertTrue(Catalogue.screen(home) instanceof FavouritesFragment);
        RecyclerView wishes = Catalogue.list(Catalogue.screen(home).getView());
        assertEquals(Collections.singletonList("Cheddar Cheese"), Catalogue.titles(wishes));
        // The same on the wish list: a basket change keeps the heart, so the next tap takes it off.
        Catalogue.row(wishes, 0).findViewById(R.id.add_to_basket).performClick();
        AppDriver.pump(1500);
        assertTrue(heartOn(Catalogue.row(wishes, 0)));
        Catalogue.row(wishes, 0).findViewById(R.id.iv_favourite).performClick();
        AppDriver.pump(1500);
        // Taking the heart off removes the card from the wish list on screen as well as from the
        // server.
        assertEquals(0, wishes.getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), serverWishlist());
        // Printed to the test log only; nothing asserts on it.
        System.out.println("Wish list after taking Cheddar Cheese off:\n" + Catalogue.texts(home));
    }

    @Test
    public void productsOpenedFromAListShowInRecentlyViewedLatestFirst() {
        // Row 2 is Sourdough Bread and row 0 is Bananas; each click opens a details activity, and
        // follow waits for it.
        Catalogue.row(list, 2).performClick();
        Activity details = AppDriver.follow(home, 3000);
        assertTrue(details instanceof ProductDetailsActivity);
        Catalogue.row(list, 0).performClick();
        AppDriver.follow(home, 3000);

        tab(R.id.navigation_account);
        AppDriver.tapText(home, "Recently viewed");
        AppDriver.pump(2000);
        assertTrue(Catalogue.screen(home) instanceof RecentlyViewedFragment);
        // Bananas was opened last, so it comes first.
        assertEquals(Arrays.asList("Bananas", "Sourdough Bread"), Catalogue.titles(Catalogue.list(Catalogue.screen(home).getView())));
        System.out.println("Recently viewed after opening Sourdough Bread, then Bananas:\n" + Catalogue.texts(home));
    }
}
