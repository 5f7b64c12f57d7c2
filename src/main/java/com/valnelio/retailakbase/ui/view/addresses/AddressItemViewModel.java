/*
 * Backs one row of the address list, exposing the address title, short form and phone as
 * observable fields for layout binding. Constructors that take an Address fill these fields
 * through setAddress, while the others keep the initial values and hold no address. deliveryMode
 * picks between two row layouts, and selected marks the highlighted row in select mode.
 */
package com.valnelio.retailakbase.ui.view.addresses;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

import app.strings.StringDecryptor;

public class AddressItemViewModel extends BaseItemViewModel {

    /**
     * Formatted title of the address.
     */
    public ObservableField<String> formattedTitle;

    /**
     * Short form of the address.
     */
    public ObservableField<String> shortAddress;

    /**
     * Phone number of the address.
     */
    public ObservableField<String> phone;

    /**
     * The selection constructor sets this to true and the constructors without an address set it
     * explicitly, while the first constructor leaves it false.
     */
    public boolean enabled;

    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * Null when built by a constructor that takes no Address.
     */
    private Address address;
    /**
     * When true the row uses address_delivery_item_layout, otherwise address_item_layout.
     */
    private boolean deliveryMode;

    /**
     * Leaves deliveryMode and enabled false.
     */
    public AddressItemViewModel(Address address, ThemeColors themeColors) {
        super(themeColors);
        formattedTitle = new ObservableField<>(StringDecryptor.decrypt(-51088943741096L));
        shortAddress = new ObservableField<>(StringDecryptor.decrypt(-51093238708392L));
        phone = new ObservableField<>(StringDecryptor.decrypt(-51097533675688L));
        setAddress(address);
    }

    /**
     * The list uses this constructor in both modes, and selected gives the row its initial
     * highlight.
     */
    public AddressItemViewModel(Address address, boolean deliveryMode, boolean selected, ThemeColors themeColors) {
        super(themeColors);
        formattedTitle = new ObservableField<>(StringDecryptor.decrypt(-51101828642984L));
        shortAddress = new ObservableField<>(StringDecryptor.decrypt(-51106123610280L));
        phone = new ObservableField<>(StringDecryptor.decrypt(-51110418577576L));
        this.deliveryMode = deliveryMode;
        this.selected.set(selected);
        enabled = true;
        setAddress(address);
    }

    /**
     * Creates a row with no address, so getAddress returns null.
     */
    public AddressItemViewModel(boolean enabled, ThemeColors themeColors) {
        super(themeColors);
        formattedTitle = new ObservableField<>(StringDecryptor.decrypt(-51063173937320L));
        shortAddress = new ObservableField<>(StringDecryptor.decrypt(-51067468904616L));
        phone = new ObservableField<>(StringDecryptor.decrypt(-51071763871912L));
        this.enabled = enabled;
    }

    public AddressItemViewModel(boolean deliveryMode, boolean enabled, ThemeColors themeColors) {
        super(themeColors);
        formattedTitle = new ObservableField<>(StringDecryptor.decrypt(-51076058839208L));
        shortAddress = new ObservableField<>(StringDecryptor.decrypt(-51080353806504L));
        phone = new ObservableField<>(StringDecryptor.decrypt(-51084648773800L));
        this.deliveryMode = deliveryMode;
        this.enabled = enabled;
    }

    @Override
    public int getLayoutId() {
        return deliveryMode ? R.layout.address_delivery_item_layout : R.layout.address_item_layout;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * address must be non-null because every field is read from it; setting the observable fields
     * notifies the bound views.
     */
    public void setAddress(Address address) {
        this.address = address;
        formattedTitle.set(address.toFormattedAddressTitle());
        shortAddress.set(address.toShortString());
        phone.set(address.getPhone());
    }
}
