/*
 * Checks the card payment page that opens inside the checkout activity after a credit-card order
 * is confirmed. setUp places the order and takes the first WebView in the activity's view tree.
 * fetch reads a URL without following redirects. tapLink finds a link's target in the page HTML
 * and passes it, and then the server's redirect, to the web view's own client. The tests check the
 * order's status on the server after paying or after cancelling.
 */
package com.valnelio.retailakbase.ui.view.checkout.online_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.ui.view.checkout.Shopper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A card order opens the stand-in's payment page; paying completes the order, cancelling shows the error. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnlinePaymentJobTest {
    private Activity home;
    /**
     * First WebView under the activity's decor view after Confirm; tapLink and both tests read its
     * last loaded URL through its Robolectric shadow.
     */
    private WebView page;

    /** A card order for the basket, confirmed on the summary: the payment page shows. */
    @Before
    public void setUp() {
        AppDriver.startServer();
        home = Shopper.basket(true, 102, 2, 108, 1);
        Shopper.checkOut(home);
        Shopper.choose(home, 0, 2);
        AppDriver.tapText(home, "Credit card");
        AppDriver.tapText(home, "Next");
        Shopper.waitFor(home, "Confirm", 6000);
        AppDriver.tapText(home, "Confirm");
        // Gives the confirm request time to return and the payment page time to load before the
        // view tree is searched.
        AppDriver.pump(3000);
        page = Shopper.nth(home.getWindow().getDecorView(), WebView.class, 0);
    }

    /** What the web view shows for a URL: the page, or where the server sends it on. */
    private static String[] fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed, so a redirect response comes back as itself and its
            // Location header can be handed on as the next URL.
            c.setInstanceFollowRedirects(false);
            // For status codes of 400 and above the body is read from the error stream; if that
            // stream is null, the body becomes an empty string.
            try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
                // Element 0 is the Location header, null when the response has none, and element 1
                // is the body as UTF-8 text.
                return new String[]{c.getHeaderField("Location"), in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8)};
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The user taps a link on the page; the web view follows it and the server's redirect, asking its client each time. */
    private void tapLink(String label) {
        String shown = shadowOf(page).getLastLoadedUrl();
        // The label is put into the pattern as written, and the anchor matches only in exactly
        // this form, with href as its only attribute.
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">" + label + "</a>").matcher(fetch(shown)[1]);
        assertTrue(fetch(shown)[1], link.find());
        // The href replaces everything from /pay/ onward in the shown URL, so a shown URL ending
        // in /pay/42 with an href of /done leads the client to /done on the same host.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, shown.replaceAll("/pay/.*", link.group(1)));
        AppDriver.pump(300);
        // The client's handling loads the link's URL; fetching that URL gives the server's
        // redirect target, which the client is then asked about in turn.
        String redirect = fetch(shadowOf(page).getLastLoadedUrl())[0];
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        AppDriver.pump(2000);
    }

    private Order lastOrder() {
        return Shopper.serverOrders((LifecycleOwner) home).get(0);
    }

    @Test
    public void payingOnThePageCompletesTheOrder() {
        String shown = shadowOf(page).getLastLoadedUrl();
        // The page is addressed by the order's id, and the amount it states must equal the total
        // the server stores for the order.
        assertTrue(shown, shown.endsWith("/pay/" + lastOrder().getOrderId()));
        assertTrue(fetch(shown)[1].contains("Amount due: " + lastOrder().getTotalPrice()));

        tapLink("Pay");
        assertTrue(Shopper.texts(home), Shopper.waitFor(home, "Your order has been placed", 5000));
        // After paying, the server holds the order as processing and the app shows the
        // order-placed screen.
        assertEquals("processing", lastOrder().getStatus());
        System.out.println("Paid, the screen:\n" + Shopper.texts(home));
    }

    @Test
    public void cancellingOnThePageShowsThePaymentError() {
        tapLink("Cancel");
        assertTrue(AppDriver.banner(), Shopper.banner("The payment was cancelled", 5000));
        assertTrue(!Shopper.shows(home, "Your order has been placed"));
        // Cancelling leaves the order on the server marked payment_failed, and the success screen
        // never appears.
        assertEquals("payment_failed", lastOrder().getStatus());
        System.out.println("Cancelled, the screen:\n" + Shopper.texts(home));
    }
}
