/*
 * Wraps one call's outcome. The data constructor sets success to true, the ApiError constructor
 * sets it to false, and whichever field is not passed stays null.
 */
package com.valnelio.retailakbase.repository;

import com.valnelio.retailakbase.data.remote.ApiError;

public class Resource<T> {
    private T data;
    private boolean success;
    private ApiError error;

    public Resource(ApiError error) {
        success = false;
        this.error = error;

    }

    public ApiError getError() {
        return error;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Resource(T data) {
        success = true;
        this.data = data;

    }
}
