package com.valnelio.retailakbase.data.model;

/**
 * A recipe the user saved.
 */
public class Recipe {
    private int id;

    public int getId() {
        return id;
    }
}
