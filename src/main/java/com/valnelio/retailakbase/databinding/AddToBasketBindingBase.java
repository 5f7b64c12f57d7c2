/*
 * Holds the views of the add-to-basket bar and the bindable variables that a concrete subclass
 * reads when it binds them. These are click listeners for the whole bar, the image and the image
 * button, flags for loading, out of stock, autoship and whether a quantity is shown, and two
 * strings for the label and its basket suffix. The four views are passed in once and stay fixed.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;

/**
 * Base of the add-to-basket bar (product_details_basket_layout): the loading button, the quantity
 * container and the two image buttons.
 */
public abstract class AddToBasketBindingBase extends ViewDataBinding {
    /**
     * Despite its name, this field is the LoadingButton view, not a binding object.
     */
    @NonNull
    public final LoadingButton binding;
    @NonNull
    public final ConstraintLayout clQuantity;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView buttonImageView;
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * The Boolean variables are boxed, so each stays null until it is set.
     */
    @Bindable
    protected Boolean autoship;
    @Bindable
    protected View.OnClickListener imageClickListener;
    @Bindable
    protected View.OnClickListener buttonClickListener;
    @Bindable
    protected Boolean isLoading;
    @Bindable
    protected Boolean outOfStock;
    @Bindable
    protected Boolean hasQuantity;
    @Bindable
    protected String labelText;
    @Bindable
    protected String basketSuffix;

    protected AddToBasketBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     LoadingButton binding, ConstraintLayout clQuantity, ImageView imageView,
                                     ImageView buttonImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binding = binding;
        this.clQuantity = clQuantity;
        this.imageView = imageView;
        this.buttonImageView = buttonImageView;
    }
}
