package com.valnelio.retailakbase.data.model.product;

import java.io.Serializable;

/**
 * A search suggestion or a recent search: the product id when it stands for a product, and the
 * text shown.
 */
public class SearchSuggestion implements Serializable {
    private int id;
    private String name;

    public SearchSuggestion(String name) {
        this.name = name;
    }

    public SearchSuggestion(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
