/*
 * Shows one content item's details: image, name, date, a description fed into a WebView, and lists
 * of tags, related items and products. The views and mViewModel come from ContentDetailsBinding;
 * this class adds the dirty-bit bookkeeping. executeBindings first gathers every value the dirty
 * bits call for, registering five observable fields in slots 0-4 so their changes return through
 * onFieldChange. Only then does it write to the views, each write under the same mask as its read.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.dynamic_content.ContentItemViewModel;
import com.valnelio.retailakbase.ui.view.dynamic_content.item_details.ContentDetailsViewModel;
import com.valnelio.retailakbase.ui.view.dynamic_content.item_details.TagItemViewModel;

/**
 * Binds dynamic_content_details_layout to a ContentDetailsViewModel.
 * Dirty bits: 0x1 imageUrl, 0x2 name, 0x4 date, 0x8 description, 0x10 recentVisible, 0x20 view
 * model, 0x40 full rebind.
 */
public class DynamicContentDetailsLayoutBinding extends ContentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Replaced with 0x40 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public DynamicContentDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight bound views, in the order the superclass constructor receives them.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DynamicContentDetailsLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 5 is the observable slot count, matching the slots 0-4 used in executeBindings.
        super(bindingComponent, root, 5
            , (NestedScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (WebView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        // Clears the inflation tags once mapBindings has located the views.
        this.scrollView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        this.tagsList.setTag(null);
        this.relatedList.setTag(null);
        this.productsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
            setViewModel((ContentDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ContentDetailsViewModel viewModel) {
        // Bit 0x20 is part of every mask in executeBindings, so a new model refreshes every view.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        ContentDetailsViewModel viewModel = mViewModel;
        // These null and false defaults are what the views receive when the model or one of its
        // fields is null.
        String viewModelImageUrlGet = null;
        String viewModelNameGet = null;
        String viewModelDateGet = null;
        String viewModelDescriptionGet = null;
        boolean viewModelRecentVisibleGet = false;
        ItemAdapter<TagItemViewModel> viewModelTagAdapter = null;
        ItemAdapter<ContentItemViewModel> viewModelRelatedAdapter = null;
        ItemAdapter<ProductItem> viewModelItemList = null;

        // The adapters are plain fields, not observables, so they are read only for a new model or
        // a full rebind and are never registered.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            viewModelTagAdapter = viewModel.tagAdapter;
            viewModelRelatedAdapter = viewModel.relatedAdapter;
            viewModelItemList = viewModel.itemList;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
            // Registering a null field releases whatever slot 0 listened to before, so an old
            // model's imageUrl stops triggering rebinds.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            updateRegistration(1, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> viewModelDate = null;
            if (viewModel != null) {
                viewModelDate = viewModel.date;
            }
            updateRegistration(2, viewModelDate);
            if (viewModelDate != null) {
                viewModelDateGet = viewModelDate.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<String> viewModelDescription = null;
            if (viewModel != null) {
                viewModelDescription = viewModel.description;
            }
            updateRegistration(3, viewModelDescription);
            if (viewModelDescription != null) {
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }
        // Example: recentVisible flips and onFieldChange sets 0x10. Since 0x10 & 0x70 is non-zero,
        // this block and the visibility write below run. The image, text and adapter blocks test
        // masks without 0x10 and are skipped.
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableBoolean viewModelRecentVisible = null;
            if (viewModel != null) {
                viewModelRecentVisible = viewModel.recentVisible;
            }
            updateRegistration(4, viewModelRecentVisible);
            if (viewModelRecentVisible != null) {
                viewModelRecentVisibleGet = viewModelRecentVisible.get();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The image URL goes to setImageUrlWithRadius with 0 as the last argument; a null URL
            // is passed on unchanged.
            BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The description reaches the WebView through setWebData rather than as TextView text.
            BindingAdapters.setWebData(this.descriptionView, viewModelDescriptionGet);
        }
        // productsList takes its adapter from itemList here but its visibility from recentVisible
        // below, so each updates on its own bits.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setFlexibleAdapter(this.tagsList, viewModelTagAdapter);
            BindingAdapters.setHorizontalAdapter(this.relatedList, viewModelRelatedAdapter, null, -1);
            BindingAdapters.setHorizontalAdapter(this.productsList, viewModelItemList, null, -1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // With a null model or field, false is what setVisibleIf receives.
            BindingAdapters.setVisibleIf(this.productsList, viewModelRecentVisibleGet);
        }
    }
}
