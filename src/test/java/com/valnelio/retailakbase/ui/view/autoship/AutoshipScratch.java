package com.valnelio.retailakbase.ui.view.autoship;

import android.app.Activity;
import android.view.View;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutoshipScratch {
    static void p(Activity a) {
        StringBuilder sb = new StringBuilder();
        AppDriver.dump(a.getWindow().getDecorView(), "", sb);
        System.out.println("AT " + a.getClass().getSimpleName() + "\n" + sb);
    }

    static Activity home() {
        Activity a = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
        for (int i = 0; i < 5; i++) {
            View next = AppDriver.findText(a.getWindow().getDecorView(), "Next");
            if (next == null) next = AppDriver.findText(a.getWindow().getDecorView(), "Get started");
            if (next == null) break;
            next.performClick();
            AppDriver.pump(300);
        }
        a = AppDriver.settle(a, 4000);
        AppDriver.pump(1000);
        android.widget.Spinner area = a.findViewById(com.valnelio.retailakbase.R.id.selector_area);
        if (area.getCount() > 1) { area.setSelection(1); AppDriver.pump(500); }
        android.widget.Spinner d = a.findViewById(com.valnelio.retailakbase.R.id.selector_district);
        if (d.getCount() > 1) { d.setSelection(1); AppDriver.pump(500); }
        AppDriver.tapText(a, "Next");
        a = AppDriver.settle(a, 4000);
        AppDriver.pump(1000);
        return a;
    }

    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v) && v.isShown()) return c.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { T f = find(g.getChildAt(i), c); if (f != null) return f; }
        }
        return null;
    }

    static void collect(View v, Class<?> c, java.util.List<View> out) {
        if (c.isInstance(v) && v.isShown()) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), c, out);
        }
    }

    static Activity signedInProfile() {
        Activity a = home();
        AppDriver.tapText(a, "Profile");
        androidx.recyclerview.widget.RecyclerView rv = find(a.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppDriver.pump(300);
        AppDriver.tapText(a, "Profile sign in");
        Activity s = AppDriver.follow(a, 3000);
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(s.getWindow().getDecorView(), android.widget.EditText.class, all);
        ((android.widget.EditText) all.get(0)).setText("sara@freshcart.example");
        ((android.widget.EditText) all.get(1)).setText("secret123");
        AppDriver.tapText(s, "Sign in");
        Activity n = AppDriver.settle(s, 3000);
        AppDriver.tapText(n, "Profile");
        AppDriver.pump(1500);
        return n;
    }

    static void reps() {
        try {
            java.lang.reflect.Field f = com.valnelio.retailakbase.data.helpers.AppPreferences.class.getDeclaredField("preferences");
            f.setAccessible(true);
            ((android.content.SharedPreferences) f.get(com.valnelio.retailakbase.data.helpers.AppPreferences.getInstance())).edit()
                    .putString(app.strings.b.a(-32036468816040L), "[{\"id\":1,\"name\":\"Every week\"},{\"id\":2,\"name\":\"Every 2 weeks\"}]").commit();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    static android.content.Intent lastIntent;
    static Activity open(Activity from, String tap) {
        System.out.println("=== tap " + tap);
        AppDriver.tapText(from, tap);
        AppDriver.pump(1500);
        lastIntent = org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity();
        Activity n = AppDriver.follow(from, 1500);
        p(n != null ? n : from);
        return n;
    }

    static void ret(Activity parent, android.content.Intent started, Activity child) {
        org.robolectric.shadows.ShadowActivity sc = org.robolectric.Shadows.shadowOf(child);
        System.out.println("RESULT finishing=" + child.isFinishing() + " code=" + sc.getResultCode());
        org.robolectric.Shadows.shadowOf(parent).receiveResult(started, sc.getResultCode(), sc.getResultIntent());
        AppDriver.pump(1500);
        p(parent);
    }

    static Activity step(Activity from, String tap) {
        System.out.println("=== tap " + tap);
        AppDriver.tapText(from, tap);
        AppDriver.pump(1500);
        Activity n = AppDriver.follow(from, 1500);
        p(n != null ? n : from);
        return n;
    }

    static Activity firstStart() {
        Activity intro = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
        for (int i = 0; i < 2; i++) AppDriver.tapText(intro, "Next");
        AppDriver.tapText(intro, "Get started");
        Activity selector = AppDriver.follow(intro, 4000);
        ((android.widget.Spinner) selector.findViewById(com.valnelio.retailakbase.R.id.selector_area)).setSelection(1);
        AppDriver.pump(300);
        ((android.widget.Spinner) selector.findViewById(com.valnelio.retailakbase.R.id.selector_district)).setSelection(1);
        AppDriver.pump(300);
        AppDriver.tapText(selector, "Next");
        return AppDriver.follow(selector, 4000);
    }

    @Test
    public void details() throws Exception {
        long t0 = System.currentTimeMillis();
        AppDriver.startServer();
        Activity home = firstStart();
        System.out.println("TIME start " + (System.currentTimeMillis() - t0));
        com.valnelio.retailakbase.ui.view.checkout.Shopper.signIn((androidx.lifecycle.LifecycleOwner) home);
        reps();
        System.out.println("TIME signed " + (System.currentTimeMillis() - t0));
        android.content.Intent in = new android.content.Intent(home, com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity.class);
        in.putExtra(app.strings.StringDecryptor.decrypt(-61289491069096L), new com.google.gson.Gson().fromJson("{\"id\":111}", com.valnelio.retailakbase.data.model.product.Product.class));
        Activity pd = AppDriver.launch(com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity.class, in);
        AppDriver.pump(2000);
        p(pd);
        System.out.println("TIME pd " + (System.currentTimeMillis() - t0));
        try {
            AppDriver.tapText(pd, "Add to autoship");
            AppDriver.pump(500);
            java.util.List<View> tv = new java.util.ArrayList<>();
            collect(pd.getWindow().getDecorView(), android.widget.TextView.class, tv);
            View last = null;
            for (View v : tv) if ("Add to basket".contentEquals(((android.widget.TextView) v).getText())) last = v;
            while (!last.hasOnClickListeners()) last = (View) last.getParent();
            last.performClick();
            AppDriver.pump(1500);
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) pd).getSupportFragmentManager().getFragments()) {
                System.out.println("FRAG " + f);
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                    StringBuilder sb = new StringBuilder();
                    AppDriver.dump(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), "", sb);
                    System.out.println(sb);
                }
            }
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    @org.junit.Ignore @Test
    public void run() throws Exception {
        AppDriver.startServer();
        Activity a = signedInProfile();
        reps();
        AppDriver.tapText(a, "My autoships");
        AppDriver.pump(2500);
        p(a);
        Activity det = step(a, "Weekly milk");
        try {
            Activity items = step(det, "3 products");
            if (items != null) items.finish();
            step(det, "Stop autoship");
            step(det, "Start autoship");
        } catch (Throwable t) { t.printStackTrace(System.out); }
        det.finish();
        AppDriver.pump(500);
        Activity cr = open(a, "Add autoship");
        android.content.Intent crIntent = lastIntent;
        try {
            Activity pick = open(cr, "Home");
            android.content.Intent pickIntent = lastIntent;
            AppDriver.tapText(pick, "Office");
            AppDriver.tapText(pick, "Select");
            ret(cr, pickIntent, pick);
            java.util.List<View> all = new java.util.ArrayList<>();
            collect(cr.getWindow().getDecorView(), android.widget.EditText.class, all);
            ((android.widget.EditText) all.get(0)).setText("Coffee run");
            android.widget.Spinner sp = find(cr.getWindow().getDecorView(), android.widget.Spinner.class);
            System.out.println("SPINNER " + sp.getCount());
            sp.setSelection(2);
            AppDriver.pump(500);
            AppDriver.tapText(cr, "Save");
            AppDriver.pump(2000);
            ret(a, crIntent, cr);
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
