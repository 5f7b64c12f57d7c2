/*
 * Drives the settings opened from the profile tab and checks what its controls store. setUp calls
 * AccountUser.phoneSpinners(true) and starts AppDriver's server before each test, and tearDown
 * calls phoneSpinners(false) afterwards, even after a failure. openSettings returns the activity
 * it was given, so the tests look up the settings views in the home activity's window.
 */
package com.valnelio.retailakbase.ui.view.settings;

import static com.valnelio.retailakbase.ui.view.AccountUser.assertShows;
import static com.valnelio.retailakbase.ui.view.AccountUser.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.ui.view.AccountUser;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings from the profile tab: notifications, and the language row that clears the cache and restarts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {

    @Before
    public void setUp() {
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AccountUser.phoneSpinners(false);
    }

    private static Activity openSettings(Activity home) {
        AppDriver.tapText(home, "Profile");
        AccountUser.reveal(home, "Settings");
        AppDriver.tapText(home, "Settings");
        return home;
    }

    @Test
    public void notificationsSwitchIsKept() {
        Activity home = openSettings(AccountUser.home());
        // Whatever SwitchCompat AccountUser.first finds in the window is taken as the
        // notifications switch, so a switch it finds earlier would point the test at another
        // control.
        SwitchCompat notifications = AccountUser.first(home.getWindow().getDecorView(), SwitchCompat.class);
        // Starting from checked, the first click must turn the stored flag off and the second must
        // turn it back on.
        assertTrue(notifications.isChecked());
        notifications.performClick();
        AppDriver.pump(300);
        assertFalse(DataRepository.getInstance().isNotificationEnabled());
        notifications.performClick();
        AppDriver.pump(300);
        assertTrue(DataRepository.getInstance().isNotificationEnabled());
    }

    @Test
    public void languageRowSwitchesLanguageClearsTheCacheAndRestarts() {
        Activity home = openSettings(AccountUser.home());
        assertShows(home, "Language");
        assertNotNull(AppPreferences.getInstance().getConfiguration());
        // the row names the language that is not active
        AppDriver.tapText(home, "Arabic");
        // These are checked straight after the tap and before follow, so the configuration is
        // cleared and "ar" is stored before the restart.
        assertNull(AppPreferences.getInstance().getConfiguration());
        assertEquals("ar", AppPreferences.getInstance().getLocale());

        Activity restarted = AppDriver.follow(home, 3000);
        // The tap leads to the splash, so a language change restarts from the entry screen instead
        // of reopening settings.
        assertTrue(restarted instanceof SplashActivity);
        Activity again = openSettings(AppDriver.settle(restarted, 5000));
        // Arabic is now active, so the row offers English, and a configuration is stored again
        // after the restart.
        assertShows(again, "English");
        assertNotNull(AppPreferences.getInstance().getConfiguration());
    }
}
