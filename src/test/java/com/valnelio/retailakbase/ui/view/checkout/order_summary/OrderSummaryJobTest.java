/*
 * Checks the order summary for a basket that carries a promo code, redeemed points and a note,
 * then places the order and follows its effects on the server and on the loyalty pages. setUp
 * applies the code and the points on the basket screen, partly through its binding, types the
 * note, checks out to the first address and waits on the summary. The totals test checks the
 * amounts the server returns. The refusal test empties the basket on the server first, so Confirm
 * must fail and no order may be added.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.ui.view.AccountUser;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The order summary shows the stand-in's totals for the basket's promo code and note, and places the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderSummaryJobTest {
    private Activity home;

    /** Basket with SAVE10, 150 points and a note, delivery to the first address in the morning, cash. */
    @Before
    public void setUp() {
        AppDriver.startServer();
        home = Shopper.basket(true, 102, 2, 108, 1);
        AppDriver.tapText(home, "Apply code");
        Shopper.type(home, 0, "SAVE10");
        AppDriver.tapText(home, "Done");
        // Gives the code time to be applied before the points panel is opened and its field typed
        // into.
        AppDriver.pump(1000);
        ((com.valnelio.retailakbase.ui.view.basket.BasketFragment) Shopper.screen(home)).getBinding().expandIcon.performClick();
        AppDriver.pump(300);
        Shopper.type(home, 0, "150");
        ((com.valnelio.retailakbase.ui.view.basket.BasketFragment) Shopper.screen(home)).getBinding().applyPointsIcon.performClick();
        AppDriver.pump(1500);
        Shopper.type(home, 1, "Ring the bell twice");
        Shopper.checkOut(home);
        Shopper.choose(home, 0, 1);
        AppDriver.tapText(home, "Next");
        Shopper.waitFor(home, "Confirm", 6000);
    }

    private boolean shows(String text) {
        return Shopper.shows(home, text);
    }

    @Test
    public void summaryShowsTheTotalsAndPlacesTheOrder() {
        // 2 x 5.00 + 9.00 = 19.00; SAVE10 takes 1.90; the Home address's city delivers for 10.00; VAT 5 % of 17.10;
        // 27.96 less the 150 points' 15.00
        assertTrue(Shopper.texts(home), shows("19.00 AED") && shows("1.90 AED")
                && shows("10.00 AED") && shows("12.96 AED"));
        // The note, the payment method and the address title typed or chosen in setUp must all
        // reach the summary.
        assertTrue(Shopper.texts(home), shows("Ring the bell twice") && shows("Cash on delivery") && shows("Home"));

        AppDriver.tapText(home, "Confirm");
        assertTrue(Shopper.texts(home), Shopper.waitFor(home, "Your order has been placed", 6000));
        assertTrue(Shopper.screen(home) instanceof OrderSuccessFragment);
        List<Order> orders = Shopper.serverOrders((LifecycleOwner) home);
        // The refusal test expects 2 orders when nothing is placed, so 3 here means exactly one
        // new order, and index 0 is read as that new order.
        assertEquals(3, orders.size());
        assertEquals("SAVE10", orders.get(0).getPromoCode());
        // 12.96 comes from 19.00 less 1.90, which is 17.10, plus 10.00 delivery and 0.855 VAT
        // rounded to 0.86, which makes 27.96, less 15.00 for the points; the tolerance absorbs
        // float rounding.
        assertEquals(12.96f, orders.get(0).getTotalPrice(), 0.001f);
        // Placing the order must also leave the user's cart on the server empty.
        assertTrue(Shopper.serverCart().isEmpty());
        // 240 points, 1 gained, 150 redeemed; the history shows the order's redeemed points
        AppDriver.tapText(home, "Profile");
        AccountUser.reveal(home, "Loyalty program");
        AppDriver.tapText(home, "Loyalty program");
        // The balance must be the 240 starting points plus 1 gained less 150 redeemed, which is
        // 91.
        AccountUser.assertShows(home, "91 points");
        AppDriver.tapText(home, "Points history");
        AccountUser.assertShows(home, "-150 points");
    }

    @Test
    public void aBasketEmptiedMeanwhileIsRefused() {
        // another device empties the basket before Confirm
        Shopper.fill((LifecycleOwner) home, 102, 0, 108, 0);
        AppDriver.tapText(home, "Confirm");
        assertTrue(AppDriver.banner(), Shopper.banner("Your basket is empty", 5000));
        assertTrue(!shows("Your order has been placed"));
        // The count stays at the user's existing 2 orders, so the refused Confirm added none.
        assertEquals(2, Shopper.serverOrders((LifecycleOwner) home).size());
    }
}
