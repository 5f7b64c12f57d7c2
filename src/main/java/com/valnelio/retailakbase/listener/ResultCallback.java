/*
 * Two-outcome callback: onSuccess gets typed data, onError gets ApiError.
 */
package com.valnelio.retailakbase.listener;

import com.valnelio.retailakbase.data.remote.ApiError;

public interface ResultCallback<T> {
    void onSuccess(T data);
    void onError(ApiError error);
}
