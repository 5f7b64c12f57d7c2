package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Frame a standalone fragment wraps its content in: content container, the state stub
 * (mainStub), the loading stub and the toolbar stub (emptyStub). Used for all three fragment
 * frames (default, collapsed, curvy).
 */
public abstract class FragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ViewStubProxy mainStub;
    @NonNull
    public final ViewStubProxy loadingStub;
    @NonNull
    public final ViewStubProxy emptyStub;

    protected FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentContainer, ViewStubProxy mainStub, ViewStubProxy loadingStub, ViewStubProxy emptyStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.mainStub = mainStub;
        this.loadingStub = loadingStub;
        this.emptyStub = emptyStub;
    }
}
