/*
 * Places an order from the basket and checks the success screen that follows, against the server
 * AppDriver starts. openSuccess drives checkout to the first address, confirms, and waits for the
 * Explore more button before each test reads the screen. One test checks the points message and a
 * suggestion, then leaves through Explore more. The other opens the placed order's details.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_success;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavActivity;
import com.valnelio.retailakbase.ui.view.order_details.OrderDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The order-success screen, which a confirmed order opens, shows the order's result and the stand-in's
 * suggestions, and its "Order details" opens that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderSuccessJobTest {
    private Activity home;

    @Before
    public void setUp() {
        AppDriver.startServer();
        home = Shopper.basket(true, 102, 2, 108, 1);
    }

    /** Checks the basket out to the first address and confirms, as a user places the order. */
    private void openSuccess() {
        Shopper.checkOut(home);
        // Unlike the card-payment test, no payment method is tapped, so Confirm leads straight to
        // the success screen that the wait expects.
        Shopper.choose(home, 0, 1);
        AppDriver.tapText(home, "Next");
        Shopper.waitFor(home, "Confirm", 6000);
        AppDriver.tapText(home, "Confirm");
        Shopper.waitFor(home, "Explore more", 6000);
        // The extra pump gives the suggestions time to load after the success texts appear, since
        // the test checks one of them.
        AppDriver.pump(2000);
    }

    @Test
    public void successShowsTheEarnedPointsAndSuggestionsThenLeadsHome() {
        openSuccess();
        assertTrue(Shopper.screen(home) instanceof OrderSuccessFragment);
        assertTrue(Shopper.texts(home), Shopper.shows(home, "Your order has been placed") && Shopper.shows(home, "You earned 2 points, ready to use in 14 days"));
        assertTrue(Shopper.texts(home), Shopper.shows(home, "Breakfast"));
        System.out.println("Order success:\n" + Shopper.texts(home));

        // Explore more starts the home frame afresh
        AppDriver.tapText(home, "Explore more");
        Activity fresh = AppDriver.follow(home, 3000);
        // Explore more must finish this activity and start a new BottomNavActivity, not return to
        // an existing screen.
        assertTrue(home.isFinishing() && fresh instanceof BottomNavActivity);
    }

    @Test
    public void orderDetailsOpensThePlacedOrder() {
        openSuccess();
        // Reads the order id from the server before leaving the screen; the details screen must
        // then show that id and one of the basket's products.
        int placed = Shopper.serverOrders((LifecycleOwner) home).get(0).getOrderId();
        AppDriver.tapText(home, "Order details");
        AppDriver.pump(2000);
        assertTrue(Shopper.screen(home) instanceof OrderDetailsFragment);
        assertTrue(Shopper.texts(home), Shopper.waitFor(home, String.valueOf(placed), 4000) && Shopper.shows(home, "Bananas"));
    }
}
