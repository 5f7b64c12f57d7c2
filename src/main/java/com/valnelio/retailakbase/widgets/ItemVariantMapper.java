/*
 * Maps a layout type code to an item variant: 0 to 3 give cell, expandable, selector and grid
 * selector in that order, and any other value falls back to the cell variant.
 */
package com.valnelio.retailakbase.widgets;

public class ItemVariantMapper {

    public static ItemVariant variantOf(int paramType) {
        if (paramType == 0) {
            return ItemVariant.ITEM_CELL_VARIANTS;
        }
        else if (paramType == 1) {
            return ItemVariant.EXPANDABLE_VARIANTS;
        }
        else if (paramType == 2) {
            return ItemVariant.SELECTOR_VARIANTS;
        }
        else if (paramType == 3) {
            return ItemVariant.GRID_SELECTOR_VARIANTS;
        }
        return ItemVariant.ITEM_CELL_VARIANTS;
    }

    public enum ItemVariant {
        ITEM_CELL_VARIANTS,
        EXPANDABLE_VARIANTS,
        SELECTOR_VARIANTS,
        GRID_SELECTOR_VARIANTS,
    }
}
