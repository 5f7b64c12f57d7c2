package com.valnelio.retailakbase.data.model.food;

/**
 * A branch to pick an order up from.
 */
public class Branches extends Store {
    private int id;

    public int getId() {
        return id;
    }
}
