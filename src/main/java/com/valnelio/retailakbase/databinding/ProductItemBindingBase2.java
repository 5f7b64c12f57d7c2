/*
 * Abstract binding base for the type 4 grid product card, holding final references to fifteen
 * views and a protected ProductItem variable named mViewModel. A concrete subclass finds the views
 * and passes them to the constructor. The constructor hands the binding component, root and
 * observable-slot count to ViewDataBinding, then stores each view. The view types line up with
 * ProductItemBindingBase except for its spacer, but the field names differ (addToBasketButton
 * against addButton, quantityMinus against minusButton), so code written against one base does not
 * compile against the other.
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
 * Binding of product_item_type_4_grid_layout, the same card as type 3 without the spacer view.
 */
public abstract class ProductItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final TextView addToBasketButton;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout inCartIndicator;

  @NonNull
  public final ConstraintLayout consPrice;

  @NonNull
  public final ImageView quantityMinus;

  @NonNull
  public final ImageView ivFavFad;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView quantityPlus;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView discountRateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @Bindable
  protected ProductItem mViewModel;

  protected ProductItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToBasketButton, ConstraintLayout clProductInfo, ConstraintLayout inCartIndicator,
      ConstraintLayout consPrice, ImageView quantityMinus, ImageView ivFavFad,
      ImageView favouriteIcon, ImageView quantityPlus, ImageView productImage,
      TextView discountBadge, TextView brandText, TextView discountRateText, TextView titleText,
      TextView priceText, TextView quantityText) {
    // ImageView and TextView parameters come in adjacent runs, so a misordered call compiles and
    // binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBasketButton = addToBasketButton;
    this.clProductInfo = clProductInfo;
    this.inCartIndicator = inCartIndicator;
    this.consPrice = consPrice;
    this.quantityMinus = quantityMinus;
    this.ivFavFad = ivFavFad;
    this.favouriteIcon = favouriteIcon;
    this.quantityPlus = quantityPlus;
    this.productImage = productImage;
    this.discountBadge = discountBadge;
    this.brandText = brandText;
    this.discountRateText = discountRateText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }
}
