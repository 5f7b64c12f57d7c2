/*
 * Declares the typed views of the address details layout (a LoadingButton, a map view and a
 * RecyclerView) plus the bindable AddressDetailsViewModel. The constructor only stores the views
 * it is handed and forwards the component, root and observable-slot count to ViewDataBinding;
 * AddressDetailsTargetLayoutBindingImpl locates the views and does the binding.
 */
package com.cyrevan.khaleejizone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.cyrevan.khaleejizone.view.address_details.AddressDetailsViewModel;

public abstract class AddressDetailsTargetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView addressList;

  @Bindable
  protected AddressDetailsViewModel mViewModel;

  protected AddressDetailsTargetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton submitButton, MapView mapView,
      RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.mapView = mapView;
    this.addressList = addressList;
  }
}
