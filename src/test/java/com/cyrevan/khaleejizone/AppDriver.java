package com.cyrevan.khaleejizone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.database.AppDatabase;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import shopserver.ShopServer;

/** Runs the app as its users do: the shop-server stand-in, an activity, the screens it opens. */
public final class AppDriver {
    private AppDriver() {
    }

    /**
     * Starts a fresh shop-server stand-in on the port of the app's base-url setting. The port is one
     * per machine, so a test run holds a lock file on it until its JVM ends, and the server of an
     * earlier test (another class loader) is stopped first.
     */
    public static ShopServer startServer() {
        Properties jvm = System.getProperties();
        synchronized (jvm) {
            if (jvm.get("shopserver.lock") == null) {
                try {
                    FileChannel channel = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "shopserver-" + ShopServer.DEFAULT_PORT + ".lock"),
                            StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                    jvm.put("shopserver.lock", channel.lock());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            Object running = jvm.get("shopserver.stop");
            if (running != null) {
                ((Runnable) running).run();
            }
            freshInstall();
            ShopServer server = ShopServer.start(ShopServer.DEFAULT_PORT);
            jvm.put("shopserver.stop", (Runnable) server::stop);
            return server;
        }
    }

    /**
     * Robolectric gives each test a new application, but the app's singletons outlive it within a
     * class loader: empty what they keep, as a fresh install would have it.
     */
    private static void freshInstall() {
        try {
            AppPreferences preferences = AppPreferences.getInstance();
            ((SharedPreferences) field(AppPreferences.class, "preferences").get(preferences)).edit().clear().commit();
            field(AppPreferences.class, "appSettings").set(preferences, null);
            field(AppSettingsResolver.class, "appSettings").set(AppSettingsResolver.getInstance(), null);
            field(AppSettingsResolver.class, "layouts").set(null, null);
            Field database = field(AppDatabase.class, "instance");
            if (database.get(null) != null) {
                ((AppDatabase) database.get(null)).close();
                database.set(null, null);
            }
            field(ThemeColors.class, "instance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A repository call that answers through a ResultCallback. */
    public interface Call<T> {
        void run(ResultCallback<T> callback);
    }

    /** Runs a repository call as the screens do and waits for its answer; a refused call fails with the server's message. */
    public static <T> T await(Call<T> call) {
        AtomicReference<Object> out = new AtomicReference<>();
        call.run(new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out.set(result == null ? new ArrayList<>() : result);
            }

            @Override
            public void onError(ApiError error) {
                out.set(error);
            }
        });
        for (int i = 0; i < 80 && out.get() == null; i++) {
            pump(100);
        }
        if (out.get() instanceof ApiError) {
            throw new AssertionError(((ApiError) out.get()).getErrorMessage());
        }
        @SuppressWarnings("unchecked") T result = (T) out.get();
        return result;
    }

    /** Lets the main looper and the background requests run for the given time. */
    public static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        pump(1500);
        return controller.get();
    }

    /**
     * Waits up to the given time for the activity to start another one, and starts that one; returns
     * null when it started none.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from, long waitMillis) {
        long end = System.currentTimeMillis() + waitMillis;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            pump(100);
        }
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows the activities each one starts until one starts none within the given time. */
    public static Activity settle(Activity activity, long waitMillis) {
        for (int i = 0; i < 6; i++) {
            Activity next = follow(activity, waitMillis);
            if (next == null) {
                return activity;
            }
            activity = next;
        }
        return activity;
    }

    /** A user's first start after the splash: Next through the intro, pick an area and a district, Next. */
    public static Activity walkToHome(Activity intro) {
        for (int i = 0; i < 2; i++) {
            tapText(intro, "Next");
        }
        tapText(intro, "Get started");
        Activity selector = follow(intro, 4000);
        ((Spinner) selector.findViewById(R.id.selector_area)).setSelection(1);
        pump(300);
        ((Spinner) selector.findViewById(R.id.selector_district)).setSelection(1);
        pump(300);
        tapText(selector, "Next");
        return follow(selector, 4000);
    }

    /** Finds the shown view with the given text, as a user reads the screen. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: the click goes to the nearest view under the finger that listens for it. */
    public static void tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton && view.isClickable()) && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // A row of a list: the list itself takes the tap.
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                pump(500);
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        pump(500);
    }

    /**
     * Hands the result of a screen that was started for a result (and has finished) back to the screen
     * that started it, as Android does when the user comes back.
     */
    public static void returnResult(Activity starter, Activity finished) {
        pump(300);
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        pump(1500);
    }

    /** The message of the banner (a popup window) the app showed last, or null when it showed none. */
    public static String banner() {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView message = popup == null ? null : popup.getContentView().findViewById(R.id.banner_message);
        return message == null ? null : message.getText().toString();
    }

    public static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = v.getId() > 0 && v.getResources() != null ? " #" + safeName(v) : "";
        out.append(indent).append(v.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }
}
