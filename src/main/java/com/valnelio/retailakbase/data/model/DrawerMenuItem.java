/*
 * Describes one drawer row: an icon resource, a title string resource resolved to text at
 * construction, and an optional link. The constructor used sets the row layout: the icon-plus-URL
 * form makes a social row, the no-argument form a placeholder, and the other forms a normal menu
 * row.
 */
package com.valnelio.retailakbase.data.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class DrawerMenuItem extends BaseItemViewModel {
    @DrawableRes
    public int iconRes;
    public ObservableField<String> title = new ObservableField<>("");
    @StringRes
    protected int titleRes;
    boolean isSocial = false;
    private String url;
    protected boolean isTemp = false;

    public DrawerMenuItem() {
        // The no-argument form leaves title empty and makes getLayoutId choose the temp layout.
        isTemp = true;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getLayoutId() {
        // Social is checked before temp. Different constructors set the two flags, so at most one
        // of them is true.
        return isSocial ? R.layout.drawer_menu_item_social_layout :
                (isTemp ? R.layout.drawer_menu_temp_layout : R.layout.drawer_menu_item_layout);
    }

    public String getUrl() {
        return url;
    }

    public DrawerMenuItem(@StringRes int titleRes, @DrawableRes int iconRes) {
        this(titleRes, iconRes, null);
    }

    public DrawerMenuItem(@DrawableRes int iconRes, String url) {
        this(0, iconRes, url);
        // This flag is set after the chained constructor has run, which moves the item to the
        // social layout.
        isSocial = true;
    }

    public DrawerMenuItem(@StringRes int titleRes, @DrawableRes int iconRes, String url) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        title.set(AppUtils.getFormattedStringRes(titleRes));
        this.url = url;
    }
}
