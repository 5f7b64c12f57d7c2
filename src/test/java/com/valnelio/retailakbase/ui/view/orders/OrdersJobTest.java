/*
 * Covers the profile's orders against the local shop server. setUp signs the user in on a first
 * start, restarts the app, opens Profile and then My orders, and keeps that activity in orders.
 * details() opens one order from that list. line() picks a product out of an Order fetched from
 * the server. One test returns part of a delivered order and then reorders it. The other checks
 * that a processing order offers no return and that submitting a return with nothing selected is
 * refused.
 */
package com.valnelio.retailakbase.ui.view.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.order_details.OrderDetailsActivity;
import com.valnelio.retailakbase.ui.view.order_return.OrderReturnActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile's orders list, an order's details, and returning items of a delivered order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersJobTest {
    /**
     * The orders list activity that setUp opened; details() taps its rows.
     */
    private Activity orders;

    /** A returning signed-in user opens Profile, My orders. */
    @Before
    public void setUp() {
        AppDriver.startServer();
        // The sign-in happens on the first start; restart then brings up the home for a returning
        // user.
        Shopper.signIn((LifecycleOwner) Shopper.firstStart());
        Activity home = Shopper.restart();
        // Waiting for My orders to show covers the account screen's load time before the tap.
        home.findViewById(R.id.navigation_account).performClick();
        Shopper.waitFor(home, "My orders", 4000);
        AppDriver.tapText(home, "My orders");
        orders = AppDriver.follow(home, 3000);
        Shopper.waitFor(orders, "Order #1001", 4000);
    }

    /**
     * Taps the order's text, waits for OrderDetailsActivity and its title, then pumps 1000 ms so
     * its products load.
     */
    private Activity details(String order) {
        AppDriver.tapText(orders, order);
        Activity details = AppDriver.follow(orders, 3000);
        assertTrue(details instanceof OrderDetailsActivity);
        Shopper.waitFor(details, "Order details", 4000);
        AppDriver.pump(1000);
        return details;
    }

    /**
     * Linear search by product id. A missing id fails the test with an AssertionError instead of
     * returning null.
     */
    private static CartProduct line(Order order, int id) {
        for (CartProduct p : order.getProducts()) {
            if (p.getId() == id) {
                return p;
            }
        }
        throw new AssertionError("no product " + id);
    }

    @Test
    public void ordersOpenDetailsAndReturnAnItem() {
        assertTrue(Shopper.texts(orders), Shopper.shows(orders, "Order #1002") && Shopper.shows(orders, "Order #1001"));
        Activity details = details("Order #1001");
        assertTrue(Shopper.texts(details), Shopper.shows(details, "Bananas") && Shopper.shows(details, "Sourdough Bread"));

        AppDriver.tapText(details, "Return products");
        Activity returning = AppDriver.follow(details, 3000);
        assertTrue(returning instanceof OrderReturnActivity);
        AppDriver.tapText(returning, "Bananas");
        // Selecting Bananas and then tapping minus once sets the quantity to return; the server
        // record below shows 2 returned.
        AppDriver.tapText(returning, "−");
        // Index 0 is the first text field on the return screen, where the reason goes.
        Shopper.type(returning, 0, "Too ripe");
        AppDriver.tapText(returning, "Return products");
        // Hands the return screen's result back to the details activity, as finishing it would.
        AppDriver.returnResult(details, returning);

        // Fetches order 1001 again so the checks see the server's state, not the screen's.
        Order after = AppDriver.await(cb -> DataRepository.getInstance().fetchOrder(1001, (LifecycleOwner) details, cb));
        // Product 102 was returned and product 108 was not.
        assertTrue(line(after, 102).isReturned());
        assertEquals(2, (int) line(after, 102).getReturnedQty());
        assertFalse(line(after, 108).isReturned());
        System.out.println("Order details after the return:\n" + Shopper.texts(details));

        // The reorder setting is on: the delivered order offers reorder, which fills the basket.
        AppDriver.tapText(details, "Reorder");
        // AppDriver.banner() is the failure message; the banner must appear within 3000 ms.
        assertTrue(AppDriver.banner(), Shopper.banner("The order's products were added to your basket", 3000));
        // The server's basket must now contain product 102.
        assertTrue(Shopper.serverCart().stream().anyMatch(p -> p.getId() == 102));
    }

    @Test
    public void aReturnNeedsAnItemAndOnlyDeliveredOrdersOfferIt() {
        Activity processing = details("Order #1002");
        // Order 1002 is still processing, so its details have no return button.
        assertFalse(Shopper.texts(processing), Shopper.shows(processing, "Return products"));
        // Finishing this activity brings the orders list back for the next details call.
        processing.finish();

        Activity details = details("Order #1001");
        AppDriver.tapText(details, "Return products");
        Activity returning = AppDriver.follow(details, 3000);
        // Submitting with nothing selected shows a banner and leaves the return screen open.
        AppDriver.tapText(returning, "Return products");
        assertTrue(AppDriver.banner(), Shopper.banner("Select the products to return", 2000));
        assertFalse(returning.isFinishing());
    }
}
