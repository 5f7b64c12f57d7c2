/*
 * Adds to a product the variant choices that pick out one concrete variant, read from
 * "variant_values" or "variant_option". The list stays null until JSON or setVariantOptions fills
 * it.
 */
package com.valnelio.retailakbase.data.model.product;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.data.model.variant.VariantOption;

import java.io.Serializable;
import java.util.ArrayList;

public class VariantProduct extends ProductBase implements Serializable {
    @SerializedName(alternate = "variant_option", value = "variant_values")
    protected ArrayList<VariantOption> variantOptions;

    public VariantProduct() {
        super();
    }

    public ArrayList<VariantOption> getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(ArrayList<VariantOption> variantOptions) {
        this.variantOptions = variantOptions;
    }

    public VariantProduct(int itemId) {
        super(itemId);
    }
}
