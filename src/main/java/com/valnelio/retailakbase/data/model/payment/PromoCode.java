/*
 * Holds the result of applying a promo code as parsed by Gson: the rate and its type, the amount
 * after discount and whether shipping becomes free.
 */
package com.valnelio.retailakbase.data.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.strings.StringDecryptor;

import java.io.Serializable;
import java.util.Objects;

public class PromoCode implements Serializable {

    public static final String DISCOUNT_TYPE_AMOUNT = StringDecryptor.decrypt(-43572750973096L);
    public static final String DISCOUNT_TYPE_PERCENTAGE = StringDecryptor.decrypt(-43602815744168L);

    @SerializedName("discount_rate")
    @Expose
    private float discountRate;

    @SerializedName("discount_type")
    @Expose
    private String discountType;

    /**
     * Boxed so a response without this key leaves it null rather than 0; callers must check before
     * unboxing.
     */
    @SerializedName("amount_after_discount")
    @Expose
    private Float discountValue;

    @SerializedName("has_free_shipping")
    @Expose
    private boolean isFreeShipping;

    public float getDiscountRate() {
        return discountRate;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Float getDiscountValue() {
        return discountValue;
    }

    public boolean isFreeShipping() {
        return isFreeShipping;
    }

    public boolean isPercentageDiscount() {
        // Any discount type other than the one stored constant is treated as a percentage.
        return !Objects.equals(discountType, StringDecryptor.decrypt(-43542686202024L));
    }
}
