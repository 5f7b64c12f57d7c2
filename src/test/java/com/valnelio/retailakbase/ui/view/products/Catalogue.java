package com.valnelio.retailakbase.ui.view.products;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/** A shopper's moves through the catalogue screens: start, sign in, read and tap the shown lists. */
public final class Catalogue {
    private Catalogue() {
    }

    /** First start: intro, serving area (first area and district), the bottom-nav home. */
    public static Activity firstStart() {
        Activity home = AppDriver.walkToHome(AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000));
        AppDriver.pump(1500);
        return home;
    }

    /** A start that loads the shop's settings (the splash) and stops at the intro, for screens opened as activities. */
    public static Activity settingsLoaded() {
        return AppDriver.follow(AppDriver.launch(SplashActivity.class, null), 5000);
    }

    /** The shop's categories as the catalogue screens load them. */
    public static List<Category> categories(LifecycleOwner owner) {
        return AppDriver.await(cb -> DataRepository.getInstance().fetchCategories(owner, cb));
    }

    public static Category category(LifecycleOwner owner, String title) {
        for (Category c : categories(owner)) {
            if (title.equals(c.getTitle())) {
                return c;
            }
        }
        throw new AssertionError("no category " + title);
    }

    /** Signs the seed user in through the repository call the sign-in screen makes. */
    public static User signIn(LifecycleOwner owner) {
        return AppDriver.await(cb -> DataRepository.getInstance().loginUser(owner, new UserInfo("sara@freshcart.example", "secret123"), cb));
    }

    /** The screen shown in the open bottom-nav tab. */
    public static Fragment screen(Activity home) {
        List<Fragment> shown = ((FragmentActivity) home).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** The first shown list under the view. */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The titles the list shows, row by row, scrolling it as a user does; a row's title is its first text. */
    public static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.pump(100);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            out.add(row == null ? null : firstText(row.itemView));
        }
        list.scrollToPosition(0);
        AppDriver.pump(100);
        return out;
    }

    /** The row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.pump(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String firstText(View v) {
        if (v.getId() == R.id.labelsContainer) {
            return null;
        }
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0 && !(((TextView) v).getText().toString().matches("[-+0-9%.]*"))) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = firstText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits up to the given time for the row at the position to show the text; the row, or null. */
    public static View rowShowing(RecyclerView list, int position, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            View row = row(list, position);
            if (AppDriver.findText(row, text) != null) {
                return row;
            }
            AppDriver.pump(200);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    public static String textsOf(View root) {
        StringBuilder out = new StringBuilder();
        AppDriver.dump(root, "", out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        AppDriver.dump(activity.getWindow().getDecorView(), "", out);
        return out.toString();
    }
}
