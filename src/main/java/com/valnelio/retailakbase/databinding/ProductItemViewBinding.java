/*
 * Abstract binding base for the product description block. It holds final references to thirteen
 * views and fourteen @Bindable variables. The constructor passes the binding component, root and
 * observable-slot count to ViewDataBinding, then stores the views. None of the variables is
 * assigned in this class, so each one stays null until a subclass sets it.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.listener.ProductBasketState;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.product.item.FeaturedTagItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

/**
 * Base of the product description block (product_details_description_layout): texts, featured
 * tags and the basket/autoship radio pair.
 */
public abstract class ProductItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAutoship;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView productDesc;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView productSku;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView tvProductDescLabel;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView tvProductBrand;
    @NonNull
    public final TextView tvProductUnit;
    /**
     * Besides the whole Product, the title, SKU, description, brand, price, unit, name and
     * subtitle are also held as separate Strings.
     */
    @Bindable
    protected Product mProduct;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSku;
    /**
     * A boxed Boolean, like mAvailable, so it has three states: true, false, or null before it is
     * set.
     */
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected String mDescription;
    /**
     * mCallback is a Retryable and mCheckListener a ProductBasketState; both are listener types
     * held as bindable variables.
     */
    @Bindable
    protected Retryable mCallback;
    @Bindable
    protected String mBrand;
    @Bindable
    protected Boolean mAvailable;
    @Bindable
    protected String mPrice;
    @Bindable
    protected String mUnit;
    @Bindable
    protected String mName;
    /**
     * Holds FeaturedTagItem entries in an ItemAdapter. itemRecycler is the only RecyclerView in
     * this binding.
     */
    @Bindable
    protected ItemAdapter<FeaturedTagItem> mItemList;
    @Bindable
    protected ProductBasketState mCheckListener;
    @Bindable
    protected String mSubtitle;

    protected ProductItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clAutoship, RadioButton secondRadio, RadioButton firstRadio,
                                     RecyclerView itemRecycler, View separator, TextView productDesc,
                                     TextView productPrice, TextView productSku, TextView productTitle,
                                     TextView tvProductDescLabel, TextView subtitle, TextView tvProductBrand,
                                     TextView tvProductUnit) {
        // The superclass call comes first, then the views are stored in parameter order. The first
        // three view parameters are the autoship container and its two radio buttons.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAutoship = clAutoship;
        this.secondRadio = secondRadio;
        this.firstRadio = firstRadio;
        this.itemRecycler = itemRecycler;
        this.separator = separator;
        this.productDesc = productDesc;
        this.productPrice = productPrice;
        this.productSku = productSku;
        this.productTitle = productTitle;
        this.tvProductDescLabel = tvProductDescLabel;
        this.subtitle = subtitle;
        this.tvProductBrand = tvProductBrand;
        this.tvProductUnit = tvProductUnit;
    }
}
