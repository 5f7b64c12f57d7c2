/*
 * Abstract binding base that stores the row's label, two icons and a plain view, and declares two
 * bindable variables whose setters are left abstract for the concrete binding to implement.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the add-address row (address_item_add_layout): a label between two icons, bound to a
 * click listener and a colour index.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final View view;

    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * A primitive int, so it reads 0 until setIndex is called.
     */
    @Bindable
    protected int mIndex;

    protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label, ImageView startIcon, ImageView endIcon, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.view = view;
    }

    /**
     * The parameter is nullable, so an implementation has to accept clearing the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setIndex(int index);
}
