package com.valnelio.retailakbase.data.model.sections;

import java.util.List;

/**
 * The legacy server's suggestions after an order: a collection and ads.
 */
public class OrderSuggestion {
    private Collection collections;
    private List<Ad> ads;

    public Collection getCollections() {
        return collections;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
