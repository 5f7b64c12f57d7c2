/*
 * A plain holder filled either by the server or through the setters. orderId, date, paymentMethod,
 * promoCode, subtotalPrice, totalPrice, address and products have setters. status, shippingRate,
 * vat and branch have only getters, so an order built locally leaves them at null or 0. All money
 * values are floats.
 */
package com.valnelio.retailakbase.data.model.order;

import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.product.CartProduct;

import java.io.Serializable;
import java.util.List;

/**
 * A placed order as the orders history and order details give it, also built locally from the
 * checkout screen for the success screen and analytics.
 */
public class Order implements Serializable {
    /**
     * An int, so it is 0 until it is set or supplied.
     */
    private int orderId;
    private String date;
    private String status;
    private String paymentMethod;
    private String promoCode;
    /**
     * The four prices are stored separately, and nothing here derives the total from the others.
     * Setting subtotalPrice to 10 leaves totalPrice unchanged.
     */
    private float subtotalPrice;
    private float shippingRate;
    private float vat;
    private float totalPrice;
    /**
     * address and branch are independent fields. Either, both or neither may be set, and nothing
     * here picks one.
     */
    private Address address;
    private Branches branch;
    private List<CartProduct> products;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public float getSubtotalPrice() {
        return subtotalPrice;
    }

    public void setSubtotalPrice(float subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public float getShippingRate() {
        return shippingRate;
    }

    public float getVat() {
        return vat;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStatus() {
        return status;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Branches getBranch() {
        return branch;
    }

    public List<CartProduct> getProducts() {
        return products;
    }

    /**
     * Keeps a reference to the given list, so later changes to that list show up in the order.
     */
    public void setProducts(List<CartProduct> products) {
        this.products = products;
    }
}
