package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the product details toolbar binding (product_details_toolbar_layout): a back icon, the
 * favourite icon and a progress bar shown while the favourite state is saving.
 */
public abstract class FavouriteButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconButton;
    @NonNull
    public final ImageView favouriteIcon;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected View.OnClickListener itemClickListener;
    @Bindable
    protected View.OnClickListener onIconClickListener;
    @Bindable
    protected Boolean favourite;

    protected FavouriteButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView iconButton, ImageView favouriteIcon, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
        this.favouriteIcon = favouriteIcon;
        this.progressBar = progressBar;
    }
}
