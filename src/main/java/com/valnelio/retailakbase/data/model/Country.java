/*
 * Room stores it in the countries table with id as the primary key. The list fields and
 * contactInfo are not plain columns, so Room needs type converters for them. The fields are
 * public, so Room can set them directly.
 */
package com.valnelio.retailakbase.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.valnelio.retailakbase.data.model.payment.PaymentMethod;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A country the shop serves, with its districts and the settings that depend on it.
 */
@Entity(tableName = "countries")
public class Country implements Serializable {
    /**
     * This key has no autoGenerate, so the id comes from the data rather than from Room.
     */
    @PrimaryKey
    public int id;
    public String name;
    public String countryPhoneCode;
    public String currency;
    public ArrayList<String> availableLangCodes;
    public ArrayList<PaymentMethod> paymentMethods;
    /**
     * The field is named cities but holds District objects. CountryDistricts reads this same field
     * back by its name.
     */
    public ArrayList<District> cities;
    public Contact contactInfo;
    public String deliveryNote;
    public String orderNowNote;
    /**
     * A primitive, so it reads false when no value was set.
     */
    public boolean enableLoyalty;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public String getCurrency() {
        return currency;
    }

    public ArrayList<String> getAvailableLangCodes() {
        return availableLangCodes;
    }

    /**
     * The getter name differs from the field name paymentMethods.
     */
    public ArrayList<PaymentMethod> getPaymentMethodsData() {
        return paymentMethods;
    }

    public ArrayList<District> getCities() {
        return cities;
    }

    public Contact getContactInfo() {
        return contactInfo;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public String getOrderNowNote() {
        return orderNowNote;
    }

    public boolean isEnableLoyalty() {
        return enableLoyalty;
    }
}
