/*
 * Signs a user in on AppDriver's server, opens the loyalty program from the profile tab and checks
 * the points, their value, the earn and redeem rules and the points history, for one member with
 * points and one with none.
 */
package com.valnelio.retailakbase.ui.view.profile.loyalty_program;

import static com.valnelio.retailakbase.ui.view.AccountUser.assertShows;
import static com.valnelio.retailakbase.ui.view.AccountUser.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.ui.view.AccountUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loyalty program and its history, from the profile tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoyaltyJobTest {

    /**
     * The phone spinners are switched on before the server starts and off in tearDown.
     */
    @Before
    public void setUp() {
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AccountUser.phoneSpinners(false);
    }

    /**
     * Signs in, then reveals and taps the Loyalty program row; returns the home activity, which
     * then shows the loyalty screen.
     */
    private static Activity openLoyalty(String email, String password) {
        Activity home = AccountUser.signIn(AccountUser.home(), email, password);
        AccountUser.reveal(home, "Loyalty program");
        AppDriver.tapText(home, "Loyalty program");
        return home;
    }

    @Test
    public void pointsAndTheirHistory() {
        Activity home = openLoyalty("sara@freshcart.example", "secret123");
        assertShows(home, "240 points");
        // 240 points at 100 points per 10.00 AED are worth 240 × 10.00 / 100 = 24.00 AED.
        assertShows(home, "24.00 AED");
        assertShows(home, "Get 1 points for every 10.00 AED");
        assertShows(home, "Redeem 100 points for 10.00 AED");

        AppDriver.tapText(home, "Points history");
        // newest order first
        int newer = AccountUser.texts(home).indexOf("Order #1002");
        int older = AccountUser.texts(home).indexOf("Order #1001");
        assertTrue(newer >= 0 && older > newer);
        assertShows(home, "+6 points");
    }

    @Test
    public void aNewMemberHasNoPointsAndNoHistory() {
        Activity home = openLoyalty("omar@freshcart.example", "omar2024");
        assertShows(home, "0 points");
        AppDriver.tapText(home, "Points history");
        assertFalse(AccountUser.texts(home).stream().anyMatch(t -> t.startsWith("Order #")));
        // No "+0 points" entry is listed for a member with no orders.
        assertEquals(-1, AccountUser.texts(home).indexOf("+0 points"));
    }
}
