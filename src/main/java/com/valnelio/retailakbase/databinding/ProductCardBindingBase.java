/*
 * Keeps final references to the views of a product row, plus a protected ProductItem slot for the
 * subclass that binds it. All views arrive through the protected constructor in declaration order,
 * and showing the product is left to that subclass.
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
 * Binding of product_item_type_2_vertical_layout: image, favourite icon, title, pack info, price
 * and subtitle of one product row.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemImage;

  @NonNull
  public final ConstraintLayout itemImageContainer;

  @NonNull
  public final ImageView ivFavFad;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView packInfoView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected ProductItem viewModel;

  /**
   * The ten view arguments fill the fields in order. favouriteIcon and productImage are both
   * ImageView, so swapping them would still compile.
   */
  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemImage, ConstraintLayout itemImageContainer, ImageView ivFavFad,
      ImageView favouriteIcon, ImageView productImage, View separator, TextView titleView,
      TextView packInfoView, TextView priceView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemImage = clItemImage;
    this.itemImageContainer = itemImageContainer;
    this.ivFavFad = ivFavFad;
    this.favouriteIcon = favouriteIcon;
    this.productImage = productImage;
    this.separator = separator;
    this.titleView = titleView;
    this.packInfoView = packInfoView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }
}
