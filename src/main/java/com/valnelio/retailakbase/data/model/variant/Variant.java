package com.valnelio.retailakbase.data.model.variant;

/**
 * One value of a variant type (a size, a colour...), with its display name and value.
 */
public class Variant extends VariantOption {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
