/*
 * Holds the filter choices the server offers, brands, categories and a price range, and converts
 * brands and categories into FilterItem lists of id and title for display as filter items.
 */
package com.valnelio.retailakbase.data.model.product;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.data.model.filter.FilterItem;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FiltersOptions {

    @SerializedName("brands")
    private List<Brand> brands;

    @SerializedName("categories")
    private List<Category> categories;

    /**
     * Prices stay 0 when the response omits them.
     */
    @SerializedName("max_price")
    private float maxPrice;

    @SerializedName("min_price")
    private float minPrice;

    public FiltersOptions() {
    }

    public FiltersOptions(List<Brand> brands, List<Category> categories, float minPrice, float maxPrice) {
        this.brands = brands;
        this.categories = categories;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public List<FilterItem> getBrandsFilterItems() {
        // Builds a new list on each call, so edits to the result do not touch the stored brands; a
        // null or empty brand list gives an empty list.
        List<FilterItem> brands = new ArrayList<>();

        if (!AppUtils.isListEmpty(this.brands))
            for (Brand brand : this.brands)
                brands.add(new FilterItem(brand.getId(), brand.getTitle()));
        return brands;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<FilterItem> getCategoriesFilterItems() {
        // Same mapping as for brands: category id and title per item, empty when there are no
        // categories.
        List<FilterItem> categories = new ArrayList<>();

        if (!AppUtils.isListEmpty(this.categories))
            for (Category category : this.categories)
                categories.add(new FilterItem(category.getId(), category.getTitle()));

        return categories;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public float getMinPrice() {
        return minPrice;
    }
}
