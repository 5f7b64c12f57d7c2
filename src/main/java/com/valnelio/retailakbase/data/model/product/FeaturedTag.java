/*
 * A tag's name, image URL and background colour. There is no constructor or setter, so the values
 * come only from JSON deserialization.
 */
package com.valnelio.retailakbase.data.model.product;

import java.io.Serializable;

public class FeaturedTag implements Serializable {
    private String name;
    private String imageUrl;
    private String backgroundColor;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
