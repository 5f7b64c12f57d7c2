/*
 * Declares the views of the brands screen layout that its concrete binding fills: the root, the
 * category TabLayout, the SwipeRefreshLayout and its RecyclerView, and proxies for the two view
 * stubs. The view model is held in a protected field for the concrete class to bind.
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
import com.valnelio.retailakbase.ui.view.brand.BrandsViewModel;

/**
 * Binding of brands_layout, named by BrandsActivity and BrandsFragment: optional category
 * tabs above the refreshable brand list, with the empty-state (mainStub) and loading stubs.
 */
public abstract class BrandsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A proxy rather than a view, because the stub's layout is only inflated on demand; the proxy
   * later yields the inflated view and its binding.
   */
  @NonNull
  public final ViewStubProxy mainStub;

  @NonNull
  public final ViewStubProxy loadingStub;

  /**
   * Marked bindable so the property notification sent when it changes reaches observers of this
   * binding.
   */
  @Bindable
  protected BrandsViewModel mViewModel;

  protected BrandsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout rootLayout, TabLayout tabLayout, SwipeRefreshLayout contentView,
          RecyclerView recyclerView, ViewStubProxy mainStub, ViewStubProxy loadingStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.mainStub = mainStub;
    this.loadingStub = loadingStub;
  }
}
