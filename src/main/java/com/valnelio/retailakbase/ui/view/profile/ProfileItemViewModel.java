/*
 * Row model for the profile menu. A real row carries an optional icon, a title string resource
 * that the profile screen dispatches clicks by, the displayed title text, an enabled flag and a
 * tint color. Rows built from a dynamic content Section use the section's id as the title resource
 * and its name as the text. The no-argument constructor builds a placeholder row with its own
 * layout.
 */
package com.valnelio.retailakbase.ui.view.profile;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class ProfileItemViewModel extends BaseItemViewModel {
    public ObservableInt tintColor = new ObservableInt(0);
    public ObservableField<String> title = new ObservableField("");
    public Drawable icon = null;

    public boolean enabled = true;
    /**
     * Compared against string resource ids in ProfileViewModel.onItemClick; it stays 0 on
     * placeholder rows.
     */
    private int titleRes = 0;

    public int getTitleRes() {
        return titleRes;
    }


    private boolean dummy;


    @Override
    public int getLayoutId() {
        return dummy ? R.layout.dummy_data : R.layout.profile_item_layout;
    }

    public ProfileItemViewModel(@DrawableRes int icon, @StringRes int titleRes, ThemeColors parent) {
        this(icon,titleRes,true,0,parent);

    }
    public ProfileItemViewModel(@DrawableRes int icon, @StringRes int titleRes, boolean enabled, ThemeColors parent) {
        this(icon,titleRes,enabled,0,parent);
    }
    public ProfileItemViewModel(@DrawableRes int icon,Section section, ThemeColors parent) {
        // The section id goes in as titleRes, so onItemClick reaches the section only when that id
        // matches none of the resources it checks.
        this(icon,section.getId(),section.getName(),true,0,parent);
        this.section=section;
    }

    public ProfileItemViewModel(@DrawableRes int icon, @StringRes int titleRes, boolean enabled,int color, ThemeColors parent) {
        // The title text is resolved from the resource once, at construction.
        this(icon, titleRes, AppUtils.getFormattedStringRes(titleRes), enabled, color, parent);
    }
    public ProfileItemViewModel(@DrawableRes int icon, @StringRes int titleRes,String titleText, boolean enabled,int color, ThemeColors parent) {
        super(parent);
        // An icon id of 0 leaves icon null, as the sign-in and sign-out rows do.
        if (icon != 0) {
            this.icon = AppUtils.getDrawableCompat(icon);

        }
        this.titleRes = titleRes;
        this.title.set(titleText);
        this.dummy = false;
        this.enabled = enabled;
        // A color of 0 means the default white tint, so a color whose int value is 0 cannot be
        // requested.
        this.tintColor.set(color == 0 ? AppUtils.getColorCompat(R.color.white) : color);
    }

    // Placeholder row shown as a divider between menu groups
    public ProfileItemViewModel() {
        // Every other field keeps its default: empty title, titleRes 0, enabled true, no icon and
        // tint 0.
        this.dummy = true;
    }

    public Section getSection() {
        return section;
    }

   private Section section;
}
