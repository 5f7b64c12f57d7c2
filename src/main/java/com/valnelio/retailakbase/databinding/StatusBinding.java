/*
 * Abstract binding base with no view fields. It holds two bindable Integer values and a LiveData
 * of Boolean, and declares three abstract setters for a subclass to implement.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class StatusBinding extends ViewDataBinding {

    @Bindable
    protected Integer firstValue;
    @Bindable
    protected Integer secondValue;
    @Bindable
    protected LiveData<Boolean> enabledLiveData;

    protected StatusBinding(Object o, View view, int n) {
        super(o, view, n);
    }

    public abstract void setEnabled(@Nullable LiveData<Boolean> liveData);

    public abstract void setFirstValue(@Nullable Integer n);

    public abstract void setSecondValue(@Nullable Integer n);
}
