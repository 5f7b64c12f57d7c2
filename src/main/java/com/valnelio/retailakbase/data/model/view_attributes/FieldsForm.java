package com.valnelio.retailakbase.data.model.view_attributes;

import java.util.List;

/**
 * A server-defined form, named by its key, with its fields.
 */
public class FieldsForm {
    private String key;
    private List<CustomAttribute> attributes;

    /**
     * The first form with the given key, or null.
     */
    public static FieldsForm getField(List<FieldsForm> forms, String key) {
        if (forms != null)
            for (FieldsForm form : forms)
                if (key.equals(form.key)) return form;
        return null;
    }

    public List<CustomAttribute> getAttributes() {
        return attributes;
    }
}
