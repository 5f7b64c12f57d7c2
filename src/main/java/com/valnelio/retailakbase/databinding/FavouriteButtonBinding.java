/*
 * Binds a favourite button layout made of an icon button, a favourite icon and a progress bar
 * under a ConstraintLayout root. Setters store a variable, set its bit in mDirtyFlags (selected
 * 0x1, itemClickListener 0x2, onIconClickListener 0x8, favourite 0x10, with 0x20 meaning rebind
 * all) and request a rebind. executeBindings then updates only the views whose inputs changed.
 * selected drives both the favourite icon and the progress bar, favourite picks the on or off
 * toolbar drawable, and both listeners are attached through the binding component's
 * ViewBindingAdapters.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;

public class FavouriteButtonBinding extends FavouriteButtonBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds all four views by their binding tags.
        sViewsWithIds = null;
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until invalidateAll in the
     * constructor replaces the flags with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FavouriteButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the two image views and the progress bar at 1 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FavouriteButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        // Throws without a binding component, since executeBindings calls getViewBindings() on it
        // for both click listeners.
        ensureBindingComponentIsNotNull(com.valnelio.retailakbase.listener.ViewBindingAdapters.class);
        this.iconButton.setTag(null);
        this.favouriteIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so setting only this bit refreshes
            // every view.
            mDirtyFlags = 0x20L;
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
        // An unknown id returns false; an object of the wrong type throws ClassCastException.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.onIconClickListener == variableId) {
            setOnIconClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.favourite == variableId) {
            setFavourite((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, ORs its bit under the lock, notifies observers, then requests
     * a rebind, so several calls merge into one pass.
     */
    public void setFavourite(@Nullable Boolean favourite) {
        this.favourite = favourite;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.favourite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setOnIconClickListener(@Nullable android.view.View.OnClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onIconClickListener);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    public void setDescription(@Nullable String description) {
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a setter that runs during the
        // pass gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean svSelected = selected;
        android.view.View.OnClickListener svItemClickListener = itemClickListener;
        android.view.View.OnClickListener svOnIconClickListener = onIconClickListener;
        java.lang.Boolean svFavourite = favourite;

        boolean selectedSafeUnboxSelected = false;
        // safeUnbox maps a null selected to false.
        if ((dirtyFlags & 0x21L) != 0) {
            selectedSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(svSelected);
        }
        android.graphics.drawable.Drawable favouriteIconViewBinderAppBarFavouriteIcon = null;
        boolean favouriteSafeUnboxFavourite = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(favourite)
            favouriteSafeUnboxFavourite = androidx.databinding.ViewDataBinding.safeUnbox(svFavourite);
            if ((dirtyFlags & 0x30L) != 0) {
                if (favouriteSafeUnboxFavourite) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read safeUnbox(favourite) ? @drawable/ic_toolbar_favourite_on : @drawable/ic_toolbar_favourite_off
            if ((dirtyFlags & 0x30L) != 0) {
                if (favouriteSafeUnboxFavourite) {
                    favouriteIconViewBinderAppBarFavouriteIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favouriteIcon.getContext(), R.drawable.ic_toolbar_favourite_on));
                } else {
                    favouriteIconViewBinderAppBarFavouriteIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favouriteIcon.getContext(), R.drawable.ic_toolbar_favourite_off));
                }
            }
        }
        // The icon button's listener refreshes on bit 0x8 or a full rebind, and a null listener is
        // passed through as is.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.iconButton, svOnIconClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // One unboxed value drives both the favourite icon and the progress bar, so they
            // change in the same pass.
            com.valnelio.retailakbase.binding.BindingAdapters.setInvisibleIf(this.favouriteIcon, selectedSafeUnboxSelected);
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.progressBar, selectedSafeUnboxSelected);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The item listener goes on the favourite icon, not on the icon button.
            this.mBindingComponent.getViewBindings().bindOnClick(this.favouriteIcon, svItemClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.favouriteIcon.setImageDrawable(favouriteIconViewBinderAppBarFavouriteIcon);
        }
    }
}
