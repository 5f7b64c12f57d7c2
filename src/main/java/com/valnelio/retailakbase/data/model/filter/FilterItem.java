package com.valnelio.retailakbase.data.model.filter;

import java.io.Serializable;

/**
 * One choice of a filter criterion; for a range, the two items hold the bounds in their ids.
 */
public class FilterItem implements Serializable {
    private String id;
    private String title;

    public FilterItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
