/*
 * Declares the views of the catalogue screen layout: a root, a TabLayout switching between two
 * lists, a SwipeRefreshLayout around them, the categories and brands RecyclerViews, and proxies
 * for the two view stubs. The concrete binding supplies the views and binds them to a
 * CatalogueViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.ui.view.catalogue.CatalogueViewModel;

/**
 * Binding of catalogue_layout, named by CatalogueActivity and CatalogueFragment: the
 * categories/brands tabs above the two lists, with the empty-state (mainStub) and loading stubs.
 */
public abstract class CatalogueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Despite the name, this is the refresh container and not the layout root, which is rootLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final RecyclerView brandsList;

  @NonNull
  public final ViewStubProxy mainStub;

  @NonNull
  public final ViewStubProxy loadingStub;

  /**
   * Marked bindable so a property notification for the view model reaches this binding's
   * observers.
   */
  @Bindable
  protected CatalogueViewModel mViewModel;

  protected CatalogueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout rootLayout, TabLayout tabLayout, SwipeRefreshLayout rootView,
          RecyclerView categoriesList, RecyclerView brandsList, ViewStubProxy mainStub,
          ViewStubProxy loadingStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.rootView = rootView;
    this.categoriesList = categoriesList;
    this.brandsList = brandsList;
    this.mainStub = mainStub;
    this.loadingStub = loadingStub;
  }
}
