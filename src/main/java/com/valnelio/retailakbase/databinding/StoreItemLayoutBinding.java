/*
 * Abstract base for a store row binding. It holds the image, the three text views and view2, all
 * handed over by a subclass constructor, plus the store item view model. setStoreItem is left to
 * the subclass, which decides how the value is stored and how the views are refreshed.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.stores.StoreItemViewModel;

/**
 * Base of one store row (store_item_layout): an image, a title, a subtitle and a details text.
 */
public abstract class StoreItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View view2;

    /**
     * Nothing in this class writes it, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected StoreItemViewModel storeItem;

    protected StoreItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView itemImage, TextView detailsText, TextView subtitleText, TextView titleText,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.detailsText = detailsText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.view2 = view2;
    }

    public abstract void setStoreItem(@Nullable StoreItemViewModel storeItem);
}
