package com.valnelio.retailakbase.ui.view.profile;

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
public class AcctScratch {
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

    static Activity signedInHome() {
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
        ((android.widget.EditText) all.get(1)).setText("wrongpass");
        AppDriver.tapText(s, "Sign in");
        AppDriver.pump(1500);
        System.out.println("WRONGPW POPUPS " + popups());
        ((android.widget.EditText) all.get(1)).setText("secret123");
        AppDriver.tapText(s, "Sign in");
        Activity n = AppDriver.settle(s, 3000);
        AppDriver.tapText(n, "Profile");
        AppDriver.pump(1500);
        return n;
    }

    static void back(Activity a) {
        a.onBackPressed();
        AppDriver.pump(800);
    }

    static void visit(Activity a, String row) {
        System.out.println("=== " + row);
        try {
            reveal(a, row);
            AppDriver.tapText(a, row);
            AppDriver.pump(2000);
            System.out.println("POPUPS " + popups());
            Activity n = AppDriver.follow(a, 1500);
            if (n != null) { p(n); n.finish(); AppDriver.pump(300); } else { p(a); back(a); }
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    @SuppressWarnings("unchecked")
    static String popups() {
        StringBuilder sb = new StringBuilder();
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object inst = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : (java.util.List<View>) f.get(inst)) {
                sb.append("[" + v.getClass().getName() + "]");
                if (v.getClass().getSimpleName().equals("DecorView")) continue;
                AppDriver.dump(v, "  ", sb);
            }
        } catch (Exception e) { sb.append(e); }
        return sb.toString();
    }

