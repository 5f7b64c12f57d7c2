/*
 * Extends a variant product with cart and return details parsed by Gson; fields marked @Ignore
 * stay out of Room storage while ingredients and total price are kept. The getters turn a missing
 * return quantity and total price into 0.
 */
package com.valnelio.retailakbase.data.model.product;

import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartProduct extends VariantProduct {

    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_RETURNED = "returned";

    @Ignore
    @SerializedName("returned")
    private boolean isReturned;

    /**
     * The key must match the JSON exactly; editing its spelling would leave ingredients null after
     * parsing.
     */
    @SerializedName("sandwich_ingrediants")
    private ArrayList<Product> ingredients;

    @Ignore
    @SerializedName("return_reason")
    private String returnReason;

    @Ignore
    @SerializedName("returned_status")
    private String returnStatus;

    @Ignore
    @SerializedName("returned_qty")
    private Integer returnedQty;

    @SerializedName("total_price")
    protected Float totalPrice;

    public CartProduct() {
    }

    public ArrayList<Product> getIngredients() {
        return ingredients;
    }

    @Ignore
    public String getReturnReason() {
        return returnReason;
    }

    @Ignore
    public String getReturnStatus() {
        return returnStatus;
    }

    @Ignore
    public Integer getReturnedQty() {
        // A missing returned_qty reads as 0, so callers never unbox a null.
        return returnedQty == null ? 0 : returnedQty;
    }

    public Float getTotalPrice() {
        // Null reads as 0, which covers items built with the CartItemProduct constructors that
        // never set a total.
        return totalPrice == null ? 0 : totalPrice;
    }

    @Ignore
    public Boolean isReturned() {
        // Boxes the primitive flag, so this never returns null.
        return isReturned;
    }

    public void setIngredients(ArrayList<Product> ingredients) {
        this.ingredients = ingredients;
    }

    @Ignore
    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    @Ignore
    public void setReturnedQty(int returnedQty) {
        this.returnedQty = returnedQty;
    }

    public void setTotalPrice(Float totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public String toString() {
        return '{' + "title='" + title + ", price=" + price + ", cartQuantity=" + cartQuantity + ", id="
                + id + '}';
    }

    public CartProduct(int id) {
        super(id);
    }
}
