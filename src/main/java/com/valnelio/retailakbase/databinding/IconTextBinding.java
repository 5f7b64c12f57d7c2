/*
 * Abstract binding base that holds an icon ImageView, a label TextView and a bindable
 * BrandItemViewModel for a subclass to bind. The constructor keeps only the image view and text
 * view passed as its last two arguments.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.brand.BrandItemViewModel;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @Bindable
    protected BrandItemViewModel itemModel;

    protected IconTextBinding(Object o, View view, int n, View view2, View view3, ImageView imageView, TextView textView) {
        super(o, view, n);
        this.iconView = imageView;
        this.labelView = textView;
    }
}
