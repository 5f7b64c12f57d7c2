/*
 * Checks three ways the app reaches contact and store information, against the server AppDriver
 * starts. The first is the contact-us route, sent through the application's navigator and through
 * the profile tab's row, both opening a web page. The second is ContactUsActivity started
 * directly, and the third is the stores list from the profile tab. setUp turns
 * AccountUser.phoneSpinners on and tearDown turns it off, so the setting spans each test only.
 * page reads the HTML a web view was given as data, which is how the contact pages are checked.
 */
package com.valnelio.retailakbase.ui.view.contact_us;

import static com.valnelio.retailakbase.ui.view.AccountUser.assertShows;
import static com.valnelio.retailakbase.ui.view.AccountUser.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.FragmentHost;
import com.valnelio.retailakbase.ui.view.AccountUser;
import com.valnelio.retailakbase.ui.view.stores.StoresActivity;
import com.valnelio.retailakbase.ui.view.web_view.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Contact us through the app's navigator (a server web page), the native contact-us screen, the stores list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactUsJobTest {
    private Activity home;

    @Before
    public void setUp() {
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
        home = AccountUser.home();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the setting does not carry into tests in
        // other classes.
        AccountUser.phoneSpinners(false);
    }

    private static String page(Activity web) {
        WebView view = AccountUser.first(web.getWindow().getDecorView(), WebView.class);
        // Reads the data from the last loadDataWithBaseURL call rather than from a loaded URL, so
        // this fails if the view was never given data that way.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void contactUsRouteOpensTheServersPage() {
        // the contact-us route, as the menu sends it: the app's navigator sends it to a web page
        ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .navigate((FragmentHost) home, home.getClass(), ScreenRoute.DRAWER_CONTACT_US, null);
        // The navigator starts the web activity from home; follow picks it up, and its TITLE extra
        // must be the route's title.
        Activity web = AppDriver.follow(home, 3000);
        assertTrue(web instanceof WebViewActivity);
        assertEquals("Contact us", web.getIntent().getStringExtra("TITLE"));
        assertTrue(page(web).contains("Marina Walk 12, Dubai"));

        // the profile tab's own contact-us row asks for the server's contact page too
        AppDriver.tapText(home, "Profile");
        AccountUser.reveal(home, "Contact us");
        AppDriver.tapText(home, "Contact us");
        Activity row = AppDriver.follow(home, 3000);
        // The row's page must carry the contact email, while the route check above looks at the
        // address.
        assertTrue(page(row).contains("care@freshcart.example"));
    }

    @Test
    public void nativeContactUsShowsTheShop() {
        // as the base navigator's openContactUs starts it
        Activity contact = AppDriver.launch(ContactUsActivity.class, null);
        assertShows(contact, "Marina Walk 12, Dubai");
        assertShows(contact, "care@freshcart.example");
        assertShows(contact, "+971 4 000 0000");
    }

    @Test
    public void storesListFromTheProfileTab() {
        AppDriver.tapText(home, "Profile");
        AccountUser.reveal(home, "Find store");
        AppDriver.tapText(home, "Find store");
        // follow must return a StoresActivity, whose rows are then checked for a store's name,
        // opening hours and phone.
        Activity stores = AppDriver.follow(home, 3000);
        assertTrue(stores instanceof StoresActivity);
        assertShows(stores, "FreshCart Marina");
        assertShows(stores, "Open daily 7 am - midnight");
        assertShows(stores, "+971 4 000 0002");
    }
}
