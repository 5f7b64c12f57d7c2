package com.valnelio.retailakbase.data.model.filter;

import java.io.Serializable;
import java.util.List;

/**
 * A criterion the product list can be filtered by (category, brand, price...), with its choices.
 * A criterion of type RANGE has two items, the lower and upper bound.
 */
public class FilterCriteria implements Serializable {
    private int id;
    private String name;
    private String key;
    private String type;
    private List<FilterItem> items;

    public FilterCriteria(int id, String name, String key, List<FilterItem> items) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public List<FilterItem> getItems() {
        return items;
    }

    public boolean hasData() {
        return items != null && !items.isEmpty();
    }
}
