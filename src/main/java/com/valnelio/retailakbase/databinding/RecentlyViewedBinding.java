/*
 * Holds the recently viewed screen's product list as a public final field set once in the
 * constructor, beside a protected bindable RecentlyViewedViewModel slot; unlike the other bindings
 * here, that slot is named viewModel rather than mViewModel, so subclasses must use that name.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.view.recently_viewed.RecentlyViewedViewModel;

/**
 * Binding of recently_viewed_layout: a SwipeRefreshLayout root holding the product list.
 */
public abstract class RecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecentlyViewedViewModel viewModel;

  protected RecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
