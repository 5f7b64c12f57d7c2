/*
 * Checks the contact form that appears when a basket built with Shopper.basket(false, ...) is
 * checked out for pickup, against the server AppDriver starts. setUp walks the whole path to the
 * form, choosing the Marina branch and a date, so each test starts on ContactInfoFragment with its
 * text fields at indexes 0 to 2. One test fills the form and follows the order to the server. The
 * other shows the form refusing an empty email and then a malformed one.
 */
package com.valnelio.retailakbase.ui.view.checkout.contact_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutFragment;
import com.valnelio.retailakbase.ui.view.checkout.order_summary.OrderSummaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A guest picking up at a branch gives a name, email and phone before the summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactInfoJobTest {
    /**
     * Checkout activity that both tests work in; the branch list runs in its own activity and
     * returns its result here.
     */
    private Activity home;

    /** A guest's basket, pickup at the Marina branch on a date, Next: the contact form shows. */
    @Before
    public void setUp() {
        AppDriver.startServer();
        home = Shopper.basket(false, 102, 1, 111, 2);
        Shopper.checkOut(home);
        AppDriver.tapText(home, "Pickup");
        // Unlike the checkout-info pickup test, no location is set and no permission is granted,
        // and the Marina branch must still be listed.
        AppDriver.tapText(home, "Select");
        Activity branches = AppDriver.follow(home, 3000);
        Shopper.waitFor(branches, "Marina pickup point", 4000);
        AppDriver.tapText(branches, "Marina pickup point");
        AppDriver.returnResult(home, branches);
        ((CheckOutFragment) Shopper.screen(home)).getBinding().pickupLayout.pickupDateText.performClick();
        Shopper.pickDate(2030, 5, 1);
        AppDriver.tapText(home, "Next");
        // Waits for Next on the following screen, then asserts that it is the contact form, not
        // the summary that the other checkout tests reach directly.
        Shopper.waitFor(home, "Next", 3000);
        assertTrue(Shopper.texts(home), Shopper.screen(home) instanceof ContactInfoFragment);
    }

    @Test
    public void guestContactGoesWithThePickupOrder() {
        // Fields are typed by index; index 1 is the email field, which the empty-email test relies
        // on.
        Shopper.type(home, 0, "Layla Haddad");
        Shopper.type(home, 1, "layla@mail.example");
        Shopper.type(home, 2, "501234567");
        AppDriver.tapText(home, "Next");
        Shopper.waitFor(home, "Confirm", 6000);
        assertTrue(Shopper.texts(home), Shopper.screen(home) instanceof OrderSummaryFragment && Shopper.shows(home, "Marina pickup point"));

        AppDriver.tapText(home, "Confirm");
        assertTrue(Shopper.texts(home), Shopper.waitFor(home, "Your order has been placed", 6000));
        List<Order> orders = Shopper.serverOrders((LifecycleOwner) home);
        // Exactly one order must be on the server, so the list holds only the one just placed.
        assertEquals(1, orders.size());
        assertEquals("Marina pickup point", orders.get(0).getBranch().getName());
        System.out.println("Contact info, after the guest's order:\n" + Shopper.texts(home));
    }

    @Test
    public void anEmptyEmailKeepsTheForm() {
        Shopper.type(home, 0, "Layla Haddad");
        // An empty email fails the required-field check first, so the form stays and shows the
        // required message.
        Shopper.type(home, 1, "");
        Shopper.type(home, 2, "501234567");
        AppDriver.tapText(home, "Next");
        assertTrue(Shopper.texts(home), Shopper.shows(home, "Field is required"));
        assertTrue(Shopper.screen(home) instanceof ContactInfoFragment);
        // Only the email field is retyped, so the name and phone keep their values; a value
        // without a domain then gives the format message and still keeps the form.
        Shopper.type(home, 1, "layla@");
        AppDriver.tapText(home, "Next");
        assertTrue(Shopper.texts(home), Shopper.shows(home, "Enter valid email") && Shopper.screen(home) instanceof ContactInfoFragment);
    }
}
