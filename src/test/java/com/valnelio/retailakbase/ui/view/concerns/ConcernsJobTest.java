/*
 * Walks the concerns list opened from the home screen's concerns section, against the server
 * AppDriver starts. The concerns helper opens the list and asserts that the screen is
 * ConcernsFragment. The test then follows a concern without sub-concerns to its product list, and
 * a concern with sub-concerns down to one sub-concern's products, checking which product names
 * appear and which do not.
 */
package com.valnelio.retailakbase.ui.view.concerns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;
import com.valnelio.retailakbase.ui.view.products.ProductsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The concerns list, from the home concerns' "See all". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConcernsJobTest {

    private static void concerns(Activity home) {
        // See all is tapped inside the section CatalogueWalk.section returns for 6; the class
        // check that follows fails if that section's list is not ConcernsFragment.
        CatalogueWalk.tapIn(CatalogueWalk.section(home, 6), "See all");
        assertEquals(ConcernsFragment.class, CatalogueWalk.screen(home).getClass());
    }

    @Test
    public void homeConcernsSeeAllListsTheServersConcernsAndEachOpensItsNextScreen() {
        AppDriver.startServer();
        Activity home = CatalogueWalk.home();
        concerns(home);
        for (String name : new String[]{"Organic", "Lactose free", "Gluten free"}) {
            assertTrue(name, CatalogueWalk.shows(home, name));
        }
        // A concern without sub-concerns opens its products.
        CatalogueWalk.tapRow(home, "Gluten free");
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(home).getClass());
        assertTrue(Shopper.waitFor(home, "Red Apples", 4000));
        assertTrue(CatalogueWalk.shows(home, "Cheddar Cheese"));
        // The product list is limited to the concern, so a product outside it must be absent.
        assertFalse(CatalogueWalk.shows(home, "Sourdough Bread"));
        // One with sub-concerns opens the concerns destination again, with its sub-concerns only.
        CatalogueWalk.tab(home, R.id.navigation_home);
        concerns(home);
        CatalogueWalk.tapRow(home, "Organic");
        assertEquals(ConcernsFragment.class, CatalogueWalk.screen(home).getClass());
        assertTrue(Shopper.waitFor(home, "Organic fruit", 4000));
        // The reused ConcernsFragment shows only Organic's children, so a top-level concern must
        // be gone.
        assertFalse(CatalogueWalk.shows(home, "Lactose free"));
        CatalogueWalk.tapRow(home, "Organic fruit");
        assertTrue(Shopper.waitFor(home, "Red Apples", 4000));
        // The sub-concern's products are narrower again, so a product listed under neither must
        // not show.
        assertFalse(CatalogueWalk.shows(home, "Tomatoes"));
    }
}
