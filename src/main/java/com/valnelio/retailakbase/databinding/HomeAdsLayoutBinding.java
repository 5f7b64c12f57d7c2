/*
 * Shows an AdsSectionViewModel's banner image and forwards taps on it to onAdClicked. A change to
 * the observed imageUrl or a new view model sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits and reloads the image with a zero corner radius.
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
import com.valnelio.retailakbase.home.section.AdsSectionViewModel;

/**
 * Binds home_ads_layout to an AdsSectionViewModel: one banner image that opens the ad when tapped.
 * Slot 0 observes imageUrl (bit 0x1); 0x2 is the viewModel variable and 0x4 a full rebind.
 */
public class HomeAdsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imageView;

    @Nullable
    private AdsSectionViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public HomeAdsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeAdsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for imageUrl.
        super(bindingComponent, root, 1);
        this.imageView = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        // Installed once here, it reads mViewModel at tap time, so it follows later setViewModel
        // calls and ignores taps while no model is set.
        this.imageView.setOnClickListener(v -> {
            AdsSectionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onAdClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own falls inside the 0x7 mask, so the next pass reloads the image.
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
            setViewModel((AdsSectionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AdsSectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets an enclosing binding that observes this one's viewModel property see the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AdsSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any whole-field change to imageUrl sets bit 0x1.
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
            // Bits are taken and cleared under the lock, so changes arriving mid-pass wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so a URL change, a new model or a full rebind all reach this
        // block; with no model the slot-0 registration is dropped and a null URL is passed on.
        if ((dirtyFlags & 0x7L) != 0) {
            AdsSectionViewModel viewModel = mViewModel;
            ObservableField<String> imageUrl = viewModel != null ? viewModel.imageUrl : null;
            updateRegistration(0, imageUrl);
            BindingAdapters.setImageUrlWithRadius(this.imageView, imageUrl != null ? imageUrl.get() : null, 0);
        }
    }
}
