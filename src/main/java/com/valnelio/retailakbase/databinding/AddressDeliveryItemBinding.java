/*
 * Declares the views of a selectable address row (title, address and phone text plus a radio
 * button) and the AddressItemViewModel they show. AddressDeliveryItemLayoutBinding fills these
 * fields in and implements setViewModel to schedule a rebind.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;

/**
 * Base of the selectable address row (address_delivery_item_layout), also included by the
 * checkout and order summary layouts.
 */
public abstract class AddressDeliveryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RadioButton selectedRadio;

    @Bindable
    protected AddressItemViewModel mViewModel;

    protected AddressDeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView addressText, TextView phoneText, RadioButton selectedRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.selectedRadio = selectedRadio;
    }

    /**
     * Implementations store the view model, mark it changed and request a rebind. Null is
     * accepted: the texts then get null and the radio is left unchecked.
     */
    public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);
}
