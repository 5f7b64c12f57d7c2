/*
 * Base for home screen sections that reads each section's layout settings. The full constructor
 * picks setting keys from the section kind (categories, brands or collection) and reads see-all,
 * orientation, cell type and span count. It then derives the horizontal flag from the orientation.
 * The short constructor reads no settings and leaves those fields at their defaults.
 */
package com.valnelio.retailakbase.home.section;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.HomeViewTypes;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

import java.util.Objects;

public abstract class HomeSection extends BaseItemViewModel {

    protected final int viewType;
    protected final boolean horizontal;
    public View.OnClickListener clickListener;
    public LayoutTypeMapper.Orientation orientation;
    public LayoutTypeMapper.CellType cellType;
    public ObservableBoolean seeAllEnabled = new ObservableBoolean(false);
    public int spanCount;
    protected final AppSettingsResolver settings;

    /**
     * Leaves clickListener, orientation and cellType null, spanCount 0, and see-all and horizontal
     * false.
     */
    public HomeSection(int viewType, AppSettingsResolver settings) {
        this.viewType = viewType;
        this.settings      = settings;
        this.horizontal = false;
    }

    private boolean readBoolean(SettingKey key) {
        return settings.isFlagEnabled(key);
    }

    /**
     * Reads an integer setting through getCustomColor; null means the setting is not set.
     */
    private Integer readInteger(SettingKey key) {
        return settings.getCustomColor(key);
    }

    /**
     * Hash depends only on the view type, so two sections of the same type hash alike.
     */
    @Override
    public int hashCode() {
        return viewType;
    }

    public HomeSection(int viewType, HomeViewTypes viewTypeRef, View.OnClickListener clickListener, AppSettingsResolver settings, ThemeColors themeColors) {
        super(themeColors);
        this.settings      = settings;
        this.viewType = viewType;
        // The wrapper makes the field non-null even when no listener is passed; a click then does
        // nothing.
        this.clickListener = view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        };

        SettingKey seeAllKey = null;
        SettingKey orientationKey = null;
        SettingKey cellTypeKey = null;
        SettingKey spanCountKey = null;
        int defaultSpan  = 2;

        // Kinds other than the three listed leave every key null, and those null keys are still
        // passed to the settings reads below.
        switch (viewTypeRef) {
            case categories:
                seeAllKey = SettingKey.ENABLE_HOME_CATEGORIES_SEE_ALL;
                orientationKey = SettingKey.HOME_CATEGORIES_ORIENTATION_TYPE;
                cellTypeKey = SettingKey.HOME_CATEGORIES_CELL_TYPE;
                spanCountKey = SettingKey.HOME_CATEGORIES_SPAN_COUNT;
                break;
            case brands:
                seeAllKey = SettingKey.ENABLE_HOME_BRANDS_SEE_ALL;
                orientationKey = SettingKey.HOME_BRANDS_ORIENTATION_TYPE;
                cellTypeKey = SettingKey.HOME_BRANDS_CELL_TYPE;
                spanCountKey = SettingKey.HOME_BRANDS_SPAN_COUNT;
                break;
            case collection:
                seeAllKey = SettingKey.ENABLE_HOME_COLLECTION_SEE_ALL;
                orientationKey = SettingKey.HOME_COLLECTIONS_ORIENTATION_TYPE;
                cellTypeKey = SettingKey.HOME_COLLECTIONS_CELL_TYPE;
                spanCountKey = SettingKey.HOME_COLLECTIONS_SPAN_COUNT;
                break;
            default:
                break;
        }

        // Assign values
        this.seeAllEnabled.set(readBoolean(seeAllKey));
        this.orientation  = LayoutTypeMapper.orientationOf(readInteger(orientationKey));
        this.cellType     = LayoutTypeMapper.cellTypeOf(readInteger(cellTypeKey));
        // A set value replaces the default. For example, a span setting of 3 gives spanCount 3,
        // and no setting gives 2.
        if (readInteger(spanCountKey) != null) {
            this.spanCount = readInteger(spanCountKey);
        } else {
            this.spanCount = defaultSpan;
        }

        // Must run after orientation is assigned, since it is derived from it.
        this.horizontal = Objects.equals(orientation, LayoutTypeMapper.Orientation.ORIENTATION_HORIZONTAL);

    }

}
