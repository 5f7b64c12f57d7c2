/*
 * Checks category details screens two ways: from the bottom-nav home, where details and product
 * lists open as fragments in the tab, and from a launched CategoryDetailsActivity, where taps
 * start new activities. Both tests rely on the server started in setUp. The second builds its own
 * three-level category tree with category(), passes it in the CATEGORY extra, and follows the
 * activity each tap starts: a sub-category with children opens another details activity, and a
 * leaf opens ProductsActivity.
 */
package com.valnelio.retailakbase.ui.view.category_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;
import com.valnelio.retailakbase.ui.view.products.ProductsActivity;
import com.valnelio.retailakbase.ui.view.products.ProductsFragment;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** A category's details with its sub-categories and brands. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryDetailsJobTest {

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    private static Category category(String id, String name, Category... subCategories) {
        // The two null fields are left empty. Copying into a new ArrayList gives each category its
        // own resizable list instead of the fixed-size one Arrays.asList returns, and no arguments
        // give an empty list, which the test below treats as a leaf.
        return new Category(id, name, null, null, new ArrayList<>(Arrays.asList(subCategories)));
    }

    @Test
    public void aHomeCategoryShowsItsSubCategoriesAndBrandsAndASubCategoryOpensProducts() {
        Activity home = CatalogueWalk.home();
        CatalogueWalk.tapIn(CatalogueWalk.section(home, 1), "Bakery");
        assertEquals(CategoryDetailsFragment.class, CatalogueWalk.screen(home).getClass());
        assertTrue(CatalogueWalk.shows(home, "Bread"));
        assertTrue(CatalogueWalk.shows(home, "Pastries"));
        assertTrue(CatalogueWalk.shows(home, "Golden Oven"));
        // Dairyland is another category's brand, so only Bakery's brands are expected here.
        assertFalse(CatalogueWalk.shows(home, "Dairyland"));
        CatalogueWalk.tapRow(home, "Pastries");
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
        // The leaf's list shows its own products, not its sibling's.
        assertTrue(Shopper.waitFor(home, "Butter Croissant", 4000));
        assertFalse(CatalogueWalk.shows(home, "Sourdough Bread"));

        // Going back through the home tab reopens Bakery's details so the brand row can be tapped
        // instead of a sub-category.
        CatalogueWalk.tab(home, R.id.navigation_home);
        CatalogueWalk.tapIn(CatalogueWalk.section(home, 1), "Bakery");
        CatalogueWalk.tapRow(home, "Golden Oven");
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
        // The brand's list shows its products.
        assertTrue(CatalogueWalk.shows(home, "Sourdough Bread"));
    }

    @Test
    public void aSubCategoryWithItsOwnSubCategoriesOpensItsDetailsAndALeafOpensProducts() {
        // The app has started and loaded its settings; outside the bottom-nav home the navigator
        // starts the details activity with the category.
        AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
        // Beverages holds Coffee & Tea, which has two leaf children, and Juices, which has none.
        Category beverages = category("4", "Beverages",
                category("41", "Coffee & Tea", category("411", "Ground coffee"), category("412", "Tea bags")),
                category("42", "Juices"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailsActivity.class);
        intent.putExtra("CATEGORY", beverages);
        Activity details = AppDriver.launch(CategoryDetailsActivity.class, intent);
        // Bean & Co. comes from the server; the tree built here names no brands.
        assertTrue(CatalogueWalk.shows(details, "Bean & Co."));

        CatalogueWalk.tapRow(details, "Coffee & Tea");
        // follow is expected to return the activity the tap started from details, within 3000 ms.
        Activity coffee = AppDriver.follow(details, 3000);
        assertEquals(CategoryDetailsActivity.class, coffee.getClass());
        assertTrue(CatalogueWalk.shows(coffee, "Ground coffee"));
        assertTrue(CatalogueWalk.shows(coffee, "Tea bags"));
        assertFalse(CatalogueWalk.shows(coffee, "Juices"));

        // The tap goes to the first details activity again, not coffee, so Juices is tried as a
        // leaf.
        CatalogueWalk.tapRow(details, "Juices");
        assertEquals(ProductsActivity.class, AppDriver.follow(details, 3000).getClass());
    }
}
