/*
 * Turns one brand into the state a data-bound list cell reads. The constructor copies the brand's
 * icon and title into observable fields and sets a fixed cell width only for horizontal lists.
 * getLayoutId picks one of two cell layouts from the cell type. The brand itself is kept for
 * getBrand.
 */
package com.valnelio.retailakbase.brand;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.CellType;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.Orientation;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.appconfig.ThemeColors;

public class BrandItemViewModel extends BaseItemViewModel {

    public ObservableField<String> icon = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableInt cellWidth = new ObservableInt(0);
    private final CellType cellType;
    private final Brand brand;

    public BrandItemViewModel(Brand brand, ThemeColors themeManager) {
        // The short form means a horizontal list with the first cell type, so cellWidth gets the
        // brand width resource.
        this(brand, Orientation.ORIENTATION_HORIZONTAL,
                CellType.CELL_TYPE_VIEW_1, themeManager);
    }

    @Override
    public int getLayoutId() {
        if (cellType == CellType.CELL_TYPE_VIEW_1) {
            return R.layout.brand_item_type_1_layout;
        } else if (cellType == CellType.CELL_TYPE_VIEW_2) {
            return R.layout.brand_item_type_2_layout;
        }
        // Any other cell type, including null, falls back to the first layout.
        return R.layout.brand_item_type_1_layout;
    }

    public BrandItemViewModel(Brand brand, Orientation orientation, CellType cellType, ThemeColors themeManager) {
        super(themeManager);
        new ObservableField<>();
        this.cellType = cellType;
        this.brand = brand;
        icon.set(brand.getIcon());
        title.set(brand.getTitle());
        // The width stays 0 for any orientation other than horizontal, including null.
        int cellSize = 0;
        if (orientation == Orientation.ORIENTATION_HORIZONTAL) {
            cellSize = BaseApplication.getIntegerResource(R.integer.brand_item_cell_width);
        }
        cellWidth.set(cellSize);
    }

    public Brand getBrand() {
        return brand;
    }

}
