package com.valnelio.retailakbase.ui.view.checkout;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.helpers.ProductRepository;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A shopper's moves for the basket, checkout and orders tests: start, sign in, fill the basket, read the screen. */
public final class Shopper {
    public static final String EMAIL = "sara@freshcart.example";
    public static final String PASSWORD = "secret123";

    private Shopper() {
    }

    /** First start: intro, serving area (first area and district), the bottom-nav home. */
    public static Activity firstStart() {
        // a fresh install has no basket promo code or note saved in memory
        DataRepository.getInstance().clearPromoCode();
        DataRepository.getInstance().saveOrderNote(null);
        return AppDriver.walkToHome(AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000));
    }

    /** The app started again, as a returning user opens it: the bottom-nav home. */
    public static Activity restart() {
        Activity home = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
        AppDriver.pump(1000);
        return home;
    }

    /** Signs the seed user in through the repository call the sign-in screen makes. */
    public static void signIn(LifecycleOwner owner) {
        AppDriver.<User>await(cb -> DataRepository.getInstance().loginUser(owner, new UserInfo(EMAIL, PASSWORD), cb));
    }

    /** Puts product ids and quantities (id, qty, id, qty ...) in the basket as a product card's add does. */
    public static List<CartItemProduct> fill(LifecycleOwner owner, int... idQty) {
        List<CartItemProduct> cart = null;
        for (int i = 0; i < idQty.length; i += 2) {
            CartItemProduct item = new CartItemProduct(idQty[i], idQty[i + 1]);
            cart = AppDriver.await(cb -> DataRepository.getInstance().updateCartItem(owner, item, cb));
        }
        return cart;
    }

    /** The stand-in's basket, read through the app's own cart call (the screen's local copy is left alone). */
    public static List<CartItemProduct> serverCart() {
        return AppDriver.await(cb -> ProductRepository.getInstance().getCart(cb));
    }

    /**
     * A returning user's basket tab holding the given items (id, qty ...): signed in as the seed user, or
     * a guest whose basket the app opened a guest session for.
     */
    public static Activity basket(boolean signedIn, int... idQty) {
        Activity first = firstStart();
        if (signedIn) {
            signIn((LifecycleOwner) first);
        }
        fill((LifecycleOwner) first, idQty);
        Activity home = restart();
        home.findViewById(R.id.navigation_basket).performClick();
        waitFor(home, "Check out", 8000);
        return home;
    }

    /** From the basket tab to the check-out screen. */
    public static void checkOut(Activity home) {
        AppDriver.tapText(home, "Check out");
        waitFor(home, "Payment method", 6000);
    }

    /** Picks the n-th entry of the n-th shown spinner, as a user's choice in its list does. */
    public static void choose(Activity activity, int spinner, int entry) {
        nth(activity.getWindow().getDecorView(), Spinner.class, spinner).setSelection(entry);
        AppDriver.pump(300);
    }

    /** The stand-in's orders for the signed-in user or the guest, newest first, through the app's own call. */
    public static List<Order> serverOrders(LifecycleOwner owner) {
        return AppDriver.await(cb -> DataRepository.getInstance().fetchOrders(owner, cb));
    }

    /** Waits up to the given time for the app's banner to read the text; true when it does. */
    public static boolean banner(String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!text.equals(AppDriver.banner()) && System.currentTimeMillis() < end) {
            AppDriver.pump(200);
        }
        return text.equals(AppDriver.banner());
    }

    /** Sets the date in the date picker the screen shows and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.pump(300);
    }

    /** The screen shown in the bottom-nav tab that is open. */
    public static Fragment screen(Activity home) {
        List<Fragment> shown = ((FragmentActivity) home).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** Waits up to the given time for the text to show; true when it does. */
    public static boolean waitFor(Activity activity, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!shows(activity, text) && System.currentTimeMillis() < end) {
            AppDriver.pump(200);
        }
        return shows(activity, text);
    }

    public static boolean shows(Activity activity, String text) {
        return AppDriver.findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The n-th shown view of the type (0 = first). */
    public static <V extends View> V nth(View root, Class<V> type, int n) {
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return n < found.size() ? found.get(n) : null;
    }

    private static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        if (!v.isShown()) {
            return;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Types into the n-th shown text field, as the keyboard does. */
    public static void type(Activity activity, int field, String text) {
        EditText edit = nth(activity.getWindow().getDecorView(), EditText.class, field);
        edit.requestFocus();
        edit.setText(text);
        AppDriver.pump(300);
    }

    /** The texts on screen, one a line, for a failure message or a report. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        AppDriver.dump(activity.getWindow().getDecorView(), "", out);
        return out.toString();
    }
}
