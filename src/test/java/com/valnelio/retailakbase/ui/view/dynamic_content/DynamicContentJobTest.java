/*
 * Drives the app against the local shop server. recipes() goes from the home's account tab to the
 * Recipes section and checks that a DynamicContentActivity opened, and both tests start from
 * there. The first test checks which articles the section lists. It then opens one, checks its
 * tags, related article and product, adds that product to the basket, follows a tag to a filtered
 * list, and ends by checking the basket tab on the home activity. The second test picks a category
 * in the list's spinner, then stops the server so that opening an article shows the retry text.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.dynamic_content.item_details.ContentDetailsActivity;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;
import com.valnelio.retailakbase.ui.view.products.Catalogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** A dynamic-content section from the profile menu, an article, and its tags. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DynamicContentJobTest {

    /**
     * The steps depend on their order: the account tab must show before the Recipes row can be
     * found. follow waits up to 3000 ms for the next activity, and the last pump gives the
     * section's items time to load before callers look for titles.
     */
    private static Activity recipes(Activity home) {
        CatalogueWalk.tab(home, R.id.navigation_account);
        CatalogueWalk.tapRow(home, "Recipes");
        Activity list = AppDriver.follow(home, 3000);
        assertEquals(DynamicContentActivity.class, list.getClass());
        AppDriver.pump(1000);
        return list;
    }

    /**
     * Depth-first search that returns the first Spinner in child order, or null if there is none.
     * A view that is not a ViewGroup ends the loop at once, so leaves are handled by the
     * instanceof test alone.
     */
    private static Spinner spinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Spinner found = spinner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aSectionListsItsArticlesAndAnArticlesProductAndTagWork() {
        AppDriver.startServer();
        Activity home = CatalogueWalk.home();
        Activity list = recipes(home);
        for (String name : new String[]{"Tomato salad", "Yogurt fruit bowl", "Croissant breakfast"}) {
            assertTrue(name, CatalogueWalk.shows(list, name));
        }
        // An article from another section must not appear in this list.
        assertFalse(CatalogueWalk.shows(list, "New coffee roasts"));

        CatalogueWalk.tapRow(list, "Yogurt fruit bowl");
        Activity article = AppDriver.follow(list, 3000);
        assertEquals(ContentDetailsActivity.class, article.getClass());
        AppDriver.pump(1000);
        assertNotNull(AppDriver.findText(article.getWindow().getDecorView(), "Yogurt fruit bowl"));
        assertTrue(CatalogueWalk.shows(article, "Quick"));
        assertTrue(CatalogueWalk.shows(article, "Croissant breakfast"));
        assertTrue(CatalogueWalk.shows(article, "Greek Yogurt"));
        // Adding the related product here is what the basket check at the end of the test relies
        // on.
        CatalogueWalk.tapRow(article, "Add to basket");

        CatalogueWalk.tapRow(article, "Healthy");
        Activity tagged = AppDriver.follow(article, 3000);
        assertEquals(DynamicContentActivity.class, tagged.getClass());
        AppDriver.pump(1000);
        // The list is empty until the tag's page arrives.
        for (int waited = 0; waited < 12000 && (CatalogueWalk.shows(tagged, "Croissant breakfast")
                || !CatalogueWalk.shows(tagged, "Tomato salad")); waited += 500) {
            // Polls every 500 ms for up to 12 s. It stops once Tomato salad shows and Croissant
            // breakfast is gone, because the tag's list must include the first and leave out the
            // second.
            AppDriver.pump(500);
        }
        // The screen's texts from Catalogue.texts become the failure message, so a failed wait
        // shows what the list held.
        assertTrue(Catalogue.texts(tagged), CatalogueWalk.shows(tagged, "Tomato salad"));
        assertTrue(CatalogueWalk.shows(tagged, "Yogurt fruit bowl"));
        assertFalse(CatalogueWalk.shows(tagged, "Croissant breakfast"));

        // The related product went into the server's basket.
        CatalogueWalk.tab(home, R.id.navigation_basket);
        // The basket tab is tapped on the home activity, which was opened first and still hosts
        // the bottom nav.
        assertTrue(CatalogueWalk.shows(home, "Greek Yogurt"));
    }

    @Test
    public void theCategoryPickerFiltersTheListAndARefusedArticleShowsTheError() {
        ShopServer server = AppDriver.startServer();
        Activity list = recipes(CatalogueWalk.home());
        Spinner categories = spinner(list.getWindow().getDecorView());
        // The spinner starts on its prompt entry. setSelection(2) then picks the third entry,
        // which keeps Tomato salad and drops Yogurt fruit bowl.
        assertEquals("Select category", categories.getSelectedItem());
        categories.setSelection(2);
        AppDriver.pump(1500);
        assertTrue(CatalogueWalk.shows(list, "Tomato salad"));
        assertFalse(CatalogueWalk.shows(list, "Yogurt fruit bowl"));

        // Stopping the server after the list has loaded makes the article request fail, so the
        // details screen shows its retry text instead of content.
        server.stop();
        CatalogueWalk.tapRow(list, "Tomato salad");
        Activity article = AppDriver.follow(list, 3000);
        AppDriver.pump(1000);
        assertNotNull(AppDriver.findText(article.getWindow().getDecorView(), "Try again"));
    }
}
