/*
 * Callback that reports the chosen custom attribute together with its position.
 */
package com.valnelio.retailakbase.home.attribute;

import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;

public interface AttributeSelectionCallback {
    void onAttributeSelected(int position, CustomAttribute value);
}
