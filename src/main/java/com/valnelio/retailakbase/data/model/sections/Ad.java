/*
 * An image with its URL. It has getters only, so the values come from deserialized JSON.
 */
package com.valnelio.retailakbase.data.model.sections;

import java.io.Serializable;

public class Ad implements Serializable {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
