/*
 * Callback that receives a single int value from its caller.
 */
package com.valnelio.retailakbase.listener;

public interface IntCallback {
    void onInt(int value);
}
