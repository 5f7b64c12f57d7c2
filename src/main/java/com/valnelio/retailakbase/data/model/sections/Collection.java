/*
 * A titled list of products, filled from JSON. HomeContent and OrderSuggestion each hold one, and
 * getCollectionProducts returns one looked up by its String id.
 */
package com.valnelio.retailakbase.data.model.sections;

import com.valnelio.retailakbase.data.model.product.Product;

import java.io.Serializable;
import java.util.List;

public class Collection implements Serializable {
    private String id;
    private String title;
    private List<Product> products;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Product> getProducts() {
        return products;
    }
}
