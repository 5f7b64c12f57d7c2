/*
 * Holds the eight view references of one content-details screen, and a subclass assigns them once
 * through the constructor. No setViewModel is declared here, so only subclass code puts a model
 * into mViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.view.dynamic_content.item_details.ContentDetailsViewModel;

/**
 * Binding of dynamic_content_details_layout, named by ContentDetailsActivity: image, name, date
 * and text of one content entry, its tags, the recent entries and the related products.
 */
public abstract class ContentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView dateView;

  /**
   * A WebView rather than a TextView, so the entry text goes into a web view and is not set as
   * plain text.
   */
  @NonNull
  public final WebView descriptionView;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final RecyclerView productsList;

  @Bindable
  protected ContentDetailsViewModel mViewModel;

  protected ContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          NestedScrollView scrollView, ImageView imageView, TextView nameView, TextView dateView,
          WebView descriptionView, RecyclerView tagsList, RecyclerView relatedList,
          RecyclerView productsList) {
    // _localFieldCount passes straight to ViewDataBinding and sets how many observable slots it
    // tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.tagsList = tagsList;
    this.relatedList = relatedList;
    this.productsList = productsList;
  }
}
