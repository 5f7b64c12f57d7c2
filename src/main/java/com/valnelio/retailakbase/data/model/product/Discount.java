/*
 * Holds a price discount read by Gson, whose fields accept two JSON key spellings each so more
 * than one response shape maps onto it.
 */
package com.valnelio.retailakbase.data.model.product;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Discount implements Serializable {

    @Expose
    @SerializedName(value = "tag", alternate = "discount_tag")
    private String discountTag;

    /**
     * Either key lands here, so this may hold a discounted price or a rate depending on the
     * response.
     */
    @Expose
    @SerializedName(value = "discounted_price", alternate = "discounted_rate")
    private float discountRate;

    @Expose
    @SerializedName(value = "id", alternate = "item_price_id")
    private int itemPriceId;

    public float getDiscountRate() {
        return discountRate;
    }

    public String getDiscountTag() {
        // Null or empty tags come back as an empty string, so display code need not check for
        // null.
        return TextUtils.isEmpty(discountTag) ? "" : discountTag;
    }

    public float getDiscountValue(float price) {
        return discountRate;
    }

    public int getItemPriceId() {
        return itemPriceId;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountTag(String discountTag) {
        this.discountTag = discountTag;
    }

    public void setItemPriceId(int itemPriceId) {
        this.itemPriceId = itemPriceId;
    }
}
