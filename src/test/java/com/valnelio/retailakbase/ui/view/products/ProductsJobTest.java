/*
 * Checks the product list screens, opened from a home collection, a category with brand tabs, a
 * category id and a brand id, against a test server started before each test. Tests reach a list
 * in one of two ways. The first is through the home's bottom navigation, with Catalogue.firstStart
 * and openCollection. The second launches ProductsActivity directly with one extra through open,
 * after Catalogue.settingsLoaded. Rows are read with the Catalogue helpers. Basket effects are
 * checked on the server's cart from serverCart, with quantity looking a product line up by id. The
 * three static keys are the extras names ProductsActivity reads.
 */
package com.valnelio.retailakbase.ui.view.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevan.khaleejizone.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.StringDecryptor;

/** Product lists by collection, category and brand, paged, with the card actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductsJobTest {
    /** The keys the product list reads its category, brand id and title under. */
    static final String CATEGORY = StringDecryptor.decrypt(-64991752878248L), BRAND_ID = StringDecryptor.decrypt(-64721169938600L),
            CATEGORY_ID = StringDecryptor.decrypt(-64798479349928L);

    @Before
    public void setUp() {
        // Only the server is started here, because each test picks its own way in: the full first
        // start or the settings-only start.
        AppDriver.startServer();
    }

    static int quantity(List<CartItemProduct> cart, int id) {
        for (CartItemProduct line : cart) {
            if (line.getId() == id) {
                return line.getCartQuantity();
            }
        }
        // A product with no line returns 0, so an absent product and a zero quantity read the
        // same.
        return 0;
    }

    static List<CartItemProduct> serverCart(Activity owner) {
        return AppDriver.await(cb -> DataRepository.getInstance().refreshCartItems((LifecycleOwner) owner, cb));
    }

    /** The product list as the navigator opens it outside the bottom navigation: the activity with the extras. */
    static ProductsActivity open(Activity from, String key, java.io.Serializable value) {
        Intent intent = new Intent(from, ProductsActivity.class);
        // Exactly one extra is put on the intent, so each launch selects the list by collection,
        // category, category id or brand alone.
        intent.putExtra(key, value);
        ProductsActivity list = AppDriver.launch(ProductsActivity.class, intent);
        // Waits 1000 ms for the list's first load before callers read rows.
        AppDriver.pump(1000);
        return list;
    }

    static List<String> tabs(Activity screen) {
        TabLayout tabs = find(screen.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        // Returns an empty list when there is no TabLayout or it is hidden. String.valueOf turns a
        // tab with no text into "null" instead of throwing.
        if (tabs != null && tabs.isShown()) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                out.add(String.valueOf(tabs.getTabAt(i).getText()));
            }
        }
        return out;
    }

    /**
     * Depth-first, returning the first TabLayout found or null. The tests assume the screen holds
     * only one.
     */
    static TabLayout find(View v) {
        if (v instanceof TabLayout) {
            return (TabLayout) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TabLayout t = find(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the home collection's "See all" once the home holds that section, and waits for the list. */
    private static void openCollection(Activity home) {
        RecyclerView sections = Catalogue.list(home.findViewById(R.id.swrefHome));
        // Waits up to 50 × 100 ms for at least three home sections, because index 2 is the
        // collection row tapped below.
        for (int i = 0; i < 50 && sections.getAdapter().getItemCount() < 3; i++) {
            AppDriver.pump(100);
        }
        // The collection's own "See all": the categories' section above it has one too.
        CatalogueWalk.tapIn(Catalogue.rowShowing(sections, 2, "Weekly picks", 5000), "See all");
        // Waits up to 30 × 100 ms for the open tab's screen to become the product list, then 1500
        // ms for its rows to load.
        for (int i = 0; i < 30 && !(Catalogue.screen(home) instanceof ProductsFragment); i++) {
            AppDriver.pump(100);
        }
        AppDriver.pump(1500);
    }

    @Test
    public void collectionListAddsToBasketChangesQuantityAndAsksASignedOutShopperToSignInForFavourites() {
        Activity home = Catalogue.firstStart();
        openCollection(home);
        assertTrue(Catalogue.screen(home) instanceof ProductsFragment);
        RecyclerView list = Catalogue.list(Catalogue.screen(home).getView());
        // The collection's five products, in the order the server returns them.
        assertEquals(Arrays.asList("Bananas", "Cheddar Cheese", "Sourdough Bread", "Arabica Coffee Beans", "Orange Juice"), Catalogue.titles(list));

        Catalogue.row(list, 0).findViewById(R.id.add_to_basket).performClick();
        // rowShowing polls for up to 3000 ms until the Bananas row shows quantity 1, which means
        // the add reached the row.
        View bananas = Catalogue.rowShowing(list, 0, "1", 3000);
        assertNotNull(Catalogue.texts(home), bananas);
        bananas.findViewById(R.id.iv_increment).performClick();
        AppDriver.pump(2500);
        assertNotNull(Catalogue.rowShowing(list, 0, "2", 3000));
        // Read after the screen: reading the basket reloads the app's own copy of it.
        assertEquals(2, quantity(serverCart(home), 102));
        Catalogue.rowShowing(list, 0, "2", 3000).findViewById(R.id.iv_decrement).performClick();
        AppDriver.pump(2500);
        assertNotNull(Catalogue.texts(home), Catalogue.rowShowing(list, 0, "1", 3000));
        assertEquals(1, quantity(serverCart(home), 102));

        // Row 1 (Cheddar Cheese) is favourited while signed out, which must show the sign-in
        // prompt, not call the server.
        Catalogue.row(list, 1).findViewById(R.id.iv_favourite).performClick();
        AppDriver.pump(800);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        View dialog = prompt.getWindow().getDecorView();
        String shown = Catalogue.textsOf(dialog);
        // Title, message, then the buttons: cancel and confirm.
        assertTrue(shown, shown.matches("(?s).*\"Please sign in\".*\"Sign in to use Add to favorites\".*Button \"Not now\".*Button \"Sign in\".*"));
        AppDriver.findText(dialog, "Sign in").performClick();
        AppDriver.pump(500);
        Intent signIn = shadowOf(home).getNextStartedActivity();
        // Either sign-in activity name is accepted, and the intent is printed if the match fails.
        assertTrue(String.valueOf(signIn), signIn.getComponent().getClassName().matches(".*(SignIn|Authorization)Activity"));
        System.out.println("Collection list after add, + and a signed-out favourite:\n" + Catalogue.texts(home) + "\nprompt:\n" + Catalogue.textsOf(dialog));
    }

    @Test
    public void quickChangesOnTwoProductsBothReachTheBasket() {
        Activity home = Catalogue.firstStart();
        openCollection(home);
        RecyclerView list = Catalogue.list(Catalogue.screen(home).getView());
        Catalogue.row(list, 0).findViewById(R.id.add_to_basket).performClick();
        View bananas = Catalogue.rowShowing(list, 0, "1", 3000);
        Catalogue.row(list, 1).findViewById(R.id.add_to_basket).performClick();
        View cheddar = Catalogue.rowShowing(list, 1, "1", 3000);
        assertNotNull(Catalogue.texts(home), bananas);
        assertNotNull(Catalogue.texts(home), cheddar);

        // "+" on one product, then at once on the other: each product's change is sent.
        bananas.findViewById(R.id.iv_increment).performClick();
        cheddar.findViewById(R.id.iv_increment).performClick();
        AppDriver.pump(2500);
        assertNotNull(Catalogue.rowShowing(list, 1, "2", 3000));
        List<CartItemProduct> cart = serverCart(home);
        assertEquals(2, quantity(cart, 102));
        assertEquals(2, quantity(cart, 107));
    }

    @Test
    public void categoryListShowsItsBrandsAsTabsAndATabShowsOnlyThatBrand() {
        Activity intro = Catalogue.settingsLoaded();
        // The Category object from the server is passed whole as a Serializable extra, as the
        // navigator does.
        ProductsActivity screen = open(intro, CATEGORY, Catalogue.category((LifecycleOwner) intro, "Beverages"));
        // All comes first, followed by one tab for each brand in the category.
        assertEquals(Arrays.asList("All", "FreshFarm", "Bean & Co."), tabs(screen));
        RecyclerView list = Catalogue.list(screen.findViewById(R.id.contentContainer));
        assertEquals(Arrays.asList("Arabica Coffee Beans", "Orange Juice", "Travel Mug"), Catalogue.titles(list));

        // Tab 2 is Bean & Co., whose products are two of the category's three.
        find(screen.getWindow().getDecorView()).getTabAt(2).select();
        AppDriver.pump(1500);
        assertEquals(Arrays.asList("Arabica Coffee Beans", "Travel Mug"), Catalogue.titles(list));
        find(screen.getWindow().getDecorView()).getTabAt(0).select();
        AppDriver.pump(1500);
        assertEquals(3, Catalogue.titles(list).size());
    }

    @Test
    public void aLongListPagesInTheStandInOrderAndABrandWithNoProductsShowsTheEmptyState() {
        Activity intro = Catalogue.settingsLoaded();
        // The category id is passed as the String "3", not as an int.
        ProductsActivity bakery = open(intro, CATEGORY_ID, "3");
        RecyclerView list = Catalogue.list(bakery.findViewById(R.id.contentContainer));
        // titles checks getItemCount on every pass, so rows that arrive on later pages while it
        // scrolls extend the loop. All eleven bakery products must show up in this order.
        assertEquals(Arrays.asList("Sourdough Bread", "Butter Croissant", "Almond Croissant", "Pain au Chocolat", "Cinnamon Roll",
                "Apple Danish", "Blueberry Muffin", "Plain Scone", "Chocolate Eclair", "Fudge Brownie", "Lemon Tart"), Catalogue.titles(list));

        ProductsActivity none = open(intro, BRAND_ID, "99");
        // A brand with no products may show no list at all or an empty one; both count as 0, and
        // the empty state text must be shown.
        assertEquals(0, Catalogue.list(none.findViewById(R.id.contentContainer)) == null ? 0
                : Catalogue.list(none.findViewById(R.id.contentContainer)).getAdapter().getItemCount());
        assertNotNull(Catalogue.texts(none), AppDriver.findText(none.getWindow().getDecorView(), "Oops"));
    }
}
