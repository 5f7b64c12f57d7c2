/*
 * Declares non-static data binding adapters for android:onClick and multipleClick, so binding
 * needs a DataBindingComponent that supplies an implementation.
 */
package com.valnelio.retailakbase.listener;

import android.view.View;

import androidx.databinding.BindingAdapter;

public interface ViewBindingAdapters {
    @BindingAdapter("android:onClick")
    void bindOnClick(View v, View.OnClickListener listener);

    @BindingAdapter("multipleClick")
    void bindMultipleClick(View view, boolean enableMultipleClick);
}
