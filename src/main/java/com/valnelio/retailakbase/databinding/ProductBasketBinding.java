/*
 * Keeps the views of a product card with basket controls, plus the ProductItem shown in it; it
 * does no binding itself. The protected constructor receives each view by position and stores it
 * in a final field. The subclass that extends it sets and displays the model. Because mViewModel
 * is @Bindable, the data binding compiler gives it the BR.viewModel id that the subclass's
 * setVariable matches.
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
 * Base of the library's product_item_type_1_grid_layout binding (the app maps that layout to its
 * own ProductCardBinding first).
 */
public abstract class ProductBasketBinding extends ViewDataBinding {
  /**
   * Use the declared types, not the names, to know each view: mIncrementLayout is declared as an
   * ImageView, while mDecrementLayout is a ConstraintLayout.
   */
  @NonNull
  public final TextView mAddButton;

  @NonNull
  public final ConstraintLayout clDecrement;

  @NonNull
  public final ConstraintLayout clIncrement;

  @NonNull
  public final ConstraintLayout clProductBasketContainer;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout mDecrementLayout;

  @NonNull
  public final ConstraintLayout consPrice;

  /**
   * emptySpace is a plain View, so only View methods reach it without a cast.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final ImageView ivDecrement;

  @NonNull
  public final ImageView mIncrementLayout;

  @NonNull
  public final ImageView mFavouriteButton;

  @NonNull
  public final ImageView ivIncrement;

  @NonNull
  public final ImageView mProductImage;

  @NonNull
  public final TextView mQuantityView;

  @NonNull
  public final TextView mTagLayout;

  @NonNull
  public final TextView mSubtitleView;

  @NonNull
  public final TextView mTitleDiscountTextView;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView mTitleView1;

  /**
   * Protected so the subclass can write and read it. Nothing in this class sets it.
   */
  @Bindable
  protected ProductItem mViewModel;

  /**
   * Arguments are matched by position. Neighbours of the same type, such as clDecrement and
   * clIncrement, can be swapped without a compile error but would bind the wrong view.
   */
  protected ProductBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAddButton, ConstraintLayout clDecrement, ConstraintLayout clIncrement,
      ConstraintLayout clProductBasketContainer, ConstraintLayout clProductInfo,
      ConstraintLayout mDecrementLayout, ConstraintLayout consPrice, View emptySpace,
      ImageView ivDecrement, ImageView mIncrementLayout, ImageView mFavouriteButton,
      ImageView ivIncrement, ImageView mProductImage, TextView mQuantityView, TextView mTagLayout,
      TextView mSubtitleView, TextView mTitleDiscountTextView, TextView mTitleView,
      TextView mTitleView1) {
    // _localFieldCount is the number of observables the subclass registers; ViewDataBinding sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddButton = mAddButton;
    this.clDecrement = clDecrement;
    this.clIncrement = clIncrement;
    this.clProductBasketContainer = clProductBasketContainer;
    this.clProductInfo = clProductInfo;
    this.mDecrementLayout = mDecrementLayout;
    this.consPrice = consPrice;
    this.emptySpace = emptySpace;
    this.ivDecrement = ivDecrement;
    this.mIncrementLayout = mIncrementLayout;
    this.mFavouriteButton = mFavouriteButton;
    this.ivIncrement = ivIncrement;
    this.mProductImage = mProductImage;
    this.mQuantityView = mQuantityView;
    this.mTagLayout = mTagLayout;
    this.mSubtitleView = mSubtitleView;
    this.mTitleDiscountTextView = mTitleDiscountTextView;
    this.mTitleView = mTitleView;
    this.mTitleView1 = mTitleView1;
  }
}
