package com.valnelio.retailakbase.data.model.autoship;

/**
 * How often an autoship repeats, as the server lists the choices.
 */
public class AutoshipRepetition {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
