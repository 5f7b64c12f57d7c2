/*
 * Describes one payment option received from the server or built locally, with string constants
 * for known option keys and a check that tells cash options apart from the rest.
 */
package com.valnelio.retailakbase.data.model.payment;

import com.google.gson.annotations.SerializedName;

import app.strings.StringDecryptor;

import java.io.Serializable;
import java.util.Objects;

public class PaymentMethod implements Serializable {

    public static final String PAYMENT_METHOD_CASH_ON_DELIVERY = StringDecryptor.decrypt(-43392362346664L);
    public static final String PAYMENT_METHOD_CASH = StringDecryptor.decrypt(-43465376790696L);
    public static final String PAYMENT_METHOD_CREDIT_CARD = StringDecryptor.decrypt(-43486851627176L);

    @SerializedName("id")
    private int id;

    /**
     * Filled from either "key" or "type", and name likewise from "name" or "title", so both
     * response shapes map here.
     */
    @SerializedName(value = "key", alternate = "type")
    private String key;

    @SerializedName(value = "name", alternate = "title")
    private String name;

    public PaymentMethod(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isCashPayment() {
        // key must be non-null, since it is upper-cased before being compared with two stored
        // constants; a match on either counts as cash.
        return Objects.equals(StringDecryptor.decrypt(-43297873066152L), key.toUpperCase()) ||
                Objects.equals(StringDecryptor.decrypt(-43319347902632L), key.toUpperCase());
    }
}
