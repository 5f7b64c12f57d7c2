/*
 * Turns one category into the state a data-bound list cell reads. The constructor reads colors
 * from the shared settings resolver, then passes the category to setCategory, which fills the
 * image, title and width fields. setCategory can be called again later to show another category
 * with the same orientation and cell type. getLayoutId maps the cell type to one of four layouts.
 */
package com.valnelio.retailakbase.category;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.CellType;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.Orientation;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.appconfig.ThemeColors;

public class CategoryItemViewModel extends BaseItemViewModel {

    private final AppSettingsResolver settings;
    public ObservableInt cellWidth = new ObservableInt(0);
    public ObservableInt primaryColor = new ObservableInt(0);
    public ObservableInt titleColor = new ObservableInt(0);
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(false);
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    protected final Orientation orientation;
    protected final CellType cellType;
    private Category category;

    public CategoryItemViewModel(Category category, Orientation orientation, CellType cellType, ThemeColors themeManager) {
        super(themeManager);
        this.settings = AppSettingsResolver.getInstance();
        this.orientation = orientation;
        this.cellType = cellType;

        // Apply theme colors using remote settings
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            // primaryColor is set only when dynamic settings are on and otherwise keeps its
            // initial 0. titleColor below always reads the same primary color key.
            primaryColor.set(colorOf(SettingKey.APP_PRIMARY_COLOR));
        }
        titleColor.set(colorOf(SettingKey.APP_PRIMARY_COLOR));

        // setCategory reads orientation, so it must run after that field is assigned above.
        setCategory(category);
    }

    /**
     * Both color fields read through this helper, using the resolver captured in the constructor.
     */
    private Integer colorOf(SettingKey key) {
        return settings.getCustomColor(key);
    }

    @Override
    public int getLayoutId() {
        if (cellType == CellType.CELL_TYPE_VIEW_1) {
            return R.layout.category_item_type_1_layout;
        } else if (cellType == CellType.CELL_TYPE_VIEW_2) {
            return R.layout.category_item_type_2_layout;
        } else if (cellType == CellType.CELL_TYPE_VIEW_3) {
            return R.layout.category_item_type_3_layout;
        } else if (cellType == CellType.ORIENTATION_CUSTOM) {
            return R.layout.category_item_selection_layout;
        }
        return R.layout.category_item_type_1_layout;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;

        // The image wins over the icon. For example, an empty image with icon "a.png" gives
        // "a.png", and if both are empty or null the field gets "".
        String thumbnail = "";
        if (!AppUtils.isEmptyOrNullString(category.getImage())) {
            thumbnail = category.getImage();
        } else if (!AppUtils.isEmptyOrNullString(category.getIcon())) {
            thumbnail = category.getIcon();
        }
        image.set(thumbnail);
        title.set(category.getTitle());
        // The width resource applies only to horizontal lists; any other orientation binds 0.
        int cellSize = 0;
        if (orientation == Orientation.ORIENTATION_HORIZONTAL) {
            cellSize = BaseApplication.getIntegerResource(R.integer.category_item_cell_width);
        }
        cellWidth.set(cellSize);
    }

}
