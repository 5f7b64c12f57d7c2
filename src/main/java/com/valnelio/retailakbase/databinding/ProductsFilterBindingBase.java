/*
 * Keeps the title, min and max labels and the range seek bar of one range criteria row as public
 * final fields, set once in the constructor from the views its caller passes in, next to a
 * protected bindable filterViewModel slot for the criteria that row shows.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.valnelio.retailakbase.ui.view.products_filter.FilterCriteriaViewModel;

/**
 * Binding of filter_option_range_layout: a title, the min and max labels and the range seek bar of
 * one range criteria.
 */
public abstract class ProductsFilterBindingBase extends ViewDataBinding {
  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar;

  @NonNull
  public final TextView maxTextView;

  @NonNull
  public final TextView minTextView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected FilterCriteriaViewModel filterViewModel;

  /**
   * maxTextView comes before minTextView in the parameters, so swapping the two at a call site
   * would put each value in the other label.
   */
  protected ProductsFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CrystalRangeSeekbar rangeSeekbar, TextView maxTextView, TextView minTextView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSeekbar = rangeSeekbar;
    this.maxTextView = maxTextView;
    this.minTextView = minTextView;
    this.titleView = titleView;
  }
}
