/*
 * Declares the three views of loading_button and the setters a concrete binding must supply;
 * LoadingButtonBinding2 keeps the values in fields and applies them in executeBindings.
 */
package com.valnelio.retailakbase.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of loading_button, the layout LoadingButton inflates: a button face with a label and a
 * progress indicator shown while loading.
 */
public abstract class LoadingButtonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buttonView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The views arrive already cast by the subclass from its bindings array.
     */
    protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout buttonView, TextView textView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    /**
     * Every setter accepts null; how null is shown is left to the subclass.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setFont(@Nullable String font);

    public abstract void setBackground(@Nullable Drawable background);

    public abstract void setAltBackground(@Nullable Drawable altBackground);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setText(@Nullable String text);

    public abstract void setTextColor(@Nullable Integer textColor);

    public abstract void setStartIcon(@Nullable Drawable startIcon);
}
