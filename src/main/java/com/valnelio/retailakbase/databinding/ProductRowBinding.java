/*
 * Binds a drawer menu row, made of an icon and a title inside a ConstraintLayout that is itself
 * the root, to one DrawerMenuItem. The title text and the header text color are ObservableFields
 * watched through updateRegistration, so each can change without replacing the item. The icon
 * resource is a plain int that is read only on a new item or a full refresh. The header color both
 * tints the icon and colors the title, so one color change repaints both.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;

public class ProductRowBinding extends ProductRowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is reached by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 header color changed, 0x2 title changed, 0x4 new item, 0x8 full refresh. In
     * executeBindings, 0xc selects the item group, 0xd the color group and 0xe the title group.
     */
    private long mDirtyFlags = -1L;

    public ProductRowBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ProductRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root ConstraintLayout sits in slot 0 and doubles as the container view, so no
        // separate root field is kept.
        super(component, view, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the variable name, but the value must be a DrawerMenuItem.
        if (BR.viewModel == variableId) {
            setItem((com.valnelio.retailakbase.data.model.DrawerMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.valnelio.retailakbase.data.model.DrawerMenuItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header color field and 1 is the title field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItemThemeColorsHeaderTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemThemeColorsHeaderTextColor(androidx.databinding.ObservableField<java.lang.String> ItemThemeColorsHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valnelio.retailakbase.data.model.DrawerMenuItem item = this.item;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemTitleGet = null;
        com.valnelio.retailakbase.appconfig.ThemeColors itemThemeColors = null;
        boolean itemIconResInt0 = false;
        int itemIconRes = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ItemThemeColorsHeaderTextColor = null;
        java.lang.String itemThemeColorsHeaderTextColorGet = null;
        java.lang.String itemFontFile = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // A null item leaves iconRes at 0, which the check below turns into true, so the
                // icon is hidden.
                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }


                // read item.iconRes == 0
                itemIconResInt0 = (itemIconRes) == (0);
            }
            // Example: item.title.set(...) reports BR._all, onChangeItemTitle sets 0x2, and only
            // this branch and the setText call at the end run. The icon and color are left alone.
            if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.title
                    ItemTitle = item.title;
                }
                // Registering the current title field, or null when there is no item, keeps the
                // subscription on the item that is bound now.
                updateRegistration(1, ItemTitle);


                if (ItemTitle != null) {
                    // read item.title.get()
                    androidXDatabindingViewDataBindingSafeUnboxItemTitleGet = ItemTitle.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.themeColors
                    itemThemeColors = item.themeColors;
                }


                // Null themeColors leaves the color string null, and both setImageTintString and
                // setTextColorString receive that null below.
                if (itemThemeColors != null) {
                    // read item.themeColors.headerTextColor
                    ItemThemeColorsHeaderTextColor = itemThemeColors.headerTextColor;
                }
                // Local id 0 ties this field's changes to bit 0x1.
                updateRegistration(0, ItemThemeColorsHeaderTextColor);


                if (ItemThemeColorsHeaderTextColor != null) {
                    // read item.themeColors.headerTextColor.get()
                    itemThemeColorsHeaderTextColorGet = ItemThemeColorsHeaderTextColor.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setInvisibleIf receives true exactly when iconRes is 0. The icon is a plain field that
            // is not observed, so it refreshes only on a new item or a full refresh. Items carry no
            // font file, so the title gets the default font.
            com.valnelio.retailakbase.binding.BindingAdapters.setInvisibleIf(this.icon, itemIconResInt0);
            com.valnelio.retailakbase.binding.BindingAdapters.setImageResourceOrUrl(this.icon, itemIconRes, null);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.titleView, itemFontFile);
        }
        // Tint and text color share one string, so both calls always run together.
        if ((dirtyFlags & 0xdL) != 0) {

            com.valnelio.retailakbase.binding.BindingAdapters.setImageTintString(this.icon, itemThemeColorsHeaderTextColorGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.titleView, itemThemeColorsHeaderTextColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidXDatabindingViewDataBindingSafeUnboxItemTitleGet);
        }
    }
}
