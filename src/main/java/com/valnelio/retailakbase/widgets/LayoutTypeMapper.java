/*
 * Turns integer codes into an orientation and a cell type, either directly or after reading an
 * integer resource through BaseApplication. Codes that match nothing fall back to vertical
 * orientation and the first cell type.
 */
package com.valnelio.retailakbase.widgets;

import com.valnelio.retailakbase.ui.base.BaseApplication;

public class LayoutTypeMapper {

    public static Orientation orientationOf(Integer orientation) {
        // The boxed Integer is unboxed for each comparison, so a null argument throws
        // NullPointerException.
        if (orientation == 0) {
            return Orientation.ORIENTATION_VERTICAL;
        } else if (orientation == 1) {
            return Orientation.ORIENTATION_HORIZONTAL;
        } else if (orientation == 2) {
            return Orientation.ORIENTATION_GRID;
        }
        return Orientation.ORIENTATION_VERTICAL;
    }

    @SuppressWarnings("NewApi")
    public static Orientation orientationOfPosition(int position) {
        // position is used as an integer resource id, and the value read from it is mapped by
        // orientationOf.
        return orientationOf(BaseApplication.getIntegerResource(position));
    }

    public static CellType cellTypeOf(Integer type) {
        // Several codes share a type: 0, 1 and 7 give view 1; 2 and 8 give view 2; 3 and 9 give
        // view 3. Codes 4, 5 and 6 map one to one, and any other code, such as 10, gives view 1.
        if (type == 0 || type == 1 || type == 7) {
            return CellType.CELL_TYPE_VIEW_1;
        } else if (type == 2 || type == 8) {
            return CellType.CELL_TYPE_VIEW_2;
        } else if (type == 3 || type == 9) {
            return CellType.CELL_TYPE_VIEW_3;
        } else if (type == 4) {
            return CellType.CELL_TYPE_VIEW_4;
        } else if (type == 5) {
            return CellType.CELL_TYPE_VIEW_5;
        } else if (type == 6) {
            return CellType.ORIENTATION_CUSTOM;
        }
        return CellType.CELL_TYPE_VIEW_1;
    }

    @SuppressWarnings("NewApi")
    public static CellType cellTypeOfPosition(int position) {
        return cellTypeOf(BaseApplication.getIntegerResource(position));
    }

    public enum Orientation {
        ORIENTATION_VERTICAL,
        ORIENTATION_HORIZONTAL,
        ORIENTATION_GRID,
    }

    public enum CellType {
        CELL_TYPE_VIEW_1,
        CELL_TYPE_VIEW_2,
        CELL_TYPE_VIEW_3,
        CELL_TYPE_VIEW_4,
        CELL_TYPE_VIEW_5,
        ORIENTATION_CUSTOM,
    }
}
