/*
 * Translates list, map and object fields into JSON text so Room can store each one in a single
 * column, and parses that text back when rows are read. Each pair of methods is a @TypeConverter
 * round trip built on Gson, and every call makes a fresh Gson instance. Generic targets are read
 * through a TypeToken so that elements come back as their model classes. Only the Discount pair
 * turns an empty or absent value into a null object and a null object into a null column; the
 * other methods hand their input straight to Gson.
 */
package com.valnelio.retailakbase.data.database;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.Contact;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.model.product.Discount;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class Converters {

    @TypeConverter
    public static ArrayList<String> jsonToStringList(String value) {
        // The anonymous TypeToken subclass keeps the full generic type past erasure, so Gson knows
        // to build an ArrayList of String; for example, the text ["a","b"] becomes a two-element
        // list.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String stringListToJson(ArrayList<String> value) {
        // Gson serialises by the runtime class here, so an empty list is stored as [] and a
        // two-string list as a JSON array of two strings.
        return new Gson().toJson(value);
    }

    @TypeConverter
    public ArrayList<Toppings> jsonToToppingsList(String value) {

        // Without the element type in the token, Gson would fill the list with generic map objects
        // instead of Toppings, and reading an element as Toppings would then fail with a
        // ClassCastException.
        return new Gson().fromJson(value, new TypeToken<ArrayList<Toppings>>() {
        }.getType());

    }

    @TypeConverter
    public String toppingsListToJson(ArrayList<Toppings> value) {

        return new Gson().toJson(value, new TypeToken<ArrayList<Toppings>>() {
        }.getType());

    }

    @TypeConverter

    public ArrayList<CustomAttribute> jsonToCustomAttributeList(String value) {

        return new Gson().fromJson(value, new TypeToken<ArrayList<CustomAttribute>>() {
        }.getType());

    }

    @TypeConverter
    public String customAttributeListToJson(ArrayList<CustomAttribute> value) {

        return new Gson().toJson(value, new TypeToken<ArrayList<CustomAttribute>>() {
        }.getType());

    }

    @TypeConverter
    public ArrayList<CartProduct> jsonToCartProductList(String value) {

        return new Gson().fromJson(value, new TypeToken<ArrayList<CartProduct>>() {
        }.getType());

    }

    @TypeConverter
    public String cartProductListToJson(ArrayList<CartProduct> value) {

        return new Gson().toJson(value, new TypeToken<ArrayList<CartProduct>>() {
        }.getType());

    }

    @TypeConverter
    public ArrayList<Product> jsonToProductList(String value) {

        return new Gson().fromJson(value, new TypeToken<ArrayList<Product>>() {
        }.getType());

    }

    @TypeConverter
    public String productListToJson(ArrayList<Product> value) {

        return new Gson().toJson(value, new TypeToken<ArrayList<Product>>() {
        }.getType());

    }

    @TypeConverter
    public ArrayList<VariantOption> jsonToVariantOptionList(String value) {

        return new Gson().fromJson(value, new TypeToken<ArrayList<VariantOption>>() {
        }.getType());

    }

    @TypeConverter
    public String variantOptionListToJson(ArrayList<VariantOption> value) {

        return new Gson().toJson(value, new TypeToken<ArrayList<VariantOption>>() {
        }.getType());

    }

    @TypeConverter
    public Discount jsonToDiscount(String value) {
        // TextUtils.isEmpty is true for both null and the empty string, so a NULL column and a
        // column holding "" both read back as no discount.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new Gson().fromJson(value, new TypeToken<Discount>() {
        }.getType());

    }

    @TypeConverter
    public String discountToJson(Discount value) {
        // Returning null lets Room bind SQL NULL; handing null to Gson would instead produce the
        // four-character text null.
        if (value == null) {
            return null;
        }
        return new Gson().toJson(value, new TypeToken<Discount>() {
        }.getType());

    }

    @TypeConverter
    public District jsonToDistrict(String value) {

        return new Gson().fromJson(value, new TypeToken<District>() {
        }.getType());

    }

    @TypeConverter
    public String districtToJson(District value) {

        return new Gson().toJson(value, new TypeToken<District>() {
        }.getType());

    }

    @TypeConverter
    public ArrayList<District> jsonToDistrictList(String value) {

        return new Gson().fromJson(value, new TypeToken<ArrayList<District>>() {
        }.getType());

    }

    @TypeConverter
    public String districtListToJson(ArrayList<District> value) {

        return new Gson().toJson(value, new TypeToken<ArrayList<District>>() {
        }.getType());

    }

    @TypeConverter
    public static Address jsonToAddress(String value) {

        Type type = new TypeToken<Address>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String addressToJson(Address value) {
        return new Gson().toJson(value);
    }

    @TypeConverter
    public HashMap<String, String> jsonToStringMap(String value) {
        // Keys and values both come back as strings; a JSON object such as {"k":"v"} yields a
        // one-entry map.
        return new Gson().fromJson(value, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    @TypeConverter
    public String stringMapToJson(HashMap<String, String> value) {
        return new Gson().toJson(value);
    }

    @TypeConverter
    public ArrayList<PaymentMethod> jsonToPaymentMethodList(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<PaymentMethod>>() {
        }.getType());
    }

    @TypeConverter
    public String paymentMethodListToJson(ArrayList<PaymentMethod> value) {
        return new Gson().toJson(value);
    }

    @TypeConverter
    public Contact jsonToContact(String value) {
        // Contact has no type parameters, so its class object is enough for Gson to rebuild it.
        return new Gson().fromJson(value, Contact.class);
    }

    @TypeConverter
    public String contactToJson(Contact value) {
        return new Gson().toJson(value);
    }
}
