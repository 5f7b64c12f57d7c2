/*
 * Sizes a brand cell and shows its icon and title from three observables of a BrandItemViewModel.
 * executeBindings first reads every dirty observable and re-registers each in its slot, then
 * applies width, image and title in that order. A change to one observable reruns only the steps
 * its bit reaches, while a new view model or a full rebind reruns them all. Subclasses see
 * mViewModel and inherit this flow.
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
import com.valnelio.retailakbase.brand.BrandItemViewModel;

/**
 * Binding of brand_item_grid_layout: the icon and title of one BrandItemViewModel in a grid cell.
 * The horizontal and type 1/2 brand item bindings extend it: their layouts have the same views.
 * Dirty bits: 0x1 icon, 0x2 title, 0x4 cellWidth, 0x8 view model, 0x10 full rebind.
 */
public class BrandItemGridLayoutBinding extends ViewDataBinding {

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
    protected BrandItemViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public BrandItemGridLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandItemGridLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three observable slots: 0 for icon, 1 for title, 2 for cellWidth.
        super(bindingComponent, root, 3);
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
            mDirtyFlags = 0x10L;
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
            setViewModel((BrandItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BrandItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks below, so a new view model refreshes every view and
            // moves all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock before any view is touched, so a
            // change during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        BrandItemViewModel viewModel = mViewModel;
        String viewModelIconGet = null;
        String viewModelTitleGet = null;
        // Defaults used when the view model or a field is null: no icon URL, no title, and width
        // 0.
        int viewModelCellWidthGet = 0;

        // Mask 0x19 is the icon bit 0x1 plus the view-model bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelIcon = null;
            if (viewModel != null) {
                viewModelIcon = viewModel.icon;
            }
            updateRegistration(0, viewModelIcon);
            if (viewModelIcon != null) {
                viewModelIconGet = viewModelIcon.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Example: cellWidth.set(50) on the bound view model sets only 0x4. Because 0x4 & 0x19 and
        // 0x4 & 0x1a are both 0, only this read and the width step run, and the image is not
        // reloaded.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt viewModelCellWidth = null;
            if (viewModel != null) {
                viewModelCellWidth = viewModel.cellWidth;
            }
            updateRegistration(2, viewModelCellWidth);
            if (viewModelCellWidth != null) {
                viewModelCellWidthGet = viewModelCellWidth.get();
            }
        }
        // The width step uses the same 0x1c mask as the read above, so it only ever applies a
        // value read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setWidthPercent(this.rootLayout, viewModelCellWidthGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Radius 0 is passed for every cell, and a null URL is handed on unchanged.
            BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelIconGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null title clears the text.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}
