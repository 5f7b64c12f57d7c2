/*
 * Runs a bakery product list under Robolectric and checks the titles it shows after sorting
 * through the sort bottom sheet and filtering through the filter screen. setUp starts AppDriver's
 * server, launches the list with a category extra and keeps its RecyclerView for reading titles.
 * The helpers are used in a fixed order: sortBy opens the sheet and picks an option, openFilter
 * launches the filter activity from the intent the list started for a result, and close hands that
 * screen's result back so the list reloads. One test instead builds a FilterCriteriaViewModel
 * straight from JSON to check how a price range with one bound is shown.
 */
package com.valnelio.retailakbase.ui.view.products_filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevan.khaleejizone.AppDriver;
import com.google.gson.Gson;
import com.valnelio.retailakbase.data.model.filter.FilterCriteria;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.products.Catalogue;
import com.valnelio.retailakbase.ui.view.products.ProductsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.strings.StringDecryptor;

/** Sort a product list in its bottom sheet and filter it on the filter screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SortFilterJobTest {
    /**
     * List activity launched in setUp; every helper and assertion reads its views from it.
     */
    private ProductsActivity bakery;
    /**
     * RecyclerView found inside contentContainer; titles are read from it again after each sort,
     * filter or reset.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        // Started before settings are loaded and the list is launched, so both run with the server
        // up.
        AppDriver.startServer();
        Activity intro = Catalogue.settingsLoaded();
        // The "category/3" link's extras, as the navigator opens the list outside the bottom navigation.
        Intent intent = new Intent(intro, ProductsActivity.class);
        // The extra's name comes from StringDecryptor at run time; only its value, "3", is written
        // here.
        intent.putExtra(StringDecryptor.decrypt(-64798479349928L), "3");
        bakery = AppDriver.launch(ProductsActivity.class, intent);
        // Gives the list's posted work a second to finish before its RecyclerView is looked up and
        // read.
        AppDriver.pump(1000);
        list = Catalogue.list(bakery.findViewById(R.id.contentContainer));
    }

    /** The sort button, then the option in the bottom sheet it opens. */
    private void sortBy(String option) {
        ((android.view.View) bakery.findViewById(R.id.iv_sort).getParent()).performClick();
        // Waits for the sheet to show, so getLatestDialog returns it rather than an older dialog.
        AppDriver.pump(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Searched in the sheet's own decor view, since the sheet is a separate window from the
        // activity's.
        AppDriver.findText(sheet.getWindow().getDecorView(), option).performClick();
        AppDriver.pump(1500);
        // Picking an option must also close the sheet; a sheet still showing fails here.
        assertFalse(sheet.isShowing());
    }

    /** Opens the filter screen from the list's Filter button, as the list starts it for a result. */
    private Activity openFilter() {
        AppDriver.tapText(bakery, "Filter");
        // peek leaves the request in place, so close() can later take this same request with
        // getNextStartedActivityForResult.
        Intent started = shadowOf(bakery).peekNextStartedActivityForResult().intent;
        // Robolectric records the start but does not run it, so the filter screen is launched by
        // hand with the very intent the list built, extras included.
        Activity filter = AppDriver.launch(ProductsFilterActivity.class, started);
        AppDriver.pump(1000);
        return filter;
    }

    /** Hands the filter screen's result back to the list, as the system does when it closes. */
    private void close(Activity filter) {
        // Apply and Reset must have finished the filter screen before its result code and data are
        // read.
        assertTrue(filter.isFinishing());
        // Takes and removes the request that openFilter only peeked at, so each open and close
        // pair uses up one request.
        ShadowActivity.IntentForResult request = shadowOf(bakery).getNextStartedActivityForResult();
        // Delivers the filter screen's code and data to the list as the answer to its own request.
        shadowOf(bakery).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppDriver.pump(1500);
    }

    /**
     * Finds an option by its title and casts it; text that isn't on a CheckBox fails with
     * ClassCastException.
     */
    private static CheckBox option(Activity filter, String title) {
        return (CheckBox) AppDriver.findText(filter.getWindow().getDecorView(), title);
    }

    @Test
    public void sortingByPriceThenFilteringToPastriesKeepsTheOrderAndTheFilterScreenRemembersTheChoice() {
        sortBy("Price: high to low");
        // Eleven titles, dearest first: Sourdough Bread leads, Plain Scone is last.
        assertEquals(Arrays.asList("Sourdough Bread", "Lemon Tart", "Chocolate Eclair", "Apple Danish", "Cinnamon Roll", "Almond Croissant",
                "Pain au Chocolat", "Blueberry Muffin", "Fudge Brownie", "Butter Croissant", "Plain Scone"), Catalogue.titles(list));

        Activity filter = openFilter();
        String shown = Catalogue.texts(filter);
        // The screen's texts are the failure message; the titles are matched with their quotes, as
        // Catalogue.texts writes them.
        assertTrue(shown, shown.contains("\"Category\"") && shown.contains("\"Brand\"") && shown.contains("\"Bread\"") && shown.contains("\"Golden Oven\""));
        option(filter, "Pastries").performClick();
        AppDriver.tapText(filter, "Apply");
        close(filter);
        // With Pastries chosen, Sourdough Bread drops out and the other ten keep the price order,
        // so the filter does not undo the sort.
        assertEquals(Arrays.asList("Lemon Tart", "Chocolate Eclair", "Apple Danish", "Cinnamon Roll", "Almond Croissant",
                "Pain au Chocolat", "Blueberry Muffin", "Fudge Brownie", "Butter Croissant", "Plain Scone"), Catalogue.titles(list));

        filter = openFilter();
        // Reopening the screen shows the earlier choice still ticked and the untouched one clear.
        assertTrue(option(filter, "Pastries").isChecked());
        assertFalse(option(filter, "Bread").isChecked());
        AppDriver.tapText(filter, "Reset");
        close(filter);
        // Reset clears the choice, and all 11 products come back.
        assertEquals(11, Catalogue.titles(list).size());
        System.out.println("Bakery list sorted by price desc, filtered and reset:\n" + Catalogue.texts(bakery));
    }

    /** A price range sent with one bound only is offered as a choice, not as a range bar with no bounds. */
    @Test
    public void aRangeWithOneBoundIsOfferedAsAChoice() {
        // A RANGE criterion with a single item, "From", and no second bound.
        FilterCriteria price = new Gson().fromJson("{\"name\":\"Price\",\"key\":\"price\",\"type\":\"RANGE\",\"items\":[{\"id\":\"5\",\"title\":\"From\"}]}", FilterCriteria.class);
        FilterCriteriaViewModel criteria = new FilterCriteriaViewModel(price, null, null);
        // One item is not enough for a range, so the view model reports a choice instead.
        assertFalse(criteria.isRange());
        assertEquals(R.layout.filter_option_selection_layout, criteria.getLayoutId());
    }

    @Test
    public void nameSortsRunBothWaysAcrossBothPagesAndDefaultComesBack() {
        // The same 11 titles in A to Z order.
        List<String> byName = Arrays.asList("Almond Croissant", "Apple Danish", "Blueberry Muffin", "Butter Croissant", "Chocolate Eclair",
                "Cinnamon Roll", "Fudge Brownie", "Lemon Tart", "Pain au Chocolat", "Plain Scone", "Sourdough Bread");
        sortBy("Name: A to Z");
        assertEquals(byName, Catalogue.titles(list));
        sortBy("Name: Z to A");
        // Reversed on a copy, so byName keeps its order for the line above.
        List<String> reversed = new java.util.ArrayList<>(byName);
        java.util.Collections.reverse(reversed);
        assertEquals(reversed, Catalogue.titles(list));
        sortBy("Default");
        // The default order is checked only at its ends: Sourdough Bread first and Lemon Tart at
        // index 10, the eleventh.
        assertEquals("Sourdough Bread", Catalogue.titles(list).get(0));
        assertEquals("Lemon Tart", Catalogue.titles(list).get(10));
    }
}
