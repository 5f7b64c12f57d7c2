package com.valnelio.retailakbase.data.model.view_attributes;

import com.valnelio.retailakbase.data.model.product.Attribute;

/**
 * A field of a server-defined form (sign-up, profile, address). A field with a container is sent
 * inside an object of that name.
 */
public class CustomAttribute extends Attribute {
    private String placeholder;
    private String container;
    private boolean required;

    /**
     * The input code a field type is typed with: 2 password, 3 number, 5 phone, 6 e-mail, 1 any
     * other text.
     */
    public static int getInputType(String type) {
        if (PASSWORD.equals(type) || PASSWORD_CONFIRMATION.equals(type)) return 2;
        if (NUMBER.equals(type)) return 3;
        if (PHONE.equals(type)) return 5;
        if (EMAIL.equals(type)) return 6;
        return 1;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getContainer() {
        return container;
    }

    public boolean isRequired() {
        return required;
    }
}
