/*
 * Has only getters over six fields set from outside. Point counts are ints and money values are
 * floats, so prices carry float rounding. Any unset field reads as 0.
 */
package com.valnelio.retailakbase.data.model;

/**
 * The user's loyalty points and what they are worth.
 */
public class LoyaltyInfo {
    private int userPoints;
    private float userPointsPrice;
    private float priceToGet;
    private int pointsToRedeem;
    private float priceToRedeem;
    private float userRedeemedPointsPrice;

    public int getUserPoints() {
        return userPoints;
    }

    public float getUserPointsPrice() {
        return userPointsPrice;
    }

    public float getPriceToGet() {
        return priceToGet;
    }

    public int getPointsToRedeem() {
        return pointsToRedeem;
    }

    public float getPriceToRedeem() {
        return priceToRedeem;
    }

    public float getUserRedeemedPointsPrice() {
        return userRedeemedPointsPrice;
    }
}
