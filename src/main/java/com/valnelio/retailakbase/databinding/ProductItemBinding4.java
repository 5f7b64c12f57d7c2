/*
 * Declares an abstract ViewDataBinding that holds typed references to the nine views of one
 * product row, plus the ProductItem it binds. A concrete subclass finds those views in the
 * inflated layout and passes them to the protected constructor. The constructor only stores them.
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
 * Binding of product_item_type_5_layout: image, header, title, price, discounted price and basket
 * button of one product row.
 */
public abstract class ProductItemBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView headerView;

  @NonNull
  public final ConstraintLayout clProductBasketContainer;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout consPrice;

  @NonNull
  public final ImageView basketButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView discountedPriceView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @Bindable
  protected ProductItem viewModel;

  protected ProductItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerView, ConstraintLayout clProductBasketContainer,
      ConstraintLayout clProductInfo, ConstraintLayout consPrice, ImageView basketButton,
      ImageView imageView, TextView discountedPriceView, TextView titleView, TextView priceView) {
    // The superclass call must come first. _localFieldCount sets how many observable slots the
    // binding can listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.clProductBasketContainer = clProductBasketContainer;
    this.clProductInfo = clProductInfo;
    this.consPrice = consPrice;
    this.basketButton = basketButton;
    this.imageView = imageView;
    this.discountedPriceView = discountedPriceView;
    this.titleView = titleView;
    this.priceView = priceView;
  }
}
