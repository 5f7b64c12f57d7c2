/*
 * A brand's id, title and icon. The id is a String, which matches the String brandId query
 * parameters the services take.
 */
package com.valnelio.retailakbase.data.model.sections;

import java.io.Serializable;

public class Brand implements Serializable {
    private String id;
    private String title;
    private String icon;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
