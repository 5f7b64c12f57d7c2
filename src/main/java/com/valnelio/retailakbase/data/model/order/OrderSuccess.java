package com.valnelio.retailakbase.data.model.order;

import java.io.Serializable;

/**
 * The reply to placing an order: its id, the loyalty points it earned and, for online payment,
 * the payment page URL.
 */
public class OrderSuccess implements Serializable {
    private int orderId;
    private String paymentUrl;
    private int gainedPoints;
    private int daysUntilRefund;

    public OrderSuccess() {
    }

    public OrderSuccess(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public int getGainedPoints() {
        return gainedPoints;
    }

    public int getDaysUntilRefund() {
        return daysUntilRefund;
    }
}
