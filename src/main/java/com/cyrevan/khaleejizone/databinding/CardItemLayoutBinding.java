/*
 * Holds the three views of a card item (card, image and text label) as public fields, plus the
 * bindable BrandItemViewModel that BrandItemHomeLayoutBindingImpl reads when binding. The
 * constructor only stores the views and forwards the component, root and observable-slot count to
 * ViewDataBinding.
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

public abstract class CardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @Bindable
  protected BrandItemViewModel mViewModel;

  protected CardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.label = label;
  }
}
