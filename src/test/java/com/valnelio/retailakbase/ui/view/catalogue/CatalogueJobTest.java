/*
 * Drives the catalogue tab, whose TabLayout switches between a categories list at tab 0 and a
 * brands list at tab 1. It checks which names each tab shows, that a brand row opens its products,
 * that back returns to the brands tab, and that a refused reload keeps what was fetched.
 * catalogue() opens the tab from home and asserts CatalogueFragment; selectTab finds the TabLayout
 * by walking the view tree and clicks a tab's own view, then pumps 1500 ms.
 */
package com.valnelio.retailakbase.ui.view.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevan.khaleejizone.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;
import com.valnelio.retailakbase.ui.view.products.ProductsFragment;
import com.valnelio.retailakbase.ui.view.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** The catalogue tab with its categories and brands tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CatalogueJobTest {

    private static Activity catalogue() {
        Activity home = CatalogueWalk.home();
        CatalogueWalk.tab(home, R.id.navigation_catalogue);
        assertEquals(CatalogueFragment.class, CatalogueWalk.screen(home).getClass());
        return home;
    }

    private static void selectTab(Activity activity, int position) {
        // Clicking the tab's view takes the same path as a finger; when no TabLayout is in the
        // tree, tabs returns null and this throws.
        tabs(activity.getWindow().getDecorView()).getTabAt(position).view.performClick();
        AppDriver.pump(1500);
    }

    /**
     * Depth-first from view, children in index order, returning the first TabLayout met or null; a
     * view that is not a ViewGroup fails the loop test at once.
     */
    private static TabLayout tabs(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout found = tabs(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void catalogueShowsCategoriesThenTheBrandsTabAndABrandOpensProducts() {
        AppDriver.startServer();
        Activity home = catalogue();
        assertTrue(CatalogueWalk.shows(home, "Fruits & Vegetables"));
        assertTrue(CatalogueWalk.shows(home, "Beverages"));
        selectTab(home, 1);
        assertTrue(CatalogueWalk.shows(home, "Dairyland"));
        assertTrue(CatalogueWalk.shows(home, "Bean & Co."));
        // Beverages is a category, so its absence shows the brands list replaced the categories
        // list.
        assertFalse(CatalogueWalk.shows(home, "Beverages"));
        CatalogueWalk.tapRow(home, "Bean & Co.");
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
        // The list's toolbar search opens the search screen in the tab.
        home.findViewById(R.id.iv_search).performClick();
        AppDriver.pump(1500);
        assertEquals(SearchFragment.class, CatalogueWalk.screen(home).getClass());
    }

    @Test
    public void backFromABrandsProductsOneTapOnCategoriesSwitches() {
        AppDriver.startServer();
        Activity home = catalogue();
        selectTab(home, 1);
        CatalogueWalk.tapRow(home, "Bean & Co.");
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
        // After back the brands tab is expected still selected, so a single tap on tab 0 must
        // switch to categories.
        home.onBackPressed();
        AppDriver.pump(1500);
        assertEquals(CatalogueFragment.class, CatalogueWalk.screen(home).getClass());
        assertTrue(CatalogueWalk.shows(home, "Dairyland"));
        selectTab(home, 0);
        assertTrue(CatalogueWalk.shows(home, "Beverages"));
        assertFalse(CatalogueWalk.shows(home, "Dairyland"));
    }

    @Test
    public void aRefusedReloadKeepsTheShownBrandsAndStopsTheSpinner() {
        // The handle is kept so the test can stop the server after the first load.
        ShopServer server = AppDriver.startServer();
        Activity home = catalogue();
        selectTab(home, 1);
        server.stop();
        // The pull's reload meets the stopped server; the spinner must be off afterwards and the
        // brands fetched before still listed.
        assertFalse(CatalogueWalk.pull(home).isRefreshing());
        assertTrue(CatalogueWalk.shows(home, "Golden Oven"));
        // Back on the categories tab, whose reload is refused too, the categories fetched before stay.
        selectTab(home, 0);
        assertTrue(CatalogueWalk.shows(home, "Bakery"));
    }
}
