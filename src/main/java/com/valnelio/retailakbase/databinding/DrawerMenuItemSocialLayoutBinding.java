/*
 * Shows one social link's icon from a DrawerMenuItem's resource id and has no observable fields.
 * The only triggers are setItem and invalidateAll, which set bits that executeBindings reads and
 * clears before redrawing the icon.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.DrawerMenuItem;

/**
 * Binds drawer_menu_item_social_layout: the icon of one social link in the drawer. Bit 0x1 is the
 * item, 0x2 a full rebind.
 */
public class DrawerMenuItemSocialLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView icon;

    @Nullable
    private DrawerMenuItem mItem;
    private long mDirtyFlags = -1L;

    public DrawerMenuItemSocialLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DrawerMenuItemSocialLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0);
        // Index 0 is the root, whose tag is cleared but which is not kept in a field; index 1 is
        // the icon.
        this.icon = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // As with the other drawer rows, the item arrives under BR.viewModel.
        if (BR.viewModel == variableId) {
            setItem((DrawerMenuItem) variable);
            return true;
        }
        return false;
    }

    /**
     * The item is stored before bit 0x1 is set, so the scheduled pass sees it. The change is
     * announced as BR.viewModel, the same id setVariable accepts.
     */
    public void setItem(@Nullable DrawerMenuItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits, so a new item or a full rebind redraws the icon. A null item
        // yields resource 0, and the URL argument is always null here.
        if ((dirtyFlags & 0x3L) != 0) {
            DrawerMenuItem item = mItem;
            BindingAdapters.setImageResourceOrUrl(this.icon, item != null ? item.iconRes : 0, null);
        }
    }
}
