/*
 * Holds the swipe-refresh layout and recycler view of the concerns list, plus the current
 * ConcernsViewModel, for a concrete binding to fill in. Subclasses pass the views and their count
 * of observation slots up through the constructor.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.ui.view.concerns.ConcernsViewModel;

/**
 * Binding of concerns_layout, named by ConcernsActivity and ConcernsFragment: the refreshable
 * paged list of concerns.
 */
public abstract class ConcernsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ConcernsViewModel mViewModel;

  protected ConcernsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
