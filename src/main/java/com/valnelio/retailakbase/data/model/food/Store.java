package com.valnelio.retailakbase.data.model.food;

import java.io.Serializable;

/**
 * A shop location with its coordinates as text; distance is the text the list shows once sorted
 * by distance.
 */
public class Store implements Serializable {
    protected String name;
    protected String description;
    protected String phone;
    protected String lat;
    protected String lan;
    protected String distance;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getLat() {
        return lat;
    }

    public String getLan() {
        return lan;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
