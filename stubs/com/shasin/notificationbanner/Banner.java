package com.shasin.notificationbanner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for the NotificationBanner library (com.shasin.notificationbanner), which is not served: the
 * layout shown in a popup at the top of the given view for a while.
 */
public class Banner {
    public static final int TOP = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    private final View rootView;
    private final View bannerView;
    private final int position;
    private final PopupWindow popup;
    private int duration = 0;

    private Banner(View rootView, Context context, int position, int layout) {
        this.rootView = rootView;
        this.position = position;
        this.bannerView = LayoutInflater.from(context).inflate(layout, null, false);
        this.popup = new PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static Banner make(View rootView, Context context, int position, int layout) {
        return new Banner(rootView, context, position, layout);
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setDuration(int millis) {
        this.duration = millis;
    }

    public void show() {
        popup.showAtLocation(rootView, position == TOP ? Gravity.TOP : Gravity.BOTTOM, 0, 0);
        if (duration > 0) {
            bannerView.postDelayed(this::dismissBanner, duration);
        }
    }

    public void dismissBanner() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
