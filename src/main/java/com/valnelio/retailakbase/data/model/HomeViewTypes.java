package com.valnelio.retailakbase.data.model;

/**
 * Kind of a home section, as the server names it.
 */
public enum HomeViewTypes {
    slider, ads, embeddedHtml, categories, brands, concern, collection
}
