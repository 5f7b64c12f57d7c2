/*
 * Loads one product image page from the item view model's observable imageUrl and forwards taps to
 * its onImageClick. The URL field is watched in registration slot 0, so setting a new URL on the
 * same item marks bit 0x1 and reloads the image without a new view model. Setting a different view
 * model marks 0x2, which re-points the watch onto the new item's field.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.home.imageslider.ImageItemViewModel;

/**
 * Binds one product image page (product_image_layout): the image of the item's URL; a tap reports
 * the page to the item's listener.
 */
public class ProductImageLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imageView;

    /**
     * It is read at tap time by the click listener and during each pass by executeBindings.
     */
    @Bindable
    protected ImageItemViewModel mViewModel;

    /**
     * Bits: viewModel.imageUrl 0x1, viewModel 0x2, full rebind 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProductImageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 collects the single ImageView, which is also the root, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProductImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds viewModel.imageUrl.
        super(bindingComponent, root, 1);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        // The listener reads mViewModel at tap time, so it follows later setViewModel calls.
        // Without a view model, a tap does nothing.
        this.imageView.setOnClickListener(v -> {
            ImageItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onImageClick();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits collapse into 0x4, which the single mask 0x7 covers.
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
        boolean variableSet = true;
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((ImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ImageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (BR._all) from slot 0 mark the URL bit; anything else returns
        // false.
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
            mDirtyFlags = 0;
        }
        ImageItemViewModel viewModel = mViewModel;
        // The mask 0x7 covers all three bits, so a URL change, a new view model and a full rebind
        // each reload the image.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> imageUrl = viewModel != null ? viewModel.imageUrl : null;
            // updateRegistration stops watching the previous item's field; a null field leaves
            // slot 0 empty.
            updateRegistration(0, imageUrl);
            // With no view model or field, null is passed as the URL to setImageUrlWithRadius.
            BindingAdapters.setImageUrlWithRadius(this.imageView, imageUrl != null ? imageUrl.get() : null, 0);
        }
    }
}
