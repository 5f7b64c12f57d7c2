/*
 * Each field takes one key of the home reply and holds one section type. HomeContent has no
 * constructor, so a key missing from the reply leaves its field null, and callers of these getters
 * must handle null lists and a null collection.
 */
package com.valnelio.retailakbase.data.model.sections;

import java.util.List;

/**
 * The legacy server's home page: every section in one reply.
 */
public class HomeContent {
    private List<Slider> slider;
    private List<Category> categories;
    private Collection collection;
    private List<Ad> ads;
    private List<Brand> brands;

    public List<Slider> getSlider() {
        return slider;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public Collection getCollection() {
        return collection;
    }

    public List<Ad> getAds() {
        return ads;
    }

    public List<Brand> getBrands() {
        return brands;
    }
}
