/*
 * Drives the basket tab against the server AppDriver starts, with the seed user signed in before
 * each test. Each test fills the server's basket through the app's repository calls, restarts the
 * app so the basket tab loads that basket, then taps the screen and checks both the shown amounts
 * and the basket the server returns. openBasket replaces the home field on restart, and every
 * helper reads views from whatever activity that field holds, so openBasket must run before any
 * tap helper. Timing comes from AppDriver.pump for fixed spans or from polling for a text.
 */
package com.valnelio.retailakbase.ui.view.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.databinding.BasketFragmentBinding;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The basket tab shows the stand-in's basket; quantities, remove, promo code, loyalty points and the order note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BasketJobTest {
    /**
     * The activity every helper searches; openBasket swaps in the restarted one, so views must be
     * looked up after it returns.
     */
    private Activity home;

    @Before
    public void setUp() {
        // The server starts first so the app's first launch and the sign-in call have something to
        // reach.
        AppDriver.startServer();
        home = Shopper.firstStart();
        Shopper.signIn((LifecycleOwner) home);
    }

    /** The basket tab of a returning, signed-in user holding the given items (id, qty ...). */
    private BasketFragment openBasket(int... idQty) {
        // Items reach the server through the first activity before the restart, so the restarted
        // app opens as a returning user whose basket tab loads them.
        Shopper.fill((LifecycleOwner) home, idQty);
        home = Shopper.restart();
        home.findViewById(R.id.navigation_basket).performClick();
        // The "Check out" text marks the basket as loaded; the result is not checked, so a load
        // slower than 8000 ms shows up as a later failure.
        Shopper.waitFor(home, "Check out", 8000);
        return (BasketFragment) Shopper.screen(home);
    }

    /**
     * Returns 0 when the id has no line, which is how the tests assert that a removed item is
     * gone.
     */
    private static int quantity(List<CartItemProduct> cart, int id) {
        for (CartItemProduct line : cart) {
            if (line.getId() == id) {
                return line.getCartQuantity();
            }
        }
        return 0;
    }

    /** The n-th shown text view reading text. */
    private void tapNth(String text, int n) {
        pressNth(text, n);
        // The 2500 ms lets the change's round trip and redraw finish before the next step;
        // pressNth is the variant for back-to-back clicks.
        AppDriver.pump(2500);
    }

    /** Clicks the n-th shown text view reading text and lets no time pass. */
    private void pressNth(String text, int n) {
        // The && short-circuits, so seen++ runs only for matching views; with two "+" views and n
        // = 1, the first match moves seen from 0 to 1 without clicking, and the second compares 1
        // == 1 and clicks.
        int seen = 0;
        for (int i = 0; ; i++) {
            // Only shown views are collected, and buttons count because they extend TextView;
            // running past the last one gives null and a failure listing the screen's texts.
            TextView view = Shopper.nth(home.getWindow().getDecorView(), TextView.class, i);
            if (view == null) {
                throw new AssertionError("no " + (n + 1) + ". \"" + text + "\"\n" + Shopper.texts(home));
            }
            if (text.contentEquals(view.getText()) && seen++ == n) {
                view.performClick();
                return;
            }
        }
    }

    private boolean shows(String text) {
        return Shopper.shows(home, text);
    }

    @Test
    public void basketChangesQuantityRemovesAndTakesPromoPointsAndNote() {
        // The asserts below imply 5.00 AED for 102 and 9.00 AED for 108, so 2 × 5 + 9 = 19.00 AED.
        BasketFragment basket = openBasket(102, 2, 108, 1);
        BasketFragmentBinding screen = basket.getBinding();
        assertTrue(Shopper.texts(home), shows("Bananas") && shows("Sourdough Bread") && shows("19.00 AED"));

        // The first "+" is on the 102 row: 3 × 5 = 15.00 for the row and 15 + 9 = 24.00 in all.
        tapNth("+", 0);
        Shopper.waitFor(home, "24.00 AED", 4000);
        assertEquals(3, quantity(Shopper.serverCart(), 102));
        assertTrue(Shopper.texts(home), shows("15.00 AED") && shows("24.00 AED"));

        // The second Delete is on the 108 row, leaving 15.00 AED.
        tapNth("Delete", 1);
        Shopper.waitFor(home, "15.00 AED", 4000);
        assertEquals(0, quantity(Shopper.serverCart(), 108));
        assertTrue(Shopper.texts(home), !shows("Sourdough Bread") && shows("15.00 AED"));

        // SAVE10 on the 15.00 total is expected to give 1.50, ten percent.
        AppDriver.tapText(home, "Apply code");
        Shopper.type(home, 0, "SAVE10");
        AppDriver.tapText(home, "Done");
        AppDriver.pump(1500);
        assertEquals("1.50 AED", screen.discountTextView.getText().toString());

        // Once expanded, the points field is the first shown text field and the order note the
        // second, hence indexes 0 and 1 below.
        screen.expandIcon.performClick();
        AppDriver.pump(300);
        Shopper.type(home, 0, "120");
        screen.applyPointsIcon.performClick();
        AppDriver.pump(1500);
        assertEquals(View.VISIBLE, screen.pointsStatusIcon.getVisibility());
        Shopper.type(home, 1, "Ring the bell twice");

        AppDriver.tapText(home, "Check out");
        AppDriver.pump(3000);
        assertTrue(Shopper.screen(home) instanceof CheckOutFragment);
        System.out.println("Basket, after the job:\n" + Shopper.texts(home));
    }

    @Test
    public void stockLimitRefusedPromoAndTooFewPointsShowTheirMessages() {
        // The banner below shows 1121 at 6 is at its stock limit, so "+" on its row is refused and
        // its quantity stays 6.
        BasketFragment basket = openBasket(1121, 6, 102, 1);
        BasketFragmentBinding screen = basket.getBinding();
        tapNth("+", 0);
        assertTrue(AppDriver.banner(), Shopper.banner("No more of this product in stock", 2000));
        // The minus sign on the second row, whose quantity is 1, must neither lower it nor remove
        // the line.
        tapNth("\u2212", 1);
        assertEquals(6, quantity(Shopper.serverCart(), 1121));
        assertEquals(1, quantity(Shopper.serverCart(), 102));

        AppDriver.tapText(home, "Apply code");
        Shopper.type(home, 0, "BOGUS");
        AppDriver.tapText(home, "Done");
        assertTrue(AppDriver.banner(), Shopper.banner("This promo code is not valid", 3000));
        // A refused code leaves the discount view without an amount in AED.
        assertFalse(screen.discountTextView.getText().toString().endsWith("AED"));

        screen.expandIcon.performClick();
        AppDriver.pump(300);
        // 50 is under the 100-point minimum, so the status icon stays hidden; the empty entry
        // after it gets a separate message.
        Shopper.type(home, 0, "50");
        screen.applyPointsIcon.performClick();
        assertTrue(AppDriver.banner(), Shopper.banner("Redeem at least 100 points", 3000));
        assertEquals(View.GONE, screen.pointsStatusIcon.getVisibility());
        Shopper.type(home, 0, "");
        screen.applyPointsIcon.performClick();
        assertTrue(AppDriver.banner(), Shopper.banner("Please enter valid points", 3000));

        // After the first delete the remaining row becomes the first, so index 0 is tapped twice.
        tapNth("Delete", 0);
        tapNth("Delete", 0);
        assertTrue(Shopper.texts(home), Shopper.waitFor(home, "Your basket is empty", 4000));
        assertTrue(Shopper.serverCart().isEmpty());
    }

    @Test
    public void oversizedPointsAreRefusedAndQuickChangesOnTwoRowsBothReachTheServer() {
        BasketFragment basket = openBasket(102, 2, 108, 1);
        BasketFragmentBinding screen = basket.getBinding();
        // More digits than an int holds are refused as invalid points.
        screen.expandIcon.performClick();
        AppDriver.pump(300);
        // 99999999999 is larger than 2147483647, the largest int.
        Shopper.type(home, 0, "99999999999");
        screen.applyPointsIcon.performClick();
        assertTrue(AppDriver.banner(), Shopper.banner("Please enter valid points", 3000));
        assertEquals(View.GONE, screen.pointsStatusIcon.getVisibility());

        // "+" on one row, then at once on the other: each row's change is sent.
        pressNth("+", 0);
        // pressNth lets no time pass, so this click lands before the first row's change has been
        // answered; one pump then serves both.
        pressNth("+", 1);
        AppDriver.pump(2500);
        Shopper.waitFor(home, "33.00 AED", 4000);
        List<CartItemProduct> cart = Shopper.serverCart();
        // Each row gains one: 102 goes 2 → 3 and 108 goes 1 → 2, so 3 × 5 + 2 × 9 = 33.00 AED.
        assertEquals(3, quantity(cart, 102));
        assertEquals(2, quantity(cart, 108));
    }
}
