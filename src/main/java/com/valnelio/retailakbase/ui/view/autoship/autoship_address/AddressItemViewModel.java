/*
 * Holds the display state of one saved-address row: a selection flag plus three observable text
 * fields that setAddress fills from an Address, so the bound row redraws whenever the address is
 * replaced.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_address;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

import app.strings.StringDecryptor;

public class AddressItemViewModel extends BaseItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> addressTitle = new ObservableField<>(StringDecryptor.decrypt(-52789750790312L));
    public ObservableField<String> shortAddress = new ObservableField<>(StringDecryptor.decrypt(-52794045757608L));
    public ObservableField<String> phone = new ObservableField<>(StringDecryptor.decrypt(-52798340724904L));

    private Address address;

    /**
     * Sets the selection flag before the text; address must be non-null because setAddress reads
     * from it at once.
     */
    public AddressItemViewModel(Address address, boolean selected) {
        this.selected.set(selected);
        setAddress(address);
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoship_address_item_layout;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Keeps the model and its derived title, short form and phone in step, so assign through here
     * rather than to the field.
     */
    public void setAddress(Address address) {
        this.address = address;
        addressTitle.set(address.toFormattedAddressTitle());
        shortAddress.set(address.toShortString());
        phone.set(address.getPhone());
    }
}
