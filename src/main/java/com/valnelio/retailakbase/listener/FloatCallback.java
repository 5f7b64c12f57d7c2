/*
 * Callback that receives a single float value from its caller.
 */
package com.valnelio.retailakbase.listener;

public interface FloatCallback {
    void onFloat(float value);
}
