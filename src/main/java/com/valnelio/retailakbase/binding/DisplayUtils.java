/*
 * Reads the default display's metrics through the window manager to return the screen size in
 * pixels.
 */
package com.valnelio.retailakbase.binding;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.valnelio.retailakbase.ui.base.BaseApplication;

/**
 * Methods dealing with screen size
 */

public final class DisplayUtils {

    // Screen size

    public static int getScreenHeight(Context context) {
        // The context must be non-null here, because this method has no fallback and calls
        // getSystemService on it directly.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        // A null context is replaced by the application context, so callers without a view or
        // activity can still get the width.
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


}
