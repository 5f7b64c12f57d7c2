/*
 * Holds the four views of one content row and the row's view model for subclasses. The subclasses
 * look up the views and pass them into this constructor along with the observable slot count.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.dynamic_content.ContentItemViewModel;

/**
 * Binding of dynamic_content_item_layout: image, date, name and the next arrow of one content row.
 */
public abstract class DynamicContentBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected ContentItemViewModel viewModel;

  protected DynamicContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivNext, TextView dateView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivNext = ivNext;
    this.dateView = dateView;
    this.nameView = nameView;
  }
}
