package com.valnelio.retailakbase.ui.view.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CatScratch {
    static void dump(Activity a, String tag) {
        StringBuilder sb = new StringBuilder();
        AppDriver.dump(a.getWindow().getDecorView(), "", sb);
        System.out.println("=== " + tag + " (" + a.getClass().getSimpleName() + ")\n" + sb);
    }

    static <T> T first(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = first(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void run() {
        AppDriver.startServer();
        Activity home = CatalogueWalk.home();
        Dialog d = ShadowDialog.getLatestDialog();
        CatalogueWalk.tapIn(d.getWindow().getDecorView(), "Start shopping");
        System.out.println("DIALOG after confirm showing " + d.isShowing());
        Activity details = AppDriver.follow(home, 3000);
        System.out.println("POPUP opened " + details);
        if (details != null) { AppDriver.pump(2000); dump(details, "popup link"); }
        WebView web = first(CatalogueWalk.section(home, 5), WebView.class);
        System.out.println("WEB " + shadowOf(web).getLastLoadData());
        View slider = CatalogueWalk.section(home, 0);
        ViewPager2 pager = first(slider, ViewPager2.class);
        first(slider, androidx.recyclerview.widget.RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.pump(1500);
        System.out.println("AFTER SLIDE 1 " + CatalogueWalk.screen(home).getClass().getSimpleName());
        pager.setCurrentItem(1, false);
        AppDriver.pump(500);
        first(slider, androidx.recyclerview.widget.RecyclerView.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.pump(2500);
        System.out.println("AFTER SLIDE 2 " + CatalogueWalk.screen(home).getClass().getSimpleName() + " args " + CatalogueWalk.screen(home).getArguments());
        dump(home, "slide2");
        CatalogueWalk.tab(home, R.id.navigation_home);
        View ad = CatalogueWalk.section(home, 3);
        first(ad, android.widget.ImageView.class).performClick();
        ad.performClick();
        AppDriver.pump(2500);
        System.out.println("AFTER AD " + CatalogueWalk.screen(home).getClass().getSimpleName() + " args " + CatalogueWalk.screen(home).getArguments());
        CatalogueWalk.tab(home, R.id.navigation_home);
        CatalogueWalk.tapIn(CatalogueWalk.section(home, 2), "Add to basket");
        AppDriver.pump(2000);
        dump(home, "after add bananas");
        android.widget.AutoCompleteTextView input = first(home.findViewById(R.id.frame_container), android.widget.AutoCompleteTextView.class);
        input.setText("milk");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.pump(3000);
        dump(home, "search milk");
    }
}
