/*
 * Drives the checkout-info screen from a basket through to a placed order, once by delivery and
 * once by pickup, against the server AppDriver starts before each test. Each test starts from the
 * same basket built by Shopper.basket, taps through the screens with AppDriver and waits, with
 * timeouts, for text on the next screen before checking it. The delivery test switches the address
 * and payment method, then reads the summary's view model. The pickup test sets a GPS position so
 * the branch list has one to order by, then confirms and checks the branch on the order the server
 * stored.
 */
package com.valnelio.retailakbase.ui.view.checkout.check_out_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.data.helpers.ProductRepository;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.checkout.order_summary.OrderSummaryFragment;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import app.strings.StringDecryptor;

/** Check-out info: delivery address, time slot and payment method, or pickup at a branch on a date. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckOutJobTest {
    /**
     * Activity returned by Shopper.basket; all taps, waits and text checks run on it, and it
     * starts the branch list activity.
     */
    private Activity home;

    /**
     * Runs before each test, so every test starts with a newly started server and its own basket
     * activity rather than one left on a later screen.
     */
    @Before
    public void setUp() {
        AppDriver.startServer();
        home = Shopper.basket(true, 102, 2, 108, 1);
    }

    /**
     * Checks only the basket activity; the branch list activity is checked through Shopper
     * directly.
     */
    private boolean shows(String text) {
        return Shopper.shows(home, text);
    }

    @Test
    public void deliveryTakesAnotherAddressTimeAndCardToTheSummary() {
        // the user has a second address in the serving area
        Address gym = new Address();
        gym.setTitle("Gym");
        gym.setStreetName("Al Sufouh Road");
        gym.setBuildingNumber("3");
        gym.setPhone("+971500000001");
        gym.setDistrictId(101);
        // Adds the second address through the repository and blocks until its callback delivers
        // the updated list, so the address exists before checkout loads the address choices.
        AppDriver.<List<Address>>await(cb -> ProductRepository.getInstance().addAddress(gym, cb));
        Shopper.checkOut(home);
        // The test does not fix which address checkout preselects, so it accepts either one; toGym
        // records whether the first one is shown, so the other can be picked next.
        String marina = "Dubai Marina, Marina Walk, 12", sufouh = "Dubai Marina, Al Sufouh Road, 3";
        assertTrue(Shopper.texts(home), (shows(marina) || shows(sufouh)) && shows("Cash on delivery"));
        boolean toGym = shows(marina);

        // Change opens the address list; waiting for Gym's title shows that the added address
        // arrived, and the first address must still be listed too.
        AppDriver.tapText(home, "Change");
        assertTrue(Shopper.texts(home), Shopper.waitFor(home, "Gym", 5000) && shows(marina));
        AppDriver.tapText(home, toGym ? sufouh : marina);
        AppDriver.tapText(home, "Select");
        // After Select, the wait for Payment method shows the checkout screen is back, and only
        // the newly chosen address may be on it.
        assertTrue(Shopper.texts(home), Shopper.waitFor(home, "Payment method", 5000) && shows(toGym ? sufouh : marina) && !shows(toGym ? marina : sufouh));

        // The time chosen here is checked at the end through deliveryTimeText, which must end with
        // Evening.
        Shopper.choose(home, 0, 3);
        AppDriver.tapText(home, "Credit card");
        AppDriver.tapText(home, "Next");
        Shopper.waitFor(home, "Confirm", 6000);
        // The result of the wait is not asserted; the instanceof check on the current screen fails
        // if the summary never opened.
        assertTrue(Shopper.screen(home) instanceof OrderSummaryFragment);
        assertTrue(Shopper.texts(home), shows(toGym ? sufouh : marina) && shows("Credit card"));
        // Reads the summary's view model directly rather than the screen texts, so the check is on
        // the time text the summary was given.
        assertTrue(((String) ((OrderSummaryFragment) Shopper.screen(home)).getViewModel().deliveryTimeText.get()).endsWith("Evening"));
        System.out.println("Delivery, the summary it leads to:\n" + Shopper.texts(home));
    }

    @Test
    public void pickupNeedsABranchListsTheNearestFirstAndPlacesTheOrder() {
        // Pressing Next before choosing anything is refused with the time-slot banner, which shows
        // that checkout starts in delivery mode.
        Shopper.checkOut(home);
        AppDriver.tapText(home, "Next");
        assertTrue(AppDriver.banner(), Shopper.banner("Please select delivery time", 2000));

        // Switching to Pickup changes what Next requires: it is refused again until a branch is
        // chosen.
        AppDriver.tapText(home, "Pickup");
        AppDriver.tapText(home, "Next");
        assertTrue(AppDriver.banner(), Shopper.banner("Please select pickup branch first", 2000));

        // the user stands in Khalifa City, with location on and the location permissions granted
        ShadowLocationManager location = shadowOf((LocationManager) home.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // GPS is enabled and given a last known fix stamped with the current time, so the branch
        // list has a position to sort by.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.42);
        here.setLongitude(54.58);
        here.setTime(System.currentTimeMillis());
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Both permissions are granted on the application before Select, so the branch list can
        // read the location when it starts.
        shadowOf(home.getApplication()).grantPermissions(StringDecryptor.decrypt(-64016795302056L), StringDecryptor.decrypt(-64188593993896L));
        AppDriver.tapText(home, "Select");
        // follow returns the activity that Select started, waiting up to three seconds for it.
        Activity branches = AppDriver.follow(home, 3000);
        assertTrue(branches instanceof BranchesActivity);
        assertTrue(Shopper.texts(branches), Shopper.waitFor(branches, "Marina pickup point", 4000));
        String list = Shopper.texts(branches);
        // The texts come back as one string, so comparing where the two names first appear checks
        // that the branch near the set position is listed ahead of the Marina one.
        assertTrue(list, list.indexOf("Khalifa City pickup point") < list.indexOf("Marina pickup point"));
        AppDriver.tapText(branches, "Khalifa City pickup point");
        // Hands the branch list's result back to the checkout activity, which must then show the
        // chosen branch.
        AppDriver.returnResult(home, branches);
        assertTrue(Shopper.texts(home), shows("Khalifa City pickup point"));

        ((CheckOutFragment) Shopper.screen(home)).getBinding().pickupLayout.pickupDateText.performClick();
        Shopper.pickDate(2030, 0, 15);
        AppDriver.tapText(home, "Next");
        Shopper.waitFor(home, "Confirm", 6000);
        assertTrue(Shopper.texts(home), shows("Khalifa City pickup point"));
        AppDriver.tapText(home, "Confirm");
        Shopper.waitFor(home, "Your order has been placed", 6000);
        // The first order in the server's list is taken as the one just placed, and its branch
        // must be the one tapped on the list.
        Order placed = Shopper.serverOrders((LifecycleOwner) home).get(0);
        assertEquals("Khalifa City pickup point", placed.getBranch().getName());
        System.out.println("Pickup, after the order:\n" + Shopper.texts(home));
    }
}
