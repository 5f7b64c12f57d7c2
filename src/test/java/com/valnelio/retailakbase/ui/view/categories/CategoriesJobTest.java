/*
 * Opens all categories from the home categories' "See all" and checks the list against the
 * server's categories and that a row opens CategoryDetailsFragment. allCategories() is shared by
 * both tests and asserts the screen before returning. The second test stops the server and pulls
 * to refresh, expecting the spinner to stop and the rows already shown to still open their
 * details.
 */
package com.valnelio.retailakbase.ui.view.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.ui.view.category_details.CategoryDetailsFragment;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** All categories, from the home categories' "See all". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoriesJobTest {

    private static Activity allCategories() {
        Activity home = CatalogueWalk.home();
        // Section index 1 is the home categories section.
        CatalogueWalk.tapIn(CatalogueWalk.section(home, 1), "See all");
        assertEquals(CategoriesFragment.class, CatalogueWalk.screen(home).getClass());
        return home;
    }

    @Test
    public void allCategoriesListsTheServersCategoriesAndOpensOnesDetails() {
        AppDriver.startServer();
        Activity home = allCategories();
        for (String name : new String[]{"Fruits & Vegetables", "Dairy & Eggs", "Bakery", "Beverages"}) {
            assertTrue(name, CatalogueWalk.shows(home, name));
        }
        CatalogueWalk.tapRow(home, "Dairy & Eggs");
        assertEquals(CategoryDetailsFragment.class, CatalogueWalk.screen(home).getClass());
        assertTrue(CatalogueWalk.shows(home, "Milk & Yogurt"));
        assertTrue(CatalogueWalk.shows(home, "Cheese"));
        // Dairyland shows among the brands on the Dairy & Eggs details.
        assertTrue(CatalogueWalk.shows(home, "Dairyland"));
    }

    @Test
    public void aRefusedReloadStopsTheSpinnerAndLeavesTheShownCategoriesTappable() {
        ShopServer server = AppDriver.startServer();
        Activity home = allCategories();
        // Stopping here refuses the reload that the pull below triggers.
        server.stop();
        assertFalse(CatalogueWalk.pull(home).isRefreshing());
        CatalogueWalk.tapRow(home, "Fruits & Vegetables");
        assertEquals(CategoryDetailsFragment.class, CatalogueWalk.screen(home).getClass());
        // Vegetables, a sub-category, still shows with the server stopped.
        assertTrue(CatalogueWalk.shows(home, "Vegetables"));
    }
}
