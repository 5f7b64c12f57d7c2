package com.valnelio.retailakbase.data.model;

/**
 * The reply to a submitted review.
 */
public class RatingSuccess {
    private String message;

    public String getMessage() {
        return message;
    }
}
