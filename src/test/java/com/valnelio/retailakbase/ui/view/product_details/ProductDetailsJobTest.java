package com.valnelio.retailakbase.ui.view.product_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Product details as a shopper uses it, opened through the navigator's PRODUCTS_ITEM route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductDetailsJobTest {
    private Activity start;

    @Before
    public void setUp() {
        AppDriver.startServer();
        start = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 3000);
    }

    @Test
    public void pickAVariantAndQuantityThenAddToTheBasket() {
        signIn(start);
        Activity details = open(start, 101);
        assertShows(details, "Red Apples", "Price on selection", "500 g", "1 kg", "Origin", "Lebanon");

        AppDriver.tapText(details, "1 kg");
        assertShows(details, "15.00 AED");
        AppDriver.tapText(details, "+");
        assertEquals("2", quantity(details));
        assertTrue(texts(details).contains("30.00 AED"));

        tapAddToBasket(details);
        CartItemProduct line = line(serverCart(start), 1012);
        assertEquals(2, line.getCartQuantity());
        assertEquals("Added to your basket", banner());
        AppDriver.pump(800);
        assertTrue(details.isFinishing());
    }

    /** A variant must be chosen, one without stock cannot be added, and the quantity stops at the stock. */
    @Test
    public void theBasketNeedsAVariantInStockAndStopsAtTheStock() {
        signIn(start);
        Activity details = open(start, 112);
        tapAddToBasket(details);
        assertEquals("Please choose an option first", banner());

        AppDriver.tapText(details, "Blue");
        assertShows(details, "Out of stock");
        tapAddToBasket(details);
        assertTrue(serverCart(start).isEmpty());

        AppDriver.tapText(details, "Red");
        for (int i = 0; i < 6; i++) {
            AppDriver.tapText(details, "+");
        }
        assertEquals("No more of this product in stock", banner());
        assertEquals("6", quantity(details));
        tapAddToBasket(details);
        assertEquals(6, line(serverCart(start), 1121).getCartQuantity());
    }

    @Test
    public void tappingAnImageOpensTheViewerAtThatImage() {
        Activity details = open(start, 101);
        ViewPager slider = nth(details.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, slider.getAdapter().getCount());
        slider.setCurrentItem(1, false);
        AppDriver.pump(300);
        View page = slider.getChildAt(0);
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).getLeft() == slider.getScrollX()) page = slider.getChildAt(i);
        }
        tapInside(page);

        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewPager pages = nth(viewer.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    /** A link (the home popup's) opens the details by product id; a link to a product the shop lacks shows the error and a retry. */
    @Test
    public void aLinkOpensTheDetailsByItsProductId() {
        assertShows(openLink(start, "product/999"), "Product not found", "Try again");
        assertShows(openLink(start, "product/110"), "Arabica Coffee Beans", "Light", "Dark");
    }

    /** A guest is asked to sign in first; signed in, the heart adds and removes the product on the server. */
    @Test
    public void favouriteAsksAGuestToSignInAndTogglesTheWishlist() {
        Activity details = open(start, 108);
        details.findViewById(R.id.iv_fav_fad).performClick();
        AppDriver.pump(500);
        DialogFragment prompt = dialog(details);
        assertTrue(texts(prompt.getDialog()).contains("Sign in to use Add to favorites"));
        AppDriver.findText(prompt.getDialog().getWindow().getDecorView(), "Not now").performClick();
        AppDriver.pump(500);
        assertNull(dialog(details));

        signIn(start);
        details.findViewById(R.id.iv_fav_fad).performClick();
        AppDriver.pump(1500);
        assertTrue(fetch(start, 108).getFavourite());
        details.findViewById(R.id.iv_fav_fad).performClick();
        AppDriver.pump(1500);
        assertFalse(fetch(start, 108).getFavourite());
    }

    /** The autoship choice sends the chosen variant to the autoship picked in the dialog; none picked is refused. */
    @Test
    public void addToAutoshipPutsTheVariantInThePickedAutoship() {
        signIn(start);
        Activity details = open(start, 105);
        AppDriver.tapText(details, "Add to autoship");
        AppDriver.tapText(details, "2 L");
        tapAddToBasket(details);
        DialogFragment picker = dialog(details);
        View dialogView = picker.getDialog().getWindow().getDecorView();
        AppDriver.findText(dialogView, "Confirm").performClick();
        AppDriver.pump(300);
        assertEquals("Please select autoship", banner());

        nth(dialogView, Spinner.class).setSelection(1);
        AppDriver.pump(300);
        AppDriver.findText(dialogView, "Confirm").performClick();
        AppDriver.pump(1500);
        assertNull(dialog(details));
        Autoship weekly = AppDriver.await(cb -> DataRepository.getInstance().orderAutoshipNow(1, (LifecycleOwner) start, cb));
        assertEquals(1, line(weekly.getProducts(), 1052).getCartQuantity());
        assertTrue(serverCart(start).isEmpty());
    }

    /** A bundle asks for the unit: the single unit or the whole pack goes to the basket; no choice is refused. */
    @Test
    public void aBundleAddsTheChosenUnit() {
        signIn(start);
        Activity details = open(start, 131);
        tapAddToBasket(details);
        DialogFragment picker = dialog(details);
        View dialogView = picker.getDialog().getWindow().getDecorView();
        assertShows(dialogView, "block=1Pack", "block=3Pack");
        AppDriver.findText(dialogView, "Confirm").performClick();
        AppDriver.pump(300);
        assertEquals("Choose unit", banner());
        AppDriver.findText(dialogView, "block=1Pack").performClick();
        AppDriver.findText(dialogView, "Confirm").performClick();
        AppDriver.pump(1500);
        assertEquals(1, line(serverCart(start), 132).getCartQuantity());

        details = open(start, 131);
        tapAddToBasket(details);
        dialogView = dialog(details).getDialog().getWindow().getDecorView();
        AppDriver.findText(dialogView, "block=3Pack").performClick();
        AppDriver.findText(dialogView, "Confirm").performClick();
        AppDriver.pump(1500);
        assertEquals(1, line(serverCart(start), 131).getCartQuantity());
    }

    /** Toppings follow the chosen variant, add to the total and reach the basket line. */
    @Test
    public void toppingsFollowTheVariantAndReachTheBasket() {
        signIn(start);
        Activity details = open(start, 133);
        assertShows(details, "Honey drizzle", "Granola");
        AppDriver.tapText(details, "Large cup");
        assertShows(details, "14.00 AED", "Granola");
        assertNull(AppDriver.findText(details.getWindow().getDecorView(), "Honey drizzle"));

        AppDriver.tapText(details, "Small cup");
        AppDriver.tapText(details, "Honey drizzle");
        AppDriver.tapText(details, "+");
        assertTrue(texts(details), texts(details).contains("21.00 AED"));
        tapAddToBasket(details);
        CartItemProduct line = line(serverCart(start), 1331);
        assertEquals(2, line.getCartQuantity());
        assertEquals(1, line.getToppings().size());
        assertEquals(21.0f, line.getTotalPrice(), 0.001f);
    }

    /** Another variant drops the toppings picked on the last one, and the total drops their price too. */
    @Test
    public void anotherVariantDropsTheToppingsFromTheTotal() {
        Activity details = open(start, 133);
        AppDriver.tapText(details, "Small cup");
        AppDriver.tapText(details, "Honey drizzle");
        AppDriver.tapText(details, "+");
        assertTrue(texts(details), texts(details).contains("21.00 AED"));
        AppDriver.tapText(details, "Large cup");
        assertTrue(texts(details), texts(details).contains("28.00 AED"));
        assertFalse(texts(details).contains("31.00 AED"));
    }

    /** A product already in the basket opens on its basket quantity, and the total follows it. */
    @Test
    public void aProductInTheBasketOpensOnItsQuantityAndTotal() {
        signIn(start);
        Shopper.fill((LifecycleOwner) start, 109, 3);
        Activity details = open(start, 109);
        assertEquals("3", quantity(details));
        assertTrue(texts(details), texts(details).contains("12.00 AED"));
    }

    /** A product with toppings and no variants shows its own price; no variant is waited for. */
    @Test
    public void aProductWithToppingsAndNoVariantsShowsItsPrice() {
        Activity details = open(start, 109);
        assertShows(details, "Butter Croissant", "4.00 AED");
        assertFalse(texts(details).contains("Price on selection"));
    }

    /** Related products (same brand) add straight to the basket; a similar product opens its own details. */
    @Test
    public void relatedProductsAddToTheBasketAndSimilarOnesOpen() {
        signIn(start);
        Activity details = open(start, 101);
        View card = AppDriver.findText(details.getWindow().getDecorView(), "Bananas");
        while (card.findViewById(R.id.cl_product_basket_container) == null) card = (View) card.getParent();
        card.findViewById(R.id.add_to_basket).performClick();
        AppDriver.pump(1500);
        assertEquals(1, line(serverCart(start), 102).getCartQuantity());

        // Tomatoes is both related (same brand) and similar (same category); the similar list comes last.
        List<TextView> tomatoes = new ArrayList<>();
        collect(details.getWindow().getDecorView(), "Tomatoes", tomatoes);
        View similar = tomatoes.get(tomatoes.size() - 1);
        while (!similar.hasOnClickListeners()) similar = (View) similar.getParent();
        similar.performClick();
        Activity next = AppDriver.follow(details, 3000);
        assertEquals(ProductDetailsActivity.class, next.getClass());
        AppDriver.pump(1500);
        assertShows(next, "Tomatoes", "4.75 AED");
    }
}
