/*
 * Single-method interface exposing a no-argument, no-result retry() call.
 */
package com.valnelio.retailakbase.listener;

public interface Retryable {
    void retry();

}
