/*
 * Holds the views of search_layout and the bindable SearchViewModel. Each view is handed in once
 * through the constructor and stored in a final field. The class is abstract and keeps no binding
 * logic of its own, so a subclass supplies the views and pushes view-model values into them.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

import com.valnelio.retailakbase.ui.view.search.SearchViewModel;

/**
 * Binding of search_layout, named by SearchActivity and SearchFragment. Both hosts use loadingStub
 * for the empty-state view and emptyStub for the loading view, so loadingStub is the stub with id
 * emptyView and emptyStub the one with id loadingView. rootView holds the results.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStubProxy loadingStub;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final RecyclerView pagedList;

  @NonNull
  public final AutoCompleteTextView searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView resultCountView;

  /**
   * Bindable but with no accessor here; a subclass reads and writes it.
   */
  @Bindable
  protected SearchViewModel viewModel;

  /**
   * The parameters follow the order of the fields. _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, ViewStubProxy loadingStub, ImageView clearButton,
      ImageView searchIcon, LinearLayout llSearch, ViewStubProxy emptyStub, RecyclerView pagedList,
      AutoCompleteTextView searchEditText, SwipeRefreshLayout swipeRefresh, TextView hintText,
      TextView errorText, TextView resultCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.loadingStub = loadingStub;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.llSearch = llSearch;
    this.emptyStub = emptyStub;
    this.pagedList = pagedList;
    this.searchEditText = searchEditText;
    // The swipe-refresh layout wraps the paged result list, while clearButton and searchIcon sit
    // beside searchEditText inside llSearch.
    this.swipeRefresh = swipeRefresh;
    this.hintText = hintText;
    this.errorText = errorText;
    this.resultCountView = resultCountView;
  }
}
