/*
 * Drives the address form activity under Robolectric against the server AppDriver starts, with one
 * sign-in per test in setUp, and checks both what the form refuses and what reaches the server.
 * Each test builds its own launch extras, fills fields and picks drop-down options through
 * AccountUser, and taps Save. It then reads the result intent through the Robolectric shadow and
 * reads the saved address back from the server. Spinners are switched to phone behaviour before
 * each test and back after it, so a city pick is reported after layout, as on a device.
 */
package com.valnelio.retailakbase.ui.view.address_details;

import static com.valnelio.retailakbase.ui.view.AccountUser.fill;
import static com.valnelio.retailakbase.ui.view.AccountUser.input;
import static com.valnelio.retailakbase.ui.view.AccountUser.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.ui.view.AccountUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.strings.StringDecryptor;

/**
 * The base address form (city and district drop-downs), started as the base navigator's openAddressNew
 * and openAddressDetails start it, with the extras the address list sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaseAddressFormJobTest {

    @Before
    public void setUp() {
        // This must run before any screen is built so that each spinner made in the test reports
        // its selection after layout; tearDown clears the property so other test classes keep
        // Robolectric's default.
        AccountUser.phoneSpinners(true);
        // The server starts first because signIn below and every serverAddress read in the tests
        // talk to it.
        AppDriver.startServer();
        // Each test starts from a signed-in session; the returned frame is not kept because the
        // tests launch the form directly.
        AccountUser.signIn(AccountUser.home(), "sara@freshcart.example", "secret123");
    }

    @After
    public void tearDown() {
        AccountUser.phoneSpinners(false);
    }

    @Test
    public void newAddressNeedsCityAndDistrict() {
        Bundle extras = new Bundle();
        // A false flag under this key opens the form with no address, as for a new one.
        extras.putBoolean(StringDecryptor.decrypt(-51488375699624L), false);
        Activity form = AppDriver.launch(AddressDetailsActivity.class, new Intent().putExtras(extras));
        fill(form, "Address name", "Gym");
        AppDriver.tapText(form, "Save");
        // With only a name filled, the city check comes first, so the banner names the city and
        // not the district.
        assertEquals("City required", AppDriver.banner());
        pick(form, "Area", "Abu Dhabi");
        AppDriver.tapText(form, "Save");
        // Once a city is picked, the district is the next missing field, and the activity stays
        // open while a check fails.
        assertEquals("District required", AppDriver.banner());
        assertFalse(form.isFinishing());

        pick(form, "District", "Al Reem Island");
        fill(form, "Street name", "Reem Street");
        fill(form, "Building number", "9");
        fill(form, "Floor number", "2");
        fill(form, "Flat number", "21");
        AppDriver.tapText(form, "Save");
        // With every field filled, Save finishes the form instead of showing a banner.
        assertTrue(form.isFinishing());
        // the list reloads on this flag
        assertTrue(shadowOf(form).getResultIntent().getBooleanExtra(StringDecryptor.decrypt(-51423951190184L), false));
        Address saved = AccountUser.serverAddress("Gym");
        // The server stores the district by id: the Al Reem Island option picked above is saved as
        // 202.
        assertEquals(202, saved.getDistrictId());
        assertEquals("Reem Street", saved.getStreetName());
    }

    /** Another city drops the district picked in the last one, so the form asks for one again. */
    @Test
    public void anotherCityAsksForTheDistrictAgain() {
        Bundle extras = new Bundle();
        extras.putBoolean(StringDecryptor.decrypt(-51488375699624L), false);
        Activity form = AppDriver.launch(AddressDetailsActivity.class, new Intent().putExtras(extras));
        fill(form, "Address name", "Gym");
        fill(form, "Street name", "Reem Street");
        fill(form, "Building number", "9");
        fill(form, "Floor number", "2");
        fill(form, "Flat number", "21");
        pick(form, "Area", "Abu Dhabi");
        pick(form, "District", "Al Reem Island");
        pick(form, "Area", "Dubai");
        AppDriver.tapText(form, "Save");
        assertEquals("District required", AppDriver.banner());
        assertFalse(form.isFinishing());
        // The refused save sends nothing, so serverAddress finds no title Gym and returns null.
        assertNull(AccountUser.serverAddress("Gym"));
    }

    @Test
    public void savedAddressOpensOnItsCityAndDistrict() {
        Bundle extras = new Bundle();
        // The existing address is read from the server and passed as a serializable extra under
        // another key, so the form opens on the server's current values.
        extras.putSerializable(StringDecryptor.decrypt(-51226382694568L), AccountUser.serverAddress("Office"));
        Activity form = AppDriver.launch(AddressDetailsActivity.class, new Intent().putExtras(extras));
        assertEquals("Khalifa Street", input(form, "Street name").getText().toString());
        // The selected items are compared with plain strings, so the adapters hold the city and
        // district names as String items.
        assertEquals("Abu Dhabi", ((Spinner) AccountUser.field(form, "Area")).getSelectedItem());
        assertEquals("Khalifa City", ((Spinner) AccountUser.field(form, "District")).getSelectedItem());
        // the flat is empty on the server, and the form wants one
        AppDriver.tapText(form, "Save");
        assertFalse(form.isFinishing());
        fill(form, "Flat number", "5");
        // Both the missing flat and a changed building number are set before the second save; the
        // later server read checks the building change.
        fill(form, "Building number", "8");
        AppDriver.tapText(form, "Save");
        assertTrue(form.isFinishing());
        assertTrue(shadowOf(form).getResultIntent().getBooleanExtra(StringDecryptor.decrypt(-51359526680744L), false));
        Address saved = AccountUser.serverAddress("Office");
        assertEquals("8", saved.getBuildingNumber());
        // The district id stays 201 because the district spinner was left on the value the form
        // loaded.
        assertEquals(201, saved.getDistrictId());
    }
}
