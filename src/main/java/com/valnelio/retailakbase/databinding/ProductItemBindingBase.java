/*
 * Abstract binding base for a grid product card, holding final references to sixteen views and a
 * protected ProductItem variable. A concrete subclass finds the views in the inflated layout and
 * passes them to the constructor in parameter order. The constructor hands the binding component,
 * root and observable-slot count to ViewDataBinding, then stores each view in its field.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.product.item.ProductItem;

/**
 * Binding of product_item_type_3_grid_layout: one product card with add button, quantity stepper,
 * favourite icon, discount tag and rate, brand, title and price.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout inCartView;

  @NonNull
  public final ConstraintLayout consPrice;

  /**
   * A plain View rather than a widget. ProductItemBindingBase2 has no field of its own in this
   * position, and that is the one difference in field types between the two cards.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView ivFavFad;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView discountTagView;

  @NonNull
  public final TextView brandView;

  @NonNull
  public final TextView discountRateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @Bindable
  protected ProductItem mProductModel;

  protected ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, ConstraintLayout clProductInfo, ConstraintLayout inCartView,
      ConstraintLayout consPrice, View emptySpace, ImageView minusButton, ImageView ivFavFad,
      ImageView favouriteIcon, ImageView plusButton, ImageView productImage,
      TextView discountTagView, TextView brandView, TextView discountRateView, TextView titleView,
      TextView priceView, TextView quantityView) {
    // Arguments arrive in the same order as the fields. Several ImageView and TextView parameters
    // sit next to each other, so swapping two of them still compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.clProductInfo = clProductInfo;
    this.inCartView = inCartView;
    this.consPrice = consPrice;
    this.emptySpace = emptySpace;
    this.minusButton = minusButton;
    this.ivFavFad = ivFavFad;
    this.favouriteIcon = favouriteIcon;
    this.plusButton = plusButton;
    this.productImage = productImage;
    this.discountTagView = discountTagView;
    this.brandView = brandView;
    this.discountRateView = discountRateView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.quantityView = quantityView;
  }
}
