/*
 * Checks the saved-address list against the server AppDriver starts, in two ways. The first
 * reaches the list from the profile tab of a signed-in home frame, where a row opens the address
 * form and the form's result flows back into the list. The second launches the list directly in
 * select mode, as checkout does, where the tapped row becomes the activity's result.
 * AppDriver.returnResult hands each child screen's result back by hand, and the list, a toast or
 * the result intent then confirms the effect.
 */
package com.valnelio.retailakbase.ui.view.addresses;

import static com.valnelio.retailakbase.ui.view.AccountUser.fill;
import static com.valnelio.retailakbase.ui.view.AccountUser.input;
import static com.valnelio.retailakbase.ui.view.AccountUser.assertShows;
import static com.valnelio.retailakbase.ui.view.AccountUser.shows;
import static com.valnelio.retailakbase.ui.view.AccountUser.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrevan.khaleejizone.AppDriver;
import com.cyrevan.khaleejizone.view.address_details.AddressDetailsActivity;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.ui.view.AccountUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.strings.StringDecryptor;

/** The saved addresses, managed from the profile tab and picked for checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressesJobTest {

    @Before
    public void setUp() {
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AccountUser.phoneSpinners(false);
    }

    @Test
    public void savedAddressesAreEditedAndDeletedFromTheProfile() {
        Activity home = AccountUser.signIn(AccountUser.home(), "sara@freshcart.example", "secret123");
        AccountUser.reveal(home, "Saved addresses");
        AppDriver.tapText(home, "Saved addresses");
        // Each row reads as district, street and building number, so these two strings stand for
        // the two addresses this account holds.
        assertShows(home, "Dubai Marina, Marina Walk, 12");
        assertShows(home, "Khalifa City, Khalifa Street, 7");

        // an address opens in the app's form with what the server holds for it
        AppDriver.tapText(home, "Office");
        Activity form = AppDriver.follow(home, 3000);
        assertTrue(form instanceof AddressDetailsActivity);
        assertEquals("Khalifa Street", input(form, "Street").getText().toString());
        assertShows(form, "Khalifa City");
        fill(form, "Street", "Corniche Road");
        AppDriver.tapText(form, "Save");
        // The list updates only once the form's result is handed back to it, after which the
        // edited street shows in the row.
        AppDriver.returnResult(home, form);
        assertShows(home, "Khalifa City, Corniche Road, 7");

        // the form's delete action: the list deletes the address it opened
        AppDriver.tapText(home, "Home");
        Activity second = AppDriver.follow(home, 3000);
        AppDriver.tapText(second, "Do you want to delete this address?");
        AppDriver.returnResult(home, second);
        // The toast comes from the list once the result arrives; the Dubai Marina row is gone
        // while the edited row stays.
        assertEquals("Address deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(home, "Dubai Marina, Marina Walk, 12"));
        assertShows(home, "Khalifa City, Corniche Road, 7");
    }

    @Test
    public void checkoutPicksAnAddressOfTheServingArea() {
        AccountUser.signIn(AccountUser.home(), "sara@freshcart.example", "secret123");
        // as the checkout opens it: select mode, with the address it shows now
        Bundle extras = new Bundle();
        extras.putBoolean(StringDecryptor.decrypt(-56324508874920L), true);
        extras.putInt(StringDecryptor.decrypt(-56388933384360L), 1);
        Activity list = AppDriver.launch(AddressListActivity.class, new Intent().putExtras(extras));
        // the serving area is Dubai Marina: the Khalifa City address is left out
        assertShows(list, "Dubai Marina, Marina Walk, 12");
        assertFalse(texts(list).contains("Office"));
        AppDriver.tapText(list, "Select");

        // Select finishes the list with RESULT_OK and the chosen Address serialized in the result
        // intent; its id 1 is the same id passed in the extras above.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Address picked = (Address) shadowOf(list).getResultIntent().getSerializableExtra(StringDecryptor.decrypt(-51260742432936L));
        assertEquals(Integer.valueOf(1), picked.getId());
    }
}
