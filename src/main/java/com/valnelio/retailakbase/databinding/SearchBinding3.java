/*
 * Holds the views of search_old_layout for a subclass that binds a SearchViewModel to them. The
 * search bar is not a plain view here but the nested SearchBarLayoutBinding of the included
 * layout, so the bar is driven through that binding's setters.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.ui.view.search.SearchViewModel;

/**
 * Binding of search_old_layout: the included search bar, a paged result list with swipe refresh
 * and the empty and loading stubs.
 */
public abstract class SearchBinding3 extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final ViewStubProxy loadingStub;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * Variables of the bar, such as the query or the listeners, are set on this nested binding, and
   * typed text comes back from it through BR.searchQuery.
   */
  @NonNull
  public final SearchBarLayoutBinding searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected SearchViewModel viewModel;

  /**
   * All views arrive already resolved and are stored once; _localFieldCount is the number of
   * observable slots for ViewDataBinding.
   */
  protected SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyStub, ViewStubProxy loadingStub, RecyclerView searchResults,
      SearchBarLayoutBinding searchBar, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStub = emptyStub;
    this.loadingStub = loadingStub;
    this.searchResults = searchResults;
    this.searchBar = searchBar;
    this.swipeRefresh = swipeRefresh;
  }
}
