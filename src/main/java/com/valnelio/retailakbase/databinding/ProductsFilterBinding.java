/*
 * Holds the filter screen's root layout, criteria list and reset and apply buttons as public final
 * fields, each set once by the constructor, beside a protected bindable ProductsFilterViewModel
 * slot. ProductsFilterLayoutBinding extends it, fills these fields from its mapped views, and
 * reads mViewModel both when it binds and when a button is tapped.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.view.products_filter.ProductsFilterViewModel;

/**
 * Binding of products_filter_layout, named by ProductsFilterActivity: the criteria list with
 * the reset and apply buttons.
 */
public abstract class ProductsFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView criteriaList;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button applyButton;

  @Bindable
  protected ProductsFilterViewModel mViewModel;

  /**
   * Stores each view exactly as passed, so the subclass's argument order decides which view ends
   * up in which field.
   */
  protected ProductsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout rootLayout, RecyclerView criteriaList, Button resetButton,
          Button applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.criteriaList = criteriaList;
    this.resetButton = resetButton;
    this.applyButton = applyButton;
  }
}
