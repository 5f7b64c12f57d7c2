/*
 * Generic callback that receives one value of type T.
 */
package com.valnelio.retailakbase.listener;

public interface ValueCallback<T> {
    void onValue(T value);
}
