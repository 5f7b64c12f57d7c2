/*
 * These tests feed messages straight into the app's messaging service and inspect the result
 * through Robolectric shadows: the notifications that get posted, the intent each one opens, and
 * any broadcast. The deep-link tests then launch the splash screen with that saved intent after a
 * first start, and check which screen it leads to.
 */
package com.valnelio.retailakbase.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrevan.khaleejizone.AppDriver;
import com.google.firebase.messaging.RemoteMessage;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;
import com.valnelio.retailakbase.ui.view.home.CatalogueWalk;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity;
import com.valnelio.retailakbase.ui.view.products.ProductsFragment;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import app.strings.StringDecryptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push message received by the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushMessageTest {
    private FireBaseMessageHandling service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // The server is started first because it also resets the app's singletons, including
        // preferences that an earlier test may have turned off.
        AppDriver.startServer();
        // create() runs the service's onCreate, so onMessageReceived can then be called directly
        // as the message arrives.
        service = Robolectric.buildService(FireBaseMessageHandling.class).create().get();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The arguments are read as key, value pairs, so an odd count throws an out-of-bounds error
     * when the last key has no value.
     */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void dataMessageWithADeepLinkPostsANotificationThatOpensTheSplashOnIt() {
        // The message text carries a literal backslash escape, and the assertion below expects it
        // to be posted as a real hyphen.
        service.onMessageReceived(message("title", "Weekend offer", "message", "Fresh bread \\u002d20%",
                "deep_link_url", "product/101"));
        // The pump lets any work the service posted to the main looper finish before the
        // notifications are read.
        AppDriver.pump(200);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Weekend offer", shadowOf(posted).getContentTitle().toString());
        assertEquals("Fresh bread -20%", shadowOf(posted).getContentText().toString());
        // getSavedIntent returns the intent that tapping the notification would start.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // The splash reads the link back from the extra it was put under.
        assertEquals("product/101", opened.getStringExtra(StringDecryptor.decrypt(-68109899135144L)));
        // Tapped after a first start, the splash follows the link to the product.
        AppDriver.walkToHome(AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000));
        // The intro and area steps were completed just before, so this second splash launch can
        // follow the link instead of sending the user to first-start screens.
        Activity linked = AppDriver.settle(AppDriver.launch(SplashActivity.class, opened), 5000);
        assertEquals(ProductDetailsActivity.class, linked.getClass());
        // This is expected to show product 101 by its name, which means its details were loaded
        // from the server.
        assertNotNull(AppDriver.findText(linked.getWindow().getDecorView(), "Red Apples"));
    }

    @Test
    public void aTappedCategoryLinkOpensThatCategorysProductsInTheHomeTab() {
        service.onMessageReceived(message("title", "Coffee week", "message", "New roasts", "deep_link_url", "category/4"));
        AppDriver.pump(200);
        Intent opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        AppDriver.walkToHome(AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000));
        Activity linked = AppDriver.settle(AppDriver.launch(SplashActivity.class, opened), 5000);
        // A category link does not open a new activity; it lands as the products screen inside the
        // home activity's tab.
        assertEquals(ProductsFragment.class, CatalogueWalk.screen(linked).getClass());
        assertTrue(Shopper.waitFor(linked, "Arabica Coffee Beans", 4000));
        // The products list must hold only category 4, so a product from elsewhere must not be
        // shown.
        assertFalse(CatalogueWalk.shows(linked, "Red Apples"));
    }

    @Test
    public void notificationMessageIsBroadcastAndPosted() {
        // The keys use the notification-message form rather than the data form used in the tests
        // above.
        service.onMessageReceived(message("gcm.notification.title", "Order shipped", "gcm.notification.body", "On its way"));
        AppDriver.pump(200);
        Intent broadcast = shadowOf(service).getBroadcastIntents().get(0);
        assertEquals("broadcast_action", broadcast.getAction());
        assertEquals("Order shipped", broadcast.getStringExtra("notification_title"));
        // The same message must be posted exactly once, as well as being broadcast.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void nothingIsShownWhenTheUserTurnedNotificationsOff() {
        // The setting is turned off before the message arrives, and startServer in the next setUp
        // clears the preferences again.
        AppPreferences.getInstance().setNotificationsEnabled(false);
        service.onMessageReceived(message("title", "Offer", "message", "Hidden"));
        AppDriver.pump(200);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
