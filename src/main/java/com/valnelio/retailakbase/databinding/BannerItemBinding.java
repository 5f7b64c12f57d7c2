/*
 * Shows one slider image. Setting the view model marks the binding dirty and schedules a rebind;
 * executeBindings then reads the model's title field, subscribes to it in slot 0 and hands its
 * text to the rounded image loader. A later set() on that field reaches onFieldChange, which marks
 * the slot dirty so the image reloads.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.banner.BannerItemViewModel;

/**
 * Binds banner_item, a slider banner, to a BannerItemViewModel whose title holds the image URL.
 * The selector, swipe and large banner item bindings extend it: their layouts have the same views.
 * Slot 0 observes title (bit 0x1); 0x2 is the viewModel variable and 0x4 a full rebind.
 */
public class BannerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imageView;

    @Nullable
    private BannerItemViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.imageView = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Forces the first bind, which runs with a null model and so passes a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BannerItemViewModel) variable);
            return true;
        }
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    public void setViewModel(@Nullable BannerItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BannerItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications on slot 0 count. ObservableField.set notifies with
        // BR._all, so a new title arrives here and sets bit 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BannerItemViewModel viewModel = mViewModel;
            ObservableField<String> imageUrl = viewModel != null ? viewModel.title : null;
            // Moves slot 0 to the current model's title field and drops the old model's field, or
            // empties the slot when there is no model.
            updateRegistration(0, imageUrl);
            // With no model or an unset field, null is passed as the URL; 5 is the radius
            // argument.
            BindingAdapters.setImageUrlWithRadius(this.imageView, imageUrl != null ? imageUrl.get() : null, 5);
        }
    }
}
