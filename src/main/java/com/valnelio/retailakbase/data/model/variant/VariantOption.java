/*
 * Pairs a variant key id with the id of the chosen value. Each id is read from either of two JSON
 * names. Equality depends on both ids.
 */
package com.valnelio.retailakbase.data.model.variant;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class VariantOption implements Serializable {
    @SerializedName(alternate = "key_id", value = "variant_id") private String keyId;
    @SerializedName(alternate = "value_id", value = "id") private String valueId;

    public VariantOption() {
    }

    /**
     * Scans in order and returns the first option whose key id equals keyId, or null if none does.
     * The comparison calls equals on the argument, so options with a null key id simply do not
     * match.
     */
    public static VariantOption findVariantWithKey(List<VariantOption> variantOptions, String keyId) {
        for (VariantOption variant : variantOptions)
            if (keyId.equals(variant.getKeyId()))
                return variant;
        return null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both ids must match, and Objects.equals treats two null ids as equal.
        return obj instanceof VariantOption && Objects.equals(((VariantOption) obj).keyId, keyId)
            && Objects.equals(((VariantOption) obj).valueId, valueId);
    }

    public String getKeyId() {
        return keyId;
    }

    public String getValueId() {
        return valueId;
    }

    @Override
    public String toString() {
        // Example: key "3" and value "7" give {key_id: 3, value_id: 7}.
        return "{key_id: " + keyId + ", value_id: " + valueId + "}";
    }

    public VariantOption(String keyId, String valueId) {
        this.keyId = keyId;
        this.valueId = valueId;
    }
}
