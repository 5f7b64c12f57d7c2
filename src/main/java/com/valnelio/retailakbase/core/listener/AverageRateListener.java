package com.valnelio.retailakbase.core.listener;

/**
 * Receives the average rating that comes with a page of reviews.
 */
public interface AverageRateListener {
    void onAverageRate(float averageRate);
}
