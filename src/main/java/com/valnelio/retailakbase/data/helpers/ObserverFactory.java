/*
 * Adapts RxJava and LiveData results to the app's ResultCallback and turns each Throwable into an
 * ApiError. The Rx observers ignore the Disposable in onSubscribe, so the callback side cannot
 * cancel work subscribed through them.
 */
package com.valnelio.retailakbase.data.helpers;

import androidx.lifecycle.Observer;

import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.repository.Resource;
import com.valnelio.retailakbase.listener.ResultCallback;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ObserverFactory {

    /**
     * A Completable carries no value, so success is reported as onSuccess(null).
     */
    public static CompletableObserver completableObserver(ResultCallback<Void> resultCallback) {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                resultCallback.onSuccess(null);
            }

            @Override
            public void onError(Throwable e) {
                resultCallback.onError(new ApiError(e));
            }
        };
    }


    /**
     * Returns a callback that ignores both outcomes, for writes whose result is not needed.
     */
    public static <T> ResultCallback<T> emptyObserver() {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
            }

            @Override
            public void onError(ApiError error) {
            }
        };
    }

    /**
     * Routes a Resource by isSuccess(). Its data goes to onSuccess; otherwise its error goes
     * unchanged to onError.
     */
    static <T> Observer<Resource<T>> liveDataObserver(ResultCallback<T> resultCallback) {
        return resource -> {
            if (resource.isSuccess()) {
                resultCallback.onSuccess(resource.getData());
            } else {
                resultCallback.onError(resource.getError());
            }
        };
    }

    public static <T> SingleObserver<T> singleObserver(ResultCallback<T> observer) {
        return new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(T t) {
                observer.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(new ApiError(e));
            }
        };
    }
}
