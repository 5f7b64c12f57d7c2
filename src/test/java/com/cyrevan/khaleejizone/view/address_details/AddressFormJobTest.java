/*
 * These tests add and edit a saved address the way a user does, using the AccountUser and
 * AppDriver helpers against the shop server that setUp starts again for every test. The first test
 * submits the empty form, fills it, picks a point on the map from a simulated GPS fix, saves, and
 * then checks both the home screen and the record the server stored. The second test opens an
 * existing address with no location permission and checks that the picker hands back the point
 * already saved.
 */
package com.cyrevan.khaleejizone.view.address_details;

import static com.valnelio.retailakbase.ui.view.AccountUser.fill;
import static com.valnelio.retailakbase.ui.view.AccountUser.pick;
import static com.valnelio.retailakbase.ui.view.AccountUser.assertShows;
import static com.valnelio.retailakbase.ui.view.AccountUser.shows;
import static com.valnelio.retailakbase.ui.view.AccountUser.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.cyrevan.khaleejizone.AppDriver;
import com.google.android.gms.maps.MapView;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.ui.view.AccountUser;
import com.valnelio.retailakbase.ui.view.address_details.address_location.AddressLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A new address through the app's server-defined form and the map location picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressFormJobTest {

    /**
     * startServer also empties the app's preferences, settings, database and theme singletons, so
     * a sign-in from one test does not carry into the next.
     */
    @Before
    public void setUp() {
        // The switch is turned on before the server and the app start, so the screens opened by
        // the test see it.
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        // The switch is turned off again here so that it does not carry over to other test classes
        // in the same run.
        AccountUser.phoneSpinners(false);
    }

    @Test
    public void newAddressWithCityAreaAndMapPoint() {
        Activity home = AccountUser.signIn(AccountUser.home(), "sara@freshcart.example", "secret123");
        AccountUser.reveal(home, "Saved addresses");
        AppDriver.tapText(home, "Saved addresses");
        AppDriver.tapText(home, "Add a new address");
        Activity form = AppDriver.follow(home, 3000);
        assertTrue(form instanceof AddressDetailsActivity);

        // saved empty: every required field says so, nothing is sent
        AppDriver.tapText(form, "Save");
        // The error text is counted across every shown text on the form, so exactly five required
        // fields must complain; a missing or duplicated message fails the test.
        assertEquals(5, Collections.frequency(texts(form), "This field is required"));
        // A rejected save leaves the form open, while a successful one would finish it and return
        // to home.
        assertFalse(form.isFinishing());

        fill(form, "Home, office...", "Parents");
        // City is picked before Area because the area choices come from the chosen city.
        pick(form, "City", "Abu Dhabi");
        // the city brings its areas
        pick(form, "Area", "Al Reem Island");
        fill(form, "Street", "Reem Street");
        fill(form, "Building", "3");
        fill(form, "Phone", "+971500000009");

        // the map: the picker finds the phone where it is; the user confirms that point
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The permissions are granted and the GPS provider is switched on before the simulated
        // fix, so the picker can read that fix as the phone's current position.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.4990);
        here.setLongitude(54.4066);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        // Tapping the map view is what starts the location picker; follow then launches the
        // activity it started.
        AccountUser.first(form.getWindow().getDecorView(), MapView.class).performClick();
        Activity picker = AppDriver.follow(form, 3000);
        assertTrue(picker instanceof AddressLocationActivity);
        AppDriver.tapText(picker, "Confirm");
        // This hands the picker's confirmed point back to the form, as Android does when the user
        // returns to it.
        AppDriver.returnResult(form, picker);

        AppDriver.tapText(form, "Save");
        // The finished form's result goes back to home, which then lists the new address.
        AppDriver.returnResult(home, form);
        assertShows(home, "Parents");
        assertShows(home, "Al Reem Island, Reem Street, 3");
        // The address is checked on the server as well as on screen, so the test also covers what
        // the form actually sent.
        Address saved = AccountUser.serverAddress("Parents");
        assertEquals(202, saved.getDistrictId());
        assertEquals("+971500000009", saved.getPhone());
        // The coordinates come back as strings and are compared within 1e-6, so the simulated
        // 24.4990 must arrive as 24.499.
        assertEquals(24.499, Double.parseDouble(saved.getLat()), 1e-6);
        assertEquals(54.4066, Double.parseDouble(saved.getLng()), 1e-6);
    }

    @Test
    public void pickerOpensOnTheSavedPoint() {
        Activity home = AccountUser.signIn(AccountUser.home(), "sara@freshcart.example", "secret123");
        AccountUser.reveal(home, "Saved addresses");
        AppDriver.tapText(home, "Saved addresses");
        AppDriver.tapText(home, "Home");
        Activity form = AppDriver.follow(home, 3000);
        // no location permission here: the picker shows the address's own point, and Confirm hands it back
        AccountUser.first(form.getWindow().getDecorView(), MapView.class).performClick();
        Activity picker = AppDriver.follow(form, 3000);
        AppDriver.tapText(picker, "Confirm");
        // Confirm must finish the picker with RESULT_OK and exactly two extras.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(2, shadowOf(picker).getResultIntent().getExtras().size());
        AppDriver.returnResult(form, picker);
        AppDriver.tapText(form, "Save");
        AppDriver.returnResult(home, form);
        Address saved = AccountUser.serverAddress("Home");
        // No new fix was given, so the stored point must still be the one the address already had.
        assertEquals(25.0805, Double.parseDouble(saved.getLat()), 1e-6);
        assertEquals(55.1403, Double.parseDouble(saved.getLng()), 1e-6);
    }
}
