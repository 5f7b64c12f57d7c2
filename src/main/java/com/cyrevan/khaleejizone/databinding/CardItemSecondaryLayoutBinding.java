/*
 * Declares a card view, an image view and a text label as public final fields, plus a protected
 * bindable BrandItemViewModel for a subclass to bind. The constructor only assigns the three views
 * and passes the binding component, root view and observable-slot count to ViewDataBinding.
 */
package com.cyrevan.khaleejizone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.brand.BrandItemViewModel;

public abstract class CardItemSecondaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @Bindable
  protected BrandItemViewModel mViewModel;

  protected CardItemSecondaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.label = label;
  }
}
