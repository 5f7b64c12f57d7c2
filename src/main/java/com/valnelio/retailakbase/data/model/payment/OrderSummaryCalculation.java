/*
 * Holds the price breakdown of an order as Gson reads it from the server, with setters that let
 * callers overwrite most amounts; the loyalty discount and the total after loyalty have no setter
 * and keep whatever was parsed, or 0 when absent.
 */
package com.valnelio.retailakbase.data.model.payment;

import com.google.gson.annotations.SerializedName;

public class OrderSummaryCalculation {

    @SerializedName("discount")
    private float discount;

    /**
     * This key is camel-case, unlike the snake-case keys of the other fields.
     */
    @SerializedName("loyaltyDiscount")
    private float loyaltyDiscount;

    @SerializedName("shipping_rate")
    private float shippingRate;

    @SerializedName("shipping_rule")
    private float shippingRule;

    /**
     * The server's "total_price" lands in subtotalPrice, while "final_total_price" below fills
     * totalPrice, so the field names are shifted against the JSON keys.
     */
    @SerializedName("total_price")
    private float subtotalPrice;

    @SerializedName("final_total_price")
    private float totalPrice;

    @SerializedName("final_total_price_after_loyalty")
    private float totalPriceAfterLoyalty;

    @SerializedName("vat")
    private float vat;

    public float getDiscount() {
        return discount;
    }

    public float getLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    public float getShippingRate() {
        return shippingRate;
    }

    public float getShippingRule() {
        return shippingRule;
    }

    public float getSubtotalPrice() {
        return subtotalPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public float getTotalPriceAfterLoyalty() {
        return totalPriceAfterLoyalty;
    }

    public float getVat() {
        return vat;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setShippingRate(float shippingRate) {
        this.shippingRate = shippingRate;
    }

    public void setShippingRule(float shippingRule) {
        this.shippingRule = shippingRule;
    }

    public void setSubtotalPrice(float subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVat(float vat) {
        this.vat = vat;
    }
}