    static boolean reveal(Activity a, String text) {
        if (AppDriver.findText(a.getWindow().getDecorView(), text) != null) return true;
        java.util.List<View> rvs = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, rvs);
        for (View v : rvs) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) v;
            if (rv.getAdapter() == null) continue;
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                AppDriver.pump(100);
                if (AppDriver.findText(a.getWindow().getDecorView(), text) != null) return true;
            }
        }
        return false;
    }

    static void giveBack(Activity parent, Activity child) {
        AppDriver.pump(300);
        org.robolectric.shadows.ShadowActivity sc = org.robolectric.Shadows.shadowOf(child);
        System.out.println("RESULT finishing=" + child.isFinishing() + " code=" + sc.getResultCode() + " data=" + (sc.getResultIntent() == null ? null : sc.getResultIntent().getExtras()));
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(), sc.getResultCode(), sc.getResultIntent());
        AppDriver.pump(1500);
    }

    static void type(Activity a, int index, String text) {
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), android.widget.EditText.class, all);
        ((android.widget.EditText) all.get(index)).setText(text);
        AppDriver.pump(100);
    }

    /** The input that follows the label with the given text in its row. */
    static View field(Activity a, String label) {
        View l = AppDriver.findText(a.getWindow().getDecorView(), label);
        if (l == null && reveal(a, label)) l = AppDriver.findText(a.getWindow().getDecorView(), label);
        android.view.ViewGroup g = (android.view.ViewGroup) l.getParent();
        return g.getChildAt(g.indexOfChild(l) + 1);
    }

    static void fill(Activity a, String label, String text) {
        View f = field(a, label);
        if (!(f instanceof android.widget.EditText)) f = find(f, android.widget.EditText.class);
        ((android.widget.EditText) f).setText(text);
        AppDriver.pump(100);
    }

    static void pick(Activity a, String label, String option) {
        android.widget.Spinner sp = (android.widget.Spinner) field(a, label);
        for (int i = 0; i < sp.getCount(); i++) if (option.equals(String.valueOf(sp.getItemAtPosition(i)))) { sp.setSelection(i); AppDriver.pump(400); return; }
        throw new AssertionError("no " + option + " in " + label);
    }

    @Test
    public void run() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AppDriver.startServer();
        Activity home = home();
        Activity au = AppDriver.launch(com.valnelio.retailakbase.ui.view.authorization.AuthorizationActivity.class, null);
        p(au);
        Activity s = AppDriver.launch(com.valnelio.retailakbase.ui.view.authorization.signin.SignInActivity.class, null);
        AppDriver.tapText(s, "Forgot password");
        Activity fp = AppDriver.follow(s, 2000);
        p(fp);
        fill(fp, "Email", "nobody@freshcart.example");
        AppDriver.tapText(fp, "Reset password send");
        AppDriver.pump(1500);
        System.out.println("BANNER " + AppDriver.banner());
        fill(fp, "Email", "sara@freshcart.example");
        AppDriver.tapText(fp, "Reset password send");
        AppDriver.pump(1500);
        Activity fc = AppDriver.follow(fp, 2000);
        p(fc);
        // google
        AppDriver.tapText(s, "Sign in with Google");
        android.content.Intent gi = org.robolectric.Shadows.shadowOf(s).getNextStartedActivityForResult().intent;
        System.out.println("GOOGLE INTENT " + gi);
        org.robolectric.Shadows.shadowOf(s).receiveResult(gi, Activity.RESULT_OK, new android.content.Intent().putExtra("id_token", "omar@freshcart.example"));
        AppDriver.pump(2000);
        System.out.println("BANNER " + AppDriver.banner());
        Activity after = AppDriver.follow(s, 2000);
        System.out.println("AFTER GOOGLE " + after);
        Activity s2 = AppDriver.launch(com.valnelio.retailakbase.ui.view.authorization.signin.SignInActivity.class, null);
        AppDriver.tapText(s2, "Sign in with Facebook");
        android.content.Intent fi = org.robolectric.Shadows.shadowOf(s2).getNextStartedActivityForResult().intent;
        System.out.println("FB INTENT " + fi);
        org.robolectric.Shadows.shadowOf(s2).receiveResult(fi, Activity.RESULT_OK, new android.content.Intent().putExtra("access_token", "fb-user-77"));
        AppDriver.pump(2000);
        Activity after2 = AppDriver.follow(s2, 2000);
        System.out.println("AFTER FB " + after2 + " BANNER " + AppDriver.banner());
        Activity s3 = AppDriver.launch(com.valnelio.retailakbase.ui.view.authorization.signin.SignInActivity.class, null);
        AppDriver.tapText(s3, "Sign up");
        Activity su = AppDriver.follow(s3, 2000);
        p(su);
        fill(su, "User name", "Lina");
        fill(su, "Email", "sara@freshcart.example");
        fill(su, "Phone number", "+971500000010");
        fill(su, "Password", "lina2024");
        fill(su, "Confirm password", "lina2024");
        reveal(su, "Sign up");
        java.util.List<View> ups = new java.util.ArrayList<>();
        AppDriver.tapText(su, "Sign up");
        AppDriver.pump(1500);
        System.out.println("DUP BANNER " + AppDriver.banner());
        p(su);
        Activity cv = AppDriver.launch(com.valnelio.retailakbase.ui.view.authorization.code_verify.CodeVerifyActivity.class, null);
        p(cv);
        Activity ep = AppDriver.launch(com.valnelio.retailakbase.ui.view.profile.edit_profile.EditProfileActivity.class, null);
        p(ep);
        Activity cp = AppDriver.launch(com.valnelio.retailakbase.ui.view.profile.change_password.ChangePasswordActivity.class, null);
        fill(cp, "Current password", "nope");
        fill(cp, "New password", "newpass1");
        fill(cp, "Confirm password", "newpass1");
        AppDriver.tapText(cp, "Save");
        AppDriver.pump(1500);
        System.out.println("CP BANNER " + AppDriver.banner() + " finishing=" + cp.isFinishing());
        Activity cu = AppDriver.launch(com.valnelio.retailakbase.ui.view.contact_us.ContactUsActivity.class, null);
        p(cu);
    }

    @SuppressWarnings("unchecked")
    static <T> T vmOf(Activity a) {
        try {
            java.lang.reflect.Method m = com.valnelio.retailakbase.ui.base.BaseBindingActivity.class.getDeclaredMethod("getViewModel");
            m.setAccessible(true);
            return (T) m.invoke(a);
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    static String safe(com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel it) {
        try { return it.getValue(); } catch (Throwable t) { return "!" + t; }
    }

    static void visitAddr(Activity a) {
        reveal(a, "Saved addresses");
        AppDriver.tapText(a, "Saved addresses");
        AppDriver.pump(1500);
        AppDriver.tapText(a, "Add new address title");
        Activity n = AppDriver.follow(a, 2000);
        AppDriver.pump(1000);
        fill(n, "Home, office...", "Parents");
        pick(n, "City", "Abu Dhabi");
        pick(n, "Area", "Al Reem Island");
        fill(n, "Street", "Reem Street");
        fill(n, "Building", "3");
        fill(n, "Phone", "+971500000009");
        android.location.Location loc = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        loc.setLatitude(24.4990); loc.setLongitude(54.4066); loc.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.Shadows.shadowOf(lm).simulateLocation(loc);
        View map = find(n.getWindow().getDecorView(), com.google.android.gms.maps.MapView.class);
        map.performClick();
        Activity picker = AppDriver.follow(n, 2000);
        AppDriver.pump(1000);
        AppDriver.tapText(picker, "Confirm");
        giveBack(n, picker);
        p(n);
        AppDriver.tapText(n, "Save");
        AppDriver.pump(1500);
        System.out.println("POPUPS " + popups());
        com.cyrevan.khaleejizone.view.address_details.AddressDetailsViewModel vm = vmOf(n);
        for (com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel it : vm.attributeItems) System.out.println("ATTR " + it.getKey() + "=" + safe(it) + " err=" + it.errorMessage.get() + " req=" + it.getAttribute().isRequired());
        System.out.println("LOADING " + vm.loading.get());
        giveBack(a, n);
        p(a);
    }
}
