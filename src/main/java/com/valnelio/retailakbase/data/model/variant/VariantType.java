/*
 * Describes one variant dimension, such as a set of options, together with its values as Gson
 * parses them. isColor decides whether the dimension should be treated as colors.
 */
package com.valnelio.retailakbase.data.model.variant;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.fashion.ColorPattern;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class VariantType implements Serializable {
    private static final String VARIANT_TYPE_SIZES = "sizes";
    private static final String VARIANT_TYPE_COLORS = "colors";

    @SerializedName("id") private String keyId;
    @SerializedName(alternate = "key", value = "code") private String key;
    @SerializedName("is_color") private boolean isColor;
    @SerializedName("name") private String name;
    @SerializedName("values") private List<Variant> values;

    public String getKeyId() {
        return keyId;
    }

    public String getName() {
        return name;
    }

    public List<Variant> getValues() {
        return values;
    }

    public boolean isColor() {
        // && binds tighter than ||, so the last test means the list is non-empty and its first
        // value is a ColorPattern. Any one of the three tests gives true. Example: the flag is
        // false, the key is "sizes" and the first value is a plain Variant, which gives false.
        return isColor
            || Objects.equals(key, VARIANT_TYPE_COLORS)
            || !AppUtils.isListEmpty(getValues())
            && getValues().get(0) instanceof ColorPattern;
    }
}
