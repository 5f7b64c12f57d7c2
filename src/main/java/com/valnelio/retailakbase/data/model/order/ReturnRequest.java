package com.valnelio.retailakbase.data.model.order;

import com.valnelio.retailakbase.data.model.product.CartProduct;

import java.util.List;

/**
 * A request to return items of an order: the order, the reason, and each item with its returned
 * quantity.
 */
public class ReturnRequest {
    private int orderId;
    private String reason;
    private List<CartProduct> products;

    public ReturnRequest(int orderId, String reason, List<CartProduct> products) {
        this.orderId = orderId;
        this.reason = reason;
        this.products = products;
    }
}
