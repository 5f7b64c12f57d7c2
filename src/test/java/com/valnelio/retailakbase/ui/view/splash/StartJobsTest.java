/*
 * Checks where SplashActivity leads, using the server that AppDriver.startServer brings up before
 * each test. start launches the splash and returns the activity that settle ends on within 5000,
 * not the splash itself. On a first start that is AppIntroActivity; once walkToHome has run in the
 * same test, it is BottomNavActivity. Other tests open the HomeActivity drawer and its web pages,
 * check that a stopped server still lets the splash move on, and switch the default view by saving
 * appNavStructure.
 */
package com.valnelio.retailakbase.ui.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyrevan.khaleejizone.AppDriver;
import com.google.gson.Gson;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseNavigator;
import com.valnelio.retailakbase.ui.base.FragmentHost;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.home.HomeActivity;
import com.valnelio.retailakbase.ui.view.intro.AppIntroActivity;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavActivity;
import com.valnelio.retailakbase.ui.view.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app starts at the splash, walks the intro and the serving area, and opens the home frame. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest {

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    private static Activity start() {
        return AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
    }

    @Test
    public void firstStartLoadsTheSettingsAndOpensTheIntro() {
        Activity first = start();
        assertEquals(AppIntroActivity.class, first.getClass());
        assertNotNull(AppDriver.findText(first.getWindow().getDecorView(), "Next"));
    }

    @Test
    public void introStepsAndServingAreaLeadToTheBottomNavHome() {
        Activity home = AppDriver.walkToHome(start());
        assertEquals(BottomNavActivity.class, home.getClass());
        AppDriver.pump(3000);
        // The home tab shows the stand-in's categories.
        assertNotNull(AppDriver.findText(home.getWindow().getDecorView(), "Bakery"));
        // A tab opens its own screen.
        home.findViewById(R.id.navigation_catalogue).performClick();
        AppDriver.pump(2000);
        // Walks from the primary navigation fragment to its first child fragment and compares only
        // the start of that child's simple class name, so the tab's screen must be the first
        // child.
        assertTrue(((BottomNavActivity) home).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0).getClass().getSimpleName().startsWith("Catalogue"));
    }

    @Test
    public void laterStartsSkipTheIntroAndTheServingArea() {
        AppDriver.walkToHome(start());
        // What the first walk stored carries into this second start in the same test, which lands
        // on tabs with no intro.
        Activity again = start();
        assertEquals(BottomNavActivity.class, again.getClass());
    }

    @Test
    public void menuHomeDrawerListsItsItemsAndOpensTheirScreens() {
        // Runs the splash only for its loading; the activity it returns goes unused, and
        // HomeActivity is launched directly instead.
        start();
        Activity home = AppDriver.launch(HomeActivity.class, null);
        // The drawer is taken as the content frame's first child, so HomeActivity's layout must
        // have the DrawerLayout at its root.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // The drawer opens without its animation, which does not finish under Robolectric.
        drawer.openDrawer(GravityCompat.START, false);
        AppDriver.pump(500);
        assertNotNull(AppDriver.findText(drawer, "Contact us"));
        AppDriver.tapText(home, "Settings");
        // From this drawer, Settings opens SettingsActivity as its own activity, unlike the
        // profile-tab path in SettingsJobTest.
        assertEquals(SettingsActivity.class, AppDriver.follow(home, 2000).getClass());
        // Contact us and Help open the server's pages under the drawer's titles.
        assertDrawerPage(home, drawer, "Contact us", "care@freshcart.example");
        assertDrawerPage(home, drawer, "Help", "Orders can be changed until they are packed.");
    }

    /**
     * Opens the drawer again on each call, so it does not depend on the state the last tap left it
     * in. The page must be a FragmentHost whose toolbar title is the item's text. Its content must
     * come through loadDataWithBaseURL, because only that call's last data is searched; a page
     * loaded with loadUrl would fail the check.
     */
    private static void assertDrawerPage(Activity home, DrawerLayout drawer, String item, String content) {
        drawer.openDrawer(GravityCompat.START, false);
        AppDriver.pump(500);
        AppDriver.tapText(home, item);
        Activity web = AppDriver.follow(home, 3000);
        assertEquals(item, ((FragmentHost) web).getToolbarTitle());
        AppDriver.pump(1000);
        WebView page = web.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(content));
    }

    @Test
    public void splashStillMovesOnWhenTheServerCannotBeReached() {
        // The server that startServer returns is stopped before the launch, so the splash's
        // requests fail.
        AppDriver.startServer().stop();
        Activity first = start();
        // The failed steps count as done; the resource settings choose the intro.
        assertEquals(AppIntroActivity.class, first.getClass());
    }

    @Test
    public void defaultViewFollowsTheNavigationSetting() {
        Activity intro = start();
        // The navigator comes from the application's component, and APP_DEFAULT_VIEW is resolved
        // at each navigate call, as the second call after saveSettings shows.
        BaseNavigator navigator = ((BaseApplication) intro.getApplication()).getAppComponent();
        // The stand-in's settings choose tabs.
        navigator.navigate((FragmentHost) intro, SplashActivity.class, ScreenRoute.APP_DEFAULT_VIEW, null);
        assertEquals(BottomNavActivity.class, AppDriver.follow(intro, 2000).getClass());
        // Only body.appNavStructure is set; once it is saved, the same navigate call opens
        // HomeActivity instead of the tabs.
        DataRepository.getInstance().saveSettings(new Gson().fromJson("{\"body\":{\"appNavStructure\":\"MENU\"}}", AppSettings.class));
        navigator.navigate((FragmentHost) intro, SplashActivity.class, ScreenRoute.APP_DEFAULT_VIEW, null);
        assertEquals(HomeActivity.class, AppDriver.follow(intro, 2000).getClass());
    }
}
