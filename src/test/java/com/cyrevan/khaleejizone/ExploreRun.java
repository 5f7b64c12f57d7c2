package com.cyrevan.khaleejizone;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExploreRun {
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { View f = find(g.getChildAt(i), text); if (f != null) return f; }
        }
        return null;
    }

    @Test
    public void run() throws Exception {
        AppDriver.startServer();
        Activity a = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
        System.out.println("AT " + a.getClass().getSimpleName());
        for (int i = 0; i < 5; i++) {
            View next = find(a.getWindow().getDecorView(), "Next");
            if (next == null) next = find(a.getWindow().getDecorView(), "Get started");
            if (next == null) break;
            next.performClick();
            AppDriver.pump(300);
        }
        a = AppDriver.settle(a, 4000);
        AppDriver.pump(2000);
        android.widget.Spinner area = a.findViewById(com.valnelio.retailakbase.R.id.selector_area);
        System.out.println("AREA items " + area.getCount());
        for (int i = 0; i < area.getCount(); i++) System.out.println(" - " + area.getItemAtPosition(i));
        if (area.getCount() > 1) { area.setSelection(1); AppDriver.pump(500); }
        android.widget.Spinner d = a.findViewById(com.valnelio.retailakbase.R.id.selector_district);
        System.out.println("DISTRICT items " + d.getCount());
        if (d.getCount() > 1) { d.setSelection(1); AppDriver.pump(500); }
        AppDriver.tapText(a, "Next");
        a = AppDriver.settle(a, 4000);
        AppDriver.pump(6000);
        StringBuilder sb = new StringBuilder();
        AppDriver.dump(a.getWindow().getDecorView(), "", sb);
        System.out.println("AT " + a.getClass().getSimpleName() + "\n" + sb);
    }
}
