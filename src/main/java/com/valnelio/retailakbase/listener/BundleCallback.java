/*
 * Callback that receives a single Bundle value from its caller.
 */
package com.valnelio.retailakbase.listener;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
