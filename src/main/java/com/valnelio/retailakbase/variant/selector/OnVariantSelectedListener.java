/*
 * Receives the index of a variant type and the option picked for it.
 */
package com.valnelio.retailakbase.variant.selector;

import com.valnelio.retailakbase.data.model.variant.VariantOption;

public interface OnVariantSelectedListener {
    void onVariantSelected(int variantIndex, VariantOption variant);
}
