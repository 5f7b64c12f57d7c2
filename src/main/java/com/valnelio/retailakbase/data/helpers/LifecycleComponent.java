/*
 * Binds click listeners for data binding and ties their Rx subscriptions to a Lifecycle, so they
 * are released when it is destroyed. bindMultipleClick sets a one-shot flag that makes the next
 * bindOnClick install a plain listener instead of a throttled one. Every click hides the keyboard
 * before it calls the listener.
 */
package com.valnelio.retailakbase.data.helpers;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jakewharton.rxbinding3.view.RxView;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LifecycleComponent implements DataBindingComponent, LifecycleObserver, ViewBindingAdapters {
    private Lifecycle lifecycle;
    private CompositeDisposable disposables;
    /**
     * This flag is used up by the next bindOnClick, whichever view that call receives. It need not
     * be the view that was passed to bindMultipleClick.
     */
    private boolean skipNextClick = false;

    public LifecycleComponent(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bindOnClick(final View view, final View.OnClickListener listener) {
        if (skipNextClick) {
            // Plain listener without click throttling, used once after bindMultipleClick
            view.setOnClickListener(view1 -> {
                AppUtils.hideKeyboardForView(BaseApplication.getAppContext(), view1);
                listener.onClick(view1);
            });
            skipNextClick = false;
        } else {
            // throttleFirst passes the first click and drops any others within 500 ms of it. For
            // example, taps at 0, 200 and 600 ms call the listener at 0 and 600.
            Disposable disposable = RxView.clicks(view)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ignore -> {
                        AppUtils.hideKeyboardForView(BaseApplication.getAppContext(), view);
                        listener.onClick(view);
                    }, e -> {
                    });
            disposables.add(disposable);
        }
    }

    @Override
    public void bindMultipleClick(View view, boolean skip) {
        skipNextClick = skip;
    }

    /**
     * Clears every click subscription and unregisters this component, so the destroyed Lifecycle
     * no longer holds it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        if (disposables != null && disposables.size() > 0) {
            disposables.clear();
        }
        lifecycle.removeObserver(this);
    }

    @Override
    public ViewBindingAdapters getViewBindings() {
        return this;
    }
}
