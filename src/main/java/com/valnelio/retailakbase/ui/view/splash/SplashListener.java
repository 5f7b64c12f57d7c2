/*
 * A callback the splash view model uses to run code on the UI thread.
 */
package com.valnelio.retailakbase.ui.view.splash;

public interface SplashListener {
    void postToUiThread(Runnable action);
}
