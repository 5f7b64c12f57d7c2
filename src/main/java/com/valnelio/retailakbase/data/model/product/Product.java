/*
 * Full product model parsed by Gson, adding favourite state, category, attributes, size-guide
 * images, tags, variants and a bindable rating to ProductBase. Variant products and variant types
 * come as two lists, and hasVariants needs both non-empty before the product counts as having
 * variants.
 */
package com.valnelio.retailakbase.data.model.product;

import androidx.databinding.ObservableFloat;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.model.variant.VariantType;
import com.valnelio.retailakbase.binding.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Product extends ProductBase implements Serializable {

    @SerializedName(value = "is_favourite", alternate = "favourite")
    private boolean isFavourite;

    @SerializedName("main_cat")
    private Category productCategory;

    @SerializedName("attributes")
    private List<Attribute> attributes;

    @SerializedName("chart_images")
    private ArrayList<String> sizeGuideUrl;

    @SerializedName("featured_tags")
    private List<FeaturedTag> featuredTags;

    /**
     * Accepts either "variations_products" or "variants_products" as the key.
     */
    @SerializedName(value = "variations_products", alternate = "variants_products")
    private List<VariantProduct> variantProducts;

    @SerializedName("variants")
    private List<VariantType> variantTypes;

    @SerializedName("artist")
    private String artist;

    @SerializedName("material")
    private String material;

    @SerializedName("color")
    private String color;

    /**
     * An ObservableFloat so bound views update when setRate changes it; it starts at 0.
     */
    private ObservableFloat rate = new ObservableFloat(0);

    public List<Attribute> getAttributes() {
        return attributes;
    }

    /**
     * Same value as isFavourite, offered under a getter-style name.
     */
    public boolean getFavourite() {
        return isFavourite;
    }

    public List<FeaturedTag> getFeaturedTags() {
        return featuredTags;
    }

    public Category getProductCategory() {
        return productCategory;
    }

    /**
     * Despite its name, this returns whether the product has variants, whose choice sets the price.
     */
    public boolean getProductDetails() {
        return hasVariants();
    }

    public ObservableFloat getRate() {
        return rate;
    }

    public ArrayList<String> getSizeGuideUrl() {
        return sizeGuideUrl;
    }

    public List<VariantProduct> getVariantProducts() {
        return variantProducts;
    }

    public List<VariantType> getVariantTypes() {
        return variantTypes;
    }

    public boolean hasVariants() {
        // A product with variant types but no variant products, or the reverse, returns false.
        return (!AppUtils.isListEmpty(variantProducts) && !AppUtils.isListEmpty(variantTypes));
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setRate(float rate) {
        // Sets the observable in place instead of replacing it, so existing bindings keep watching
        // the same object.
        this.rate.set(rate);
    }
}
