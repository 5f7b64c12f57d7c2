/*
 * Binds one CategoryItemViewModel to a tile made of an outer layout, an image and a title. Four
 * observables are watched in slots 0 to 3: image, title, cellWidth and titleColor, each with one
 * dirty bit. A new view model sets 0x10 and a full rebind sets 0x20, and both fall within every
 * mask. The subclasses add only constructors, so the masks, slots and adapter calls here apply to
 * their layouts unchanged.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.category.CategoryItemViewModel;

/**
 * Binding of category_item_type_1_layout: image and title of one CategoryItemViewModel, as a tile.
 * The other category item layouts have the same views and variables; their bindings, and the
 * app's (its mapper is asked first), extend this one.
 * Dirty bits: 0x1 image, 0x2 title, 0x4 cellWidth, 0x8 titleColor, 0x10 view model, 0x20 full
 * rebind.
 */
public class CategoryItemType1LayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;

    @Nullable
    protected CategoryItemViewModel mViewModel;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemType1LayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 counts the mapped views; the four observer slots are given in the super call below.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemType1LayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 4 observer slots, matching the localFieldId < 4 guard in onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException; null leads to default values on
            // the next pass.
            setViewModel((CategoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CategoryItemViewModel viewModel) {
        // Stored before the lock is taken; the 0x10 bit set next is what makes every section
        // reread from it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive during the pass as bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemViewModel viewModel = mViewModel;
        String viewModelImageGet = null;
        String viewModelTitleGet = null;
        int viewModelCellWidthGet = 0;
        // These are the values applied when there is no view model: null image and title, width 0
        // and colour 0.
        int viewModelTitleColorGet = 0;

        // Mask 0x31 covers image, view model or full rebind. For example, cellWidth set to 50 sets
        // only 0x4. Only mask 0x34 matches, so setWidthPercent alone runs, with 50.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelImage = null;
            if (viewModel != null) {
                viewModelImage = viewModel.image;
            }
            updateRegistration(0, viewModelImage);
            if (viewModelImage != null) {
                viewModelImageGet = viewModelImage.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableInt viewModelCellWidth = null;
            if (viewModel != null) {
                viewModelCellWidth = viewModel.cellWidth;
            }
            // Slot 2 now follows the current view model's cellWidth, or null without one; later
            // changes set bit 0x4.
            updateRegistration(2, viewModelCellWidth);
            if (viewModelCellWidth != null) {
                viewModelCellWidthGet = viewModelCellWidth.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt viewModelTitleColor = null;
            if (viewModel != null) {
                viewModelTitleColor = viewModel.titleColor;
            }
            updateRegistration(3, viewModelTitleColor);
            if (viewModelTitleColor != null) {
                viewModelTitleColorGet = viewModelTitleColor.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The width goes to the outer layout, so it sizes the whole tile; 0 is passed when
            // there is no view model.
            BindingAdapters.setWidthPercent(this.rootLayout, viewModelCellWidthGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The radius is fixed at 0; a null URL is passed when there is no view model.
            BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelImageGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Shares titleView with the text above, but has its own mask, so a colour change
            // leaves the text alone.
            BindingAdapters.setTextColorRes(this.titleView, viewModelTitleColorGet);
        }
    }
}
