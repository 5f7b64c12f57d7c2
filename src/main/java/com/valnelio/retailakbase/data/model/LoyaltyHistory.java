package com.valnelio.retailakbase.data.model;

/**
 * One entry of the user's loyalty points history: the order and the points it gained or
 * redeemed.
 */
public class LoyaltyHistory {
    private int orderId;
    private String date;
    private int gainedPoints;
    private int redeemedPoints;

    public int getOrderId() {
        return orderId;
    }

    public String getDate() {
        return date;
    }

    public int getGainedPoints() {
        return gainedPoints;
    }

    public int getRedeemedPoints() {
        return redeemedPoints;
    }
}
