/*
 * Models a typed key/value field whose value is kept as a raw JSON element, so one slot can hold
 * either a single string or a list of strings. The type string, compared with the constants here,
 * picks how the value is read: multi-selection values parse as a string array, every other type as
 * one string. getValue and getItemValues call each other but branch on the same type, so neither
 * loops back.
 */
package com.valnelio.retailakbase.data.model.product;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.binding.AppUtils;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Attribute implements Serializable {

    /**
     * Source-only retention means this marker leaves no trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AttributeType {
    }

    public static final String TEXT = "TEXT";
    public static final String MULTI_SELECTION = "MULTISELECT";
    public static final String NUMBER = "NUMBER";
    public static final String PHONE = "PHONE";
    public static final String EMAIL = "EMAIL";
    public static final String PASSWORD = "PASSWORD";
    public static final String PASSWORD_CONFIRMATION = "PASSWORD_COMNFIRMATION";
    public static final String DROPDOWN = "DROPDOWN";
    public static final String MAP = "MAP";
    public static final String BOOLEAN = "BOOLEAN";
    public static final String LAT = "lat";
    public static final String LNG = "lng";

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("key")
    protected String key;

    @SerializedName("value")
    protected JsonElement value;

    @SerializedName("type")
    protected String type;

    /**
     * Options come from either "values" or "sub_districts".
     */
    @SerializedName(value = "values", alternate = "sub_districts")
    protected List<CustomAttribute> values;

    public int getId() {
        return id;
    }

    public ArrayList<String> getItemValues() {
        if (Objects.equals(type, Attribute.MULTI_SELECTION)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // With a JSON value of ["red","blue"] this returns both strings; getValue then yields
            // "red".
            return gson.fromJson(value, type);
        } else {
            ArrayList<String> values = new ArrayList<>();

            values.add(getValue());
            return values;
        }
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        if (Objects.equals(type, Attribute.MULTI_SELECTION)) {
            List<String> itemValues = getItemValues();

            // An empty or missing list gives null instead of throwing on get(0).
            return AppUtils.isListEmpty(itemValues) ? null : itemValues.get(0);
        } else
            return new Gson().fromJson(value, String.class);
    }

    public List<CustomAttribute> getValues() {
        return values;
    }

    public void setValue(String value) {
        // Stores a JSON string primitive, the form getValue reads back for non-multi-selection
        // types.
        this.value = new Gson().toJsonTree(value);
    }

    public void setValue(ArrayList<String> values) {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // The type token keeps the element type so the list is stored as a JSON array of strings.
        this.value = new Gson().toJsonTree(values, type);
    }
}
