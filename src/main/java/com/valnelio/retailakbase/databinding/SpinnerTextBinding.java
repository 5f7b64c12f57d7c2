/*
 * Abstract binding base that keeps a Spinner, two TextViews and a bindable AutoshipViewModel for a
 * subclass to bind.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipViewModel;

public abstract class SpinnerTextBinding extends ViewDataBinding {

    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected AutoshipViewModel model;

    /**
     * spinner2, view3 and view4 become spinner, labelView and valueView; the base constructor
     * receives only the first three arguments.
     */
    protected SpinnerTextBinding(Object o, View view, int n, View view2, Spinner spinner2, TextView view3,
                                 TextView view4, TextView view5) {
        super(o, view, n);
        this.spinner = spinner2;
        this.labelView = view3;
        this.valueView = view4;
    }
}
