package com.valnelio.retailakbase.ui.view.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The moves the catalogue job tests share: the first start up to the home tab, and finding rows in lists. */
public final class CatalogueWalk {
    private CatalogueWalk() {
    }

    /** Splash, the intro steps, an area and a district, then the bottom-nav home with its sections loaded. */
    public static Activity home() {
        Activity home = AppDriver.walkToHome(AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000));
        AppDriver.pump(2500);
        return home;
    }

    /** The screen the selected bottom-nav tab shows. */
    public static Fragment screen(Activity bottomNav) {
        Fragment host = ((AppCompatActivity) bottomNav).getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /** Taps a bottom-nav tab; tapping the shown tab again goes back to its first screen. */
    public static void tab(Activity bottomNav, int id) {
        bottomNav.findViewById(id).performClick();
        AppDriver.pump(1500);
    }

    /** The home section at the position, scrolled into view. */
    public static View section(Activity home, int position) {
        RecyclerView sections = find(home.findViewById(R.id.swrefHome));
        sections.scrollToPosition(position);
        AppDriver.pump(400);
        return sections.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the text shows in a list on the screen, scrolling the lists (as a user swipes) to find it. */
    public static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.isShown() && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (AppDriver.findText(root, text) != null) {
                    return true;
                }
                list.scrollToPosition(i);
                AppDriver.pump(100);
            }
        }
        return AppDriver.findText(root, text) != null;
    }

    /** Scrolls the text into view and taps it. */
    public static void tapRow(Activity activity, String text) {
        if (!shows(activity, text)) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        AppDriver.tapText(activity, text);
        AppDriver.pump(1500);
    }

    /** Taps the text shown inside the given view, waiting up to 3 s for a list that is still loading. */
    public static void tapIn(View root, String text) {
        View view = AppDriver.findText(root, text);
        for (int waited = 0; view == null && waited < 3000; waited += 200) {
            AppDriver.pump(200);
            view = AppDriver.findText(root, text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\"");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.pump(1500);
    }

    /** Pulls the shown list down to reload it, as a user's swipe does; returns the refresh view. */
    public static SwipeRefreshLayout pull(Activity activity) {
        SwipeRefreshLayout refresh = shownRefresh(activity.getWindow().getDecorView());
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppDriver.pump(1500);
        return refresh;
    }

    private static SwipeRefreshLayout shownRefresh(View view) {
        if (view instanceof SwipeRefreshLayout && view.isShown()) {
            return (SwipeRefreshLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwipeRefreshLayout found = shownRefresh(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView find(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(view, lists);
        return lists.get(0);
    }

    private static void collect(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
