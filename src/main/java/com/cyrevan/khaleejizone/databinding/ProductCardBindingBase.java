/*
 * Declares the views of a product card as public final fields, each handed in once through the
 * constructor by a concrete binding subclass. It also holds the ProductItem variable that the
 * subclass binds. Dirty tracking, setting variables and executeBindings are left to that subclass;
 * this class holds only references.
 */
package com.cyrevan.khaleejizone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.product.item.ProductItem;

/**
 * Base of the app's product_item_type_1_grid_layout binding: the product card with add label,
 * favourite icon and progress, discount tag and rate, title, price and cart quantity.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView addLabel;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout rightIconsContainer;

  @NonNull
  public final ConstraintLayout labelsContainer;

  @NonNull
  public final ConstraintLayout headline_container;

  @NonNull
  public final ConstraintLayout headlineContainer;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView favImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ProgressBar favProgress;

  /**
   * favIcon is typed only as View, so code that needs a particular widget type must cast it.
   */
  @NonNull
  public final View favIcon;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final TextView productDiscountTag;

  @NonNull
  public final TextView productDiscountRate;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productPrice;

  @Bindable
  protected ProductItem productItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers and goes straight to
   * ViewDataBinding. Views are matched to fields by position, and many share a type, so a swapped
   * argument still compiles but binds the wrong view.
   */
  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLabel, ConstraintLayout mainContainer, ConstraintLayout rightIconsContainer,
      ConstraintLayout labelsContainer, ConstraintLayout headline_container,
      ConstraintLayout headlineContainer, ImageView imageProduct, ImageView favImage,
      ImageView productImage, ImageView itemImage, ProgressBar favProgress, View favIcon,
      TextView productQty, TextView productDiscountTag, TextView productDiscountRate,
      TextView productTitle, TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLabel = addLabel;
    this.mainContainer = mainContainer;
    this.rightIconsContainer = rightIconsContainer;
    this.labelsContainer = labelsContainer;
    this.headline_container = headline_container;
    this.headlineContainer = headlineContainer;
    this.imageProduct = imageProduct;
    this.favImage = favImage;
    this.productImage = productImage;
    this.itemImage = itemImage;
    this.favProgress = favProgress;
    this.favIcon = favIcon;
    this.productQty = productQty;
    this.productDiscountTag = productDiscountTag;
    this.productDiscountRate = productDiscountRate;
    this.productTitle = productTitle;
    this.productPrice = productPrice;
  }
}
