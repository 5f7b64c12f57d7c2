package com.valnelio.retailakbase.observable;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Basic live data holder.
 */
class LiveDataHolder<V> {
    private MutableLiveData<V> liveData;

    public LiveDataHolder() {
    }

    /** Returns or creates a new live data instance */
    public LiveData<V> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    /** Dispatches the new value through live data. */
    protected void dispatchValue(V value) {
        // Created lazily, so dispatching before anyone calls getLiveData still keeps the value for
        // later observers.
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }

        // Let's enforce setValue/postValue according to thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
