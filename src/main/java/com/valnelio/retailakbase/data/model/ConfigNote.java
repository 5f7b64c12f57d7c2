package com.valnelio.retailakbase.data.model;

/**
 * A note of the shop's configuration, named by its key.
 */
public class ConfigNote {
    private String key;
    private String note;

    public String getKey() {
        return key;
    }

    public String getNote() {
        return note;
    }
}
