/*
 * Abstract binding base for the product list screen, holding fifteen final view fields and a
 * @Bindable ProductListViewModel. A concrete subclass finds the views and passes them to the
 * constructor, which stores them after the superclass call. Nothing in this class reads or writes
 * viewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.ui.view.products.ProductListViewModel;

/**
 * Binding of products_layout, named by ProductsActivity and ProductsFragment: the sort, filter and
 * layout-type bar, the tabs, the paged list in its SwipeRefreshLayout, and the empty and loading
 * stubs.
 */
public abstract class ProductsBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final LinearLayout sortButton;

  @NonNull
  public final ConstraintLayout clSortFilter;

  @NonNull
  public final LinearLayout layoutTypeButton;

  /**
   * A ViewStubProxy rather than a view. The stub's layout is inflated only on demand, and
   * getRoot() gives the inflated view only after that has happened. loadingView works the same
   * way.
   */
  @NonNull
  public final ViewStubProxy emptyView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView layoutTypeIcon;

  @NonNull
  public final ViewStubProxy loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView layoutTypeText;

  @NonNull
  public final TextView sortText;

  @Bindable
  protected ProductListViewModel viewModel;

  protected ProductsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterButton, LinearLayout sortButton, ConstraintLayout clSortFilter,
      LinearLayout layoutTypeButton, ViewStubProxy emptyView, ImageView ivFilter, ImageView ivSort,
      ImageView layoutTypeIcon, ViewStubProxy loadingView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TextView tvFilter,
      TextView layoutTypeText, TextView sortText) {
    // The superclass call comes first, then the fifteen references are stored in parameter order.
    // Parameters of the same type sit side by side in runs, so a misordered call still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.clSortFilter = clSortFilter;
    this.layoutTypeButton = layoutTypeButton;
    this.emptyView = emptyView;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.layoutTypeIcon = layoutTypeIcon;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.layoutTypeText = layoutTypeText;
    this.sortText = sortText;
  }
}
