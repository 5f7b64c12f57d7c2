/*
 * Lets callers post a Runnable to the UI thread.
 */
package com.valnelio.retailakbase.ui.view.product_details;

public interface UiRunner {
    void runOnUiThread(Runnable runnable);
}
