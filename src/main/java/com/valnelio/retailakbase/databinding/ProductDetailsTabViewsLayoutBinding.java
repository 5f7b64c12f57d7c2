/*
 * Shows the tab-pages container and loads a size guide image into it. It reacts to three inputs:
 * the view model, that view model's observable sizeGuideUrl field, and the selected tab index. The
 * URL field is watched through registration slot 0, so setting a new URL on the same view model
 * marks only bit 0x1 and refreshes just the image. Setters and onFieldChange set bits, and
 * executeBindings applies the image step and the visibility step under separate masks.
 */
package com.valnelio.retailakbase.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsViewModel;

/**
 * Binds the pages behind the product details tabs (product_details_tab_views_layout) to the tabs
 * view model: on any tab but the first it shows the size guide, which opens full screen on a tap.
 */
public class ProductDetailsTabViewsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView sizeGuideImage;

    @Bindable
    protected ProductDetailsViewModel mViewModel;
    protected Integer mSelectedTabIndex;

    /**
     * Bits: viewModel.sizeGuideUrl 0x1, viewModel 0x2, selectedTabIndex 0x4, full rebind 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsTabViewsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 collects the FrameLayout root into bindings[0] and the image into
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductDetailsTabViewsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which is used for viewModel.sizeGuideUrl.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeGuideImage = (ImageView) bindings[1];
        this.sizeGuideImage.setTag(null);
        // The listener reads mViewModel when the tap happens, so it follows later setViewModel
        // calls. With no view model, a tap does nothing.
        this.sizeGuideImage.setOnClickListener(v -> {
            ProductDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.showSizeGuide();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 0x8, which both masks in executeBindings include, so
            // both steps run.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailsViewModel) variable);
        } else if (BR.selectedTabIndex == variableId) {
            setSelectedTabIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setSelectedTabIndex(@Nullable Integer selectedTabIndex) {
        this.mSelectedTabIndex = selectedTabIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedTabIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Only whole-object notices, such as those ObservableField.set
        // sends with BR._all, mark the URL bit; other field ids return false.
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
        ProductDetailsViewModel viewModel = mViewModel;
        // The mask 0xb is URL 0x1, view model 0x2 or full rebind 0x8, so a change to the tab index
        // alone leaves the image untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> sizeGuideUrlField = viewModel != null ? viewModel.sizeGuideUrl : null;
            // updateRegistration moves slot 0 onto the current view model's field and drops the
            // watch on any earlier one. A null field leaves nothing watched.
            updateRegistration(0, sizeGuideUrlField);
            String sizeGuideUrl = sizeGuideUrlField != null ? sizeGuideUrlField.get() : null;
            BindingAdapters.setImageUrlWithRadius(this.sizeGuideImage, sizeGuideUrl, 0);
            // A null or empty URL hides the image. For example, "" makes TextUtils.isEmpty true,
            // so setVisibleIf gets false.
            BindingAdapters.setVisibleIf(this.sizeGuideImage, !TextUtils.isEmpty(sizeGuideUrl));
        }
        // The pages replace the details content on every tab but the first.
        if ((dirtyFlags & 0xcL) != 0) {
            // The mask 0xc is index 0x4 or full rebind 0x8. A null index unboxes to 0 and hides
            // the pages like the first tab does, while index 2 shows them.
            BindingAdapters.setVisibleIf(this.mboundView0, safeUnbox(mSelectedTabIndex) != 0);
        }
    }
}
