/*
 * Subcategory cell for the category details screen: a vertical CategoryItemViewModel whose layout
 * becomes category_item_sub_layout when the cell type is CELL_TYPE_VIEW_4, the type bindCategory
 * passes. Any other cell type falls back to the parent's layout.
 */
package com.valnelio.retailakbase.ui.view.category_details;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

public class SubCategoryItem extends CategoryItemViewModel {
    @Override
    public int getLayoutId() {
        if (this.cellType == LayoutTypeMapper.CellType.CELL_TYPE_VIEW_4) {
            return R.layout.category_item_sub_layout;
        }
        return super.getLayoutId();
    }

    public SubCategoryItem(Category category, LayoutTypeMapper.CellType cellType, ThemeColors themeColors) {
        // Orientation is fixed to vertical, so callers choose only the cell type and theme
        // colours.
        super(category, LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL, cellType, themeColors);
    }
}
