package com.valnelio.retailakbase.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.repository.Resource;

/**
 * Posts a request's result or error to the LiveData a caller observes. Runs on the main thread.
 */
public class ApiCallback<T> implements ResultCallback<T> {
    protected final MutableLiveData<Resource<T>> liveData;

    public ApiCallback(MutableLiveData<Resource<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(T data) {
        liveData.setValue(new Resource<>(data));
    }

    @Override
    public void onError(ApiError error) {
        liveData.setValue(new Resource<>(error));
    }
}
