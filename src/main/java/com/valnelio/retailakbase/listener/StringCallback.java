/*
 * Callback that receives a single String value from its caller.
 */
package com.valnelio.retailakbase.listener;

public interface StringCallback {
    void onString(String value);
}
