package com.valnelio.retailakbase.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.data.helpers.ProductRepository;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the account screens: reach the home tabs, sign in, read and fill forms. */
public final class AccountUser {
    private AccountUser() {
    }

    /**
     * Spinners report a selection as on a phone: after the next layout pass, not from inside
     * setSelection (Robolectric's default), which forms that add rows while a list lays out rely on.
     */
    public static void phoneSpinners(boolean on) {
        if (on) {
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
        } else {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** A first start: splash, intro, serving area (Dubai, Dubai Marina), the home tab. */
    public static Activity home() {
        return AppDriver.walkToHome(AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000));
    }

    /** Signs in from the profile tab's sign-in row; returns the home frame the app opens, on its profile tab. */
    public static Activity signIn(Activity home, String email, String password) {
        AppDriver.tapText(home, "Profile");
        reveal(home, "Sign in");
        AppDriver.tapText(home, "Sign in");
        Activity signIn = AppDriver.follow(home, 3000);
        fill(signIn, "Email", email);
        fill(signIn, "Password", password);
        AppDriver.tapText(signIn, "Sign in");
        Activity next = AppDriver.settle(signIn, 3000);
        AppDriver.tapText(next, "Profile");
        AppDriver.pump(1000);
        return next;
    }

    /** The signed-in user's addresses as the shop server holds them now, read through the app's repository. */
    public static List<Address> serverAddresses() {
        List<Address> out = new ArrayList<>();
        boolean[] done = new boolean[1];
        ProductRepository.getInstance().getAddressList(new ResultCallback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> result) {
                out.addAll(result);
                done[0] = true;
            }

            @Override
            public void onError(ApiError error) {
                done[0] = true;
            }
        });
        for (int i = 0; i < 50 && !done[0]; i++) {
            AppDriver.pump(100);
        }
        return out;
    }

    /** The signed-in user as the shop server holds it now (null when the session is refused). */
    public static User serverUser() {
        return AccountUser.<User>await(callback -> ProductRepository.getInstance().getUserProfile(callback));
    }

    /** Whether the shop server accepts the email and password, asked as the app's email sign-in asks. */
    public static boolean serverAccepts(String email, String password) {
        return AccountUser.<User>await(callback -> ProductRepository.getInstance().login(new UserInfo(email, password), callback)) != null;
    }

    private static <T> T await(java.util.function.Consumer<ResultCallback<T>> call) {
        List<T> out = new ArrayList<>();
        boolean[] done = new boolean[1];
        call.accept(new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out.add(result);
                done[0] = true;
            }

            @Override
            public void onError(ApiError error) {
                done[0] = true;
            }
        });
        for (int i = 0; i < 50 && !done[0]; i++) {
            AppDriver.pump(100);
        }
        return out.isEmpty() ? null : out.get(0);
    }

    public static Address serverAddress(String title) {
        for (Address address : serverAddresses()) {
            if (title.equals(address.getTitle())) {
                return address;
            }
        }
        return null;
    }

    /** Fails with what the screen shows when the text is not on it. */
    public static void assertShows(Activity a, String text) {
        if (!shows(a, text)) {
            throw new AssertionError("\"" + text + "\" not on " + a.getClass().getSimpleName() + ": " + texts(a));
        }
    }

    public static boolean shows(Activity a, String text) {
        return AppDriver.findText(a.getWindow().getDecorView(), text) != null;
    }

    /** Scrolls the screen's lists until the text is shown; false when no list holds it. */
    public static boolean reveal(Activity a, String text) {
        if (shows(a, text)) {
            return true;
        }
        List<View> lists = new ArrayList<>();
        collect(a.getWindow().getDecorView(), RecyclerView.class, lists);
        for (View v : lists) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppDriver.pump(100);
                if (shows(a, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The input that follows the label with the given text. */
    public static View field(Activity a, String label) {
        if (!reveal(a, label)) {
            throw new AssertionError("no field \"" + label + "\" on " + a.getClass().getSimpleName());
        }
        View labelView = AppDriver.findText(a.getWindow().getDecorView(), label);
        ViewGroup row = (ViewGroup) labelView.getParent();
        return row.getChildAt(row.indexOfChild(labelView) + 1);
    }

    public static EditText input(Activity a, String label) {
        View f = field(a, label);
        if (f instanceof EditText) {
            return (EditText) f;
        }
        List<View> inputs = new ArrayList<>();
        collect(f, EditText.class, inputs);
        return (EditText) inputs.get(0);
    }

    public static void fill(Activity a, String label, String text) {
        input(a, label).setText(text);
        AppDriver.pump(100);
    }

    /** Picks the option with the given text in the drop-down under the label. */
    public static void pick(Activity a, String label, String option) {
        pick((Spinner) field(a, label), option);
    }

    public static void pick(Spinner spinner, String option) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (option.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                AppDriver.pump(500);
                return;
            }
        }
        throw new AssertionError("no option \"" + option + "\"");
    }

    /** Taps the last shown view with the text (a form's button comes after a heading of the same name). */
    public static void tapLast(Activity a, String text) {
        View last = null;
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), android.widget.TextView.class, views);
        for (View v : views) {
            if (text.contentEquals(((android.widget.TextView) v).getText())) {
                last = v;
            }
        }
        if (last == null) {
            throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName());
        }
        while (!last.hasOnClickListeners() && last.getParent() instanceof View) {
            last = (View) last.getParent();
        }
        last.performClick();
        AppDriver.pump(1500);
    }

    /** The texts the screen shows, in order. */
    public static List<String> texts(Activity a) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), android.widget.TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        return out;
    }

    public static <T extends View> T first(View root, Class<T> type) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return found.isEmpty() ? null : type.cast(found.get(0));
    }

    public static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v) && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, out);
            }
        }
    }
}
