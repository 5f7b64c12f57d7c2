package com.valnelio.retailakbase.data.model.fashion;

import com.valnelio.retailakbase.data.model.variant.Variant;

/**
 * A colour variant value with its colour code and pattern image.
 */
public class ColorPattern extends Variant {
    private String code;
    private String pattern;

    public String getCode() {
        return code;
    }

    public String getPattern() {
        return pattern;
    }
}
