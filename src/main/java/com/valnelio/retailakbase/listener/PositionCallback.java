/*
 * Callback that receives one int position from its caller.
 */
package com.valnelio.retailakbase.listener;

public interface PositionCallback {
    void onPosition(int position);
}
