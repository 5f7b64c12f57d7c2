/*
 * Drives the search screens under Robolectric against AppDriver's server: search from the home
 * box, the results list and its count, suggestions while typing, recent searches, a query too
 * short to run, and adding to the cart from a result card. Views are found with first, a
 * depth-first walk that returns only shown views, so it picks the search box and list of whichever
 * screen is on top. search types into the box inside frame_container and presses the keyboard's
 * search key; results returns the RecyclerView inside the current screen's SwipeRefreshLayout. The
 * tests check titles, texts, cart contents read from DataRepository and the typeface of the Recent
 * searches title.
 */
package com.valnelio.retailakbase.ui.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity;
import com.valnelio.retailakbase.ui.view.products.Catalogue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search from the home box, suggestions while typing, recent searches and paged results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobTest {
    /**
     * The 11 titles a search for "oven" shows, in their shown order.
     */
    private static final List<String> OVEN = Arrays.asList("Sourdough Bread", "Butter Croissant", "Almond Croissant", "Pain au Chocolat",
            "Cinnamon Roll", "Apple Danish", "Blueberry Muffin", "Plain Scone", "Chocolate Eclair", "Fudge Brownie", "Lemon Tart");
    /**
     * First-start activity from setUp; search, results and the text lookups all read from it.
     */
    private Activity home;

    @Before
    public void setUp() {
        AppDriver.startServer();
        home = Catalogue.firstStart();
    }

    /**
     * Depth-first, parent before children: returns the first view of that type that is shown, or
     * null; a null root also gives null.
     */
    private static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the shown search box and presses the keyboard's search key. */
    private void search(String text) {
        // Looked up under frame_container, so it is the box of the screen now shown there.
        AutoCompleteTextView box = first(home.findViewById(R.id.frame_container), AutoCompleteTextView.class);
        box.setText(text);
        // Sends the keyboard's search action to the box, as a press of the search key does, then
        // waits for the results.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.pump(2500);
    }

    private RecyclerView results() {
        // Null when the screen has no SwipeRefreshLayout, since first on a null root returns null.
        return first(first(Catalogue.screen(home).getView(), SwipeRefreshLayout.class), RecyclerView.class);
    }

    private static List<String> items(ListAdapter adapter) {
        List<String> out = new ArrayList<>();
        // A null adapter gives an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Items are compared as text, whatever type the adapter holds.
            out.add(String.valueOf(adapter.getItem(i)));
        }
        return out;
    }

    @Test
    public void homeSearchPagesTheResultsSuggestsWhileTypingAndListsTheRecentSearch() {
        Catalogue.signIn((LifecycleOwner) home);
        search("oven");
        // The search moved the screen shown in home to a SearchFragment.
        assertTrue(Catalogue.screen(home) instanceof SearchFragment);
        assertEquals(OVEN, Catalogue.titles(results()));
        assertNotNull(Catalogue.texts(home), AppDriver.findText(home.getWindow().getDecorView(), "11 results"));

        // Looked up again, now in the search screen's view rather than the home box.
        AutoCompleteTextView box = first(Catalogue.screen(home).getView(), AutoCompleteTextView.class);
        box.setText("crois");
        AppDriver.pump(1500);
        // "crois" suggests the two croissants, in this order.
        assertEquals(Arrays.asList("Butter Croissant", "Almond Croissant"), items(box.getAdapter()));
        // A suggestion, tapped, takes the box (as the list's completion does) and is searched for.
        box.setText(String.valueOf(box.getAdapter().getItem(0)));
        // Calls the suggestion listener directly for position 0; the parent and view arguments are
        // null.
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppDriver.pump(2500);
        // Searching for the picked suggestion narrows the results to that one product.
        assertEquals(Arrays.asList("Butter Croissant"), Catalogue.titles(results()));

        box.setText("");
        AppDriver.pump(1000);
        View recent = AppDriver.findText(home.getWindow().getDecorView(), "Recent searches");
        assertNotNull(Catalogue.texts(home), recent);
        // "oven" is looked for under the title's parent, so it must sit in the recent searches
        // section and not elsewhere on the screen.
        assertNotNull(Catalogue.texts(home), AppDriver.findText((View) recent.getParent(), "oven"));
        // The recent search, tapped, runs again.
        AppDriver.tapText(home, "oven");
        AppDriver.pump(2500);
        assertEquals(OVEN, Catalogue.titles(results()));
        Catalogue.row(results(), 0).performClick();
        Activity details = AppDriver.follow(home, 3000);
        assertTrue(details instanceof ProductDetailsActivity);
        // Tapping the first row opens the details of Sourdough Bread, the first title in OVEN.
        assertNotNull(Catalogue.texts(details), AppDriver.findText(details.getWindow().getDecorView(), "Sourdough Bread"));
        System.out.println("Search screen after \"oven\", \"crois\" and an emptied box:\n" + Catalogue.texts(home));
    }

    @Test
    public void aOneLetterQueryIsRefusedAndACardOnTheSecondPageActsOnItsOwnProduct() {
        search("oven");
        RecyclerView list = results();
        assertEquals(OVEN, Catalogue.titles(list));
        // Row 10 is the last card, Lemon Tart; it is added and then incremented once.
        Catalogue.row(list, 10).findViewById(R.id.add_to_basket).performClick();
        AppDriver.pump(1500);
        Catalogue.row(list, 10).findViewById(R.id.iv_increment).performClick();
        AppDriver.pump(2500);
        // await turns the repository's callback into a return value.
        List<CartItemProduct> cart = AppDriver.await(cb -> DataRepository.getInstance().refreshCartItems((LifecycleOwner) home, cb));
        // One cart line, product 121 with quantity 2, so the card changed its own product and no
        // other.
        assertEquals(1, cart.size());
        assertEquals(121, cart.get(0).getId());
        assertEquals(2, cart.get(0).getCartQuantity());

        // Opened with no query, as a list's search button opens it: the screen waits for one.
        SearchActivity idle = AppDriver.launch(SearchActivity.class, new Intent(home, SearchActivity.class));
        assertEquals(Catalogue.texts(idle), "", first(idle.getWindow().getDecorView(), AutoCompleteTextView.class).getText().toString());
        RecyclerView none = first(first(idle.getWindow().getDecorView(), SwipeRefreshLayout.class), RecyclerView.class);
        // A list that is missing counts as empty.
        assertEquals(0, none == null ? 0 : none.getAdapter().getItemCount());

        // Too short: refused without a request (the setting shows no message), the results stay.
        search("m");
        assertNotNull(Catalogue.texts(home), AppDriver.findText(home.getWindow().getDecorView(), "11 results"));
        assertEquals(OVEN, Catalogue.titles(results()));
    }

    @Test
    public void theRecentSearchesTitleTakesTheScreensFont() {
        search("oven");
        first(Catalogue.screen(home).getView(), AutoCompleteTextView.class).setText("");
        AppDriver.pump(1000);
        TextView title = (TextView) AppDriver.findText(home.getWindow().getDecorView(), "Recent searches");
        assertNotNull(Catalogue.texts(home), title);
        SearchViewModel model = ((SearchFragment) Catalogue.screen(home)).getViewModel();
        Typeface font = title.getTypeface();
        // The title's font family must equal the view model's lookupKeyOne, read through
        // Robolectric's typeface shadow.
        assertEquals(model.lookupKeyOne, ((ShadowLegacyTypeface) Shadow.extract(font)).getFontDescription().getFamilyName());
    }
}
