package com.valnelio.retailakbase.data.model.autoship;

import java.io.Serializable;

/**
 * What the app sends to create or update an autoship: its name, how often it repeats and where
 * it goes.
 */
public class AutoshipBase implements Serializable {
    public int id;
    public String name;
    public int repetitionId;
    public Integer addressId;

    public AutoshipBase() {
    }

    public AutoshipBase(String name, int repetitionId, Integer addressId) {
        this.name = name;
        this.repetitionId = repetitionId;
        this.addressId = addressId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRepetitionId() {
        return repetitionId;
    }
}
