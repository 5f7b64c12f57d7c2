/*
 * Fills one product row of an autoship from an AutoshipProductItemViewModel: an image loaded from
 * a URL, plus title, quantity and price text. The view model's values are plain fields with no
 * observable slots. The row is redrawn only when setViewModel or invalidateAll sets a dirty bit.
 * executeBindings then writes all four views in one block, using null for each one when no view
 * model is set.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.autoship.autoship_items.AutoshipProductItemViewModel;

/**
 * Binds one product of an autoship (autoship_product_item_layout): image, title, quantity and
 * price. The values are plain fields, read when the view model is set. Dirty bits: 0x1 view model,
 * 0x2 full refresh.
 */
public class AutoshipProductItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView priceText;
    @Bindable
    protected AutoshipProductItemViewModel mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AutoshipProductItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 image, 2 title, 3 quantity, 4 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AutoshipProductItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.quantityText = (TextView) bindings[3];
        this.quantityText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((AutoshipProductItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AutoshipProductItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting a different view model sets 0x1, so the next executeBindings pass rewrites
            // all four views from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot: no registrations are made, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a view model set while binding runs triggers another pass.
            mDirtyFlags = 0;
        }
        AutoshipProductItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The image, title, quantity and price are always written together. Without a view
            // model each receives null, and the image call still gets 0 as its final argument.
            BindingAdapters.setImageUrlWithRadius(this.productImage, viewModel != null ? viewModel.imageUrl : null, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.title : null);
            TextViewBindingAdapter.setText(this.quantityText, viewModel != null ? viewModel.quantityText : null);
            TextViewBindingAdapter.setText(this.priceText, viewModel != null ? viewModel.priceText : null);
        }
    }
}
