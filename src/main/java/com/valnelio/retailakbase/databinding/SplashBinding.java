/*
 * Abstract base for the launch screen binding. It keeps the logo and progress bar views handed in
 * by a subclass constructor, along with the bound view model. The subclass's setViewModel decides
 * how the model is stored and when the views are updated.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.splash.SplashViewModel;

/**
 * Base of splash_layout: the logo and the loading indicator of the launch screen.
 */
public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stays null until a subclass's setViewModel writes it, and getViewModel returns it unchanged,
     * so callers must handle null.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView logoView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
