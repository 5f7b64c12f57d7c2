/*
 * Checks, with the server AppDriver starts, that the home brands "See all" opens BrandsFragment
 * listing the server's four brands, and that tapping a brand opens a product list limited to that
 * brand.
 */
package com.valnelio.retailakbase.ui.view.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;
import com.valnelio.retailakbase.ui.view.products.ProductsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The brands list, from the home brands' "See all". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrandsJobTest {

    @Test
    public void homeBrandsSeeAllListsTheServersBrandsAndABrandOpensProducts() {
        AppDriver.startServer();
        Activity home = CatalogueWalk.home();
        // Section index 4 is the home section whose "See all" the test expects to lead to
        // BrandsFragment.
        CatalogueWalk.tapIn(CatalogueWalk.section(home, 4), "See all");
        assertEquals(BrandsFragment.class, CatalogueWalk.screen(home).getClass());
        for (String name : new String[]{"FreshFarm", "Dairyland", "Golden Oven", "Bean & Co."}) {
            assertTrue(name, CatalogueWalk.shows(home, name));
        }
        CatalogueWalk.tapRow(home, "Dairyland");
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
        assertTrue(CatalogueWalk.shows(home, "Fresh Milk"));
        // Sourdough Bread is a Golden Oven product, so its absence shows the list is filtered to
        // Dairyland.
        assertFalse(CatalogueWalk.shows(home, "Sourdough Bread"));
    }
}
