package com.valnelio.retailakbase.ui.view.checkout.order_success;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.FragmentHost;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.strings.StringDecryptor;

/**
 * J22: the order-success screen, opened as the summary's success route opens it (the navigator with the
 * placed order and the stand-in's answer), shows the order's result and the stand-in's suggestions.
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

    /** Places the basket's order at the stand-in and opens the success route with what the summary sends. */
    private void openSuccess() {
        LifecycleOwner owner = (LifecycleOwner) home;
        OrderSuccess placed = AppDriver.await(cb -> DataRepository.getInstance().placeOrder(new Checkout(1, Integer.valueOf(1), "1", null, null, null, null), false, owner, cb));
        Order order = AppDriver.await(cb -> DataRepository.getInstance().fetchOrder(placed.getOrderId(), owner, cb));
        Bundle extras = new Bundle();
        extras.putSerializable(StringDecryptor.decrypt(-60340303296680L), order);
        extras.putSerializable(StringDecryptor.decrypt(-60366073100456L), placed);
        ((BaseApplication) home.getApplication()).getAppComponent()
                .navigate((FragmentHost) Shopper.screen(home), BottomNavActivity.class, ScreenRoute.CHECK_OUT_ORDER_SUCCESS, extras);
        Shopper.waitFor(home, "Explore more", 4000);
        AppDriver.pump(2000);
    }

    @Test
    public void successShowsTheEarnedPointsAndSuggestionsThenLeadsHome() {
        openSuccess();
        assertTrue(Shopper.screen(home) instanceof OrderSuccessFragment);
        assertTrue(Shopper.texts(home), Shopper.shows(home, "Your order has been placed") && Shopper.shows(home, "You earned 2 points, ready to use in 14 days"));
        assertTrue(Shopper.texts(home), Shopper.shows(home, "Breakfast"));
        System.out.println("J22 order success:\n" + Shopper.texts(home));

        // Explore more starts the home frame afresh
        AppDriver.tapText(home, "Explore more");
        Activity fresh = AppDriver.follow(home, 3000);
        assertTrue(home.isFinishing() && fresh instanceof BottomNavActivity);
    }
}
