/*
 * Callback that receives a single String text from its caller.
 */
package com.valnelio.retailakbase.listener;

public interface TextCallback {
    void onText(String text);
}
