/*
 * Runs the signed-in profile screens under Robolectric against AppDriver's server: the profile
 * menu and its details form, edit profile, change password and sign out. setUp switches on the
 * account helper's phone spinners, starts the server and signs in one user, and tearDown switches
 * the spinners off again. Each test finds views by their text, fills and taps them, and then
 * checks both what the screen shows (fields, banners, dialogs, the next activity) and what the
 * server holds, through AccountUser.serverUser and serverAccepts. One test builds its own
 * BottomNavActivity with an ActivityController, so it can recreate it while the sign-out question
 * is open.
 */
package com.valnelio.retailakbase.ui.view.profile;

import static com.valnelio.retailakbase.ui.view.AccountUser.fill;
import static com.valnelio.retailakbase.ui.view.AccountUser.input;
import static com.valnelio.retailakbase.ui.view.AccountUser.assertShows;
import static com.valnelio.retailakbase.ui.view.AccountUser.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.ui.view.AccountUser;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavActivity;
import com.valnelio.retailakbase.ui.view.profile.change_password.ChangePasswordActivity;
import com.valnelio.retailakbase.ui.view.profile.edit_profile.EditProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The profile menu, the profile info form, edit profile and change password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobTest {
    /**
     * Activity returned by the sign-in in setUp; most steps read from it and tap in it.
     */
    private Activity home;

    @Before
    public void setUp() {
        // Turned on before the server starts and the user signs in, and off in tearDown, so each
        // test starts and ends with the same setting.
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
        home = AccountUser.signIn(AccountUser.home(), "sara@freshcart.example", "secret123");
    }

    @After
    public void tearDown() {
        AccountUser.phoneSpinners(false);
    }

    @Test
    public void profileInfoSavesTheNewName() {
        assertShows(home, "Welcome Sara");
        assertShows(home, "My details");
        assertShows(home, "Saved addresses");
        // Unlike the later reveal calls, this one's result is asserted: Sign out must be reachable
        // on the menu.
        assertTrue(AccountUser.reveal(home, "Sign out"));

        // Brings the row into view first, so the tap that follows finds it.
        AccountUser.reveal(home, "My details");
        AppDriver.tapText(home, "My details");
        assertEquals("Sara", input(home, "User name").getText().toString());
        assertEquals("+971500000001", input(home, "Phone number").getText().toString());
        // field returns a general view; the cast reads the spinner's selected item.
        assertEquals("Female", ((android.widget.Spinner) AccountUser.field(home, "Gender")).getSelectedItem());

        fill(home, "User name", "");
        AppDriver.tapText(home, "Save");
        assertShows(home, "Field is required");
        // An empty name shows the error and sends nothing, so the server still holds "Sara".
        assertEquals("Sara", AccountUser.serverUser().name);

        fill(home, "User name", "Sarah");
        AppDriver.tapText(home, "Save");
        assertEquals("Updated successfully", AppDriver.banner());
        // A valid name is saved on the server and reported with a banner.
        assertEquals("Sarah", AccountUser.serverUser().name);
        AppDriver.tapText(home, "Profile");
        // Going back to the Profile tab shows the new name in the greeting.
        assertShows(home, "Welcome Sarah");

        // Sign out, once confirmed, ends the session and starts the default view afresh.
        AccountUser.reveal(home, "Sign out");
        AppDriver.tapText(home, "Sign out");
        // The confirmation is the newest dialog; its text and Ok button are searched in its own
        // window.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.findText(confirm.getWindow().getDecorView(), "Do you want to sign out?"));
        AppDriver.findText(confirm.getWindow().getDecorView(), "Ok").performClick();
        AppDriver.pump(1500);
        // The activity home moved on to after signing out must be a new BottomNavActivity.
        Activity restarted = AppDriver.follow(home, 2000);
        assertEquals(BottomNavActivity.class, restarted.getClass());
        AppDriver.tapText(restarted, "Profile");
        AppDriver.pump(1500);
        // With the session ended, the greeting is gone and Sign in is offered instead.
        assertFalse(shows(restarted, "Welcome Sarah"));
        assertTrue(AccountUser.reveal(restarted, "Sign in"));
    }

    @Test
    public void theSignOutQuestionClosesWhenTheScreenTurnsAndIsAskedAgain() {
        // The signed-in home frame, started here so that the test holds what recreates it.
        ActivityController<BottomNavActivity> frame = Robolectric.buildActivity(BottomNavActivity.class).setup();
        AppDriver.pump(1500);
        AppDriver.tapText(frame.get(), "Profile");
        AccountUser.reveal(frame.get(), "Sign out");
        AppDriver.tapText(frame.get(), "Sign out");
        assertNotNull(AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Do you want to sign out?"));

        // The system recreates the frame and its dialog, as on a rotation.
        frame.recreate();
        AppDriver.pump(1000);
        // Checks every dialog ever shown, not only the latest, so that an old dialog still open
        // with the question also fails the test.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && AppDriver.findText(d.getWindow().getDecorView(), "Do you want to sign out?") != null));

        // frame.get() now returns the recreated activity, so the sign-out question is asked again
        // on the new instance.
        AppDriver.tapText(frame.get(), "Profile");
        AccountUser.reveal(frame.get(), "Sign out");
        AppDriver.tapText(frame.get(), "Sign out");
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.findText(confirm.getWindow().getDecorView(), "Ok").performClick();
        AppDriver.pump(1500);
        assertEquals(BottomNavActivity.class, AppDriver.follow(frame.get(), 2000).getClass());
    }

    @Test
    public void changePasswordNeedsTheCurrentOne() {
        AccountUser.reveal(home, "My details");
        AppDriver.tapText(home, "My details");
        AppDriver.tapText(home, "Change password");
        Activity change = AppDriver.follow(home, 3000);
        assertTrue(change instanceof ChangePasswordActivity);

        // "secret12" is one character short of the real password, so the server refuses the
        // change.
        fill(change, "Current password", "secret12");
        fill(change, "New password", "fresh2024");
        fill(change, "Confirm password", "fresh2024");
        AppDriver.tapText(change, "Save");
        assertEquals("The current password is wrong", AppDriver.banner());
        fill(change, "Current password", "secret123");
        fill(change, "Confirm password", "fresh2025");
        AppDriver.tapText(change, "Save");
        // The right current password, but a confirmation that differs by one digit, gives the
        // mismatch banner and keeps the screen open.
        assertEquals("The new passwords do not match", AppDriver.banner());
        assertFalse(change.isFinishing());

        fill(change, "Confirm password", "fresh2024");
        AppDriver.tapText(change, "Save");
        assertEquals("Updated successfully", AppDriver.banner());
        assertTrue(change.isFinishing());
        // After the change the new password signs in and the old one no longer does.
        assertTrue(AccountUser.serverAccepts("sara@freshcart.example", "fresh2024"));
        assertFalse(AccountUser.serverAccepts("sara@freshcart.example", "secret123"));
    }

    @Test
    public void editProfileSavesNameAndPhone() {
        // started as the navigator's openProfileInfoEdit starts it
        Activity edit = AppDriver.launch(EditProfileActivity.class, null);
        assertEquals("Haddad", input(edit, "Last name").getText().toString());
        assertEquals("sara@freshcart.example", input(edit, "Email").getText().toString());
        fill(edit, "Email", "sara@freshcart");
        AppDriver.tapText(edit, "Save");
        // "sara@freshcart" has no dot after the @ and is refused with a banner.
        assertEquals("Enter valid email", AppDriver.banner());

        fill(edit, "Email", "sara@freshcart.example");
        fill(edit, "Last name", "Haddad-Nasser");
        fill(edit, "Phone number", "+971500000099");
        AppDriver.tapText(edit, "Save");
        assertEquals("Updated successfully", AppDriver.banner());
        assertTrue(edit.isFinishing());
        assertEquals("Haddad-Nasser", AccountUser.serverUser().lastName);
        // Both changed fields reach the server, and the screen finishes after the success banner.
        assertEquals("+971500000099", AccountUser.serverUser().phoneNumber);
    }
}
