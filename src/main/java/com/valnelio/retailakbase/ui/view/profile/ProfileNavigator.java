/*
 * Host services the profile view model calls: a context, an activity, and opening the store page.
 */
package com.valnelio.retailakbase.ui.view.profile;

import android.app.Activity;
import android.content.Context;

public interface ProfileNavigator {
    void openAppStore();

    Activity getActivity();
    Context getContext();

}
