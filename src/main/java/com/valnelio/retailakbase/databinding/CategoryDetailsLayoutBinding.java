/*
 * Binds a CategoryDetailsViewModel to the details screen: an image shown only for a non-empty URL,
 * a title, a horizontal brand list and a sub-category list. Only categoryImage and categoryTitle
 * are observed, through slots 0 and 1. toolbarEnabled and both adapters are plain fields, read
 * only when the view model is set or everything is invalidated. setViewModel, onFieldChange and
 * invalidateAll record bits and request a rebind. executeBindings takes those bits under the lock
 * and reapplies only the affected views.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.brand.BrandItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.category_details.CategoryDetailsViewModel;
import com.valnelio.retailakbase.ui.view.category_details.SubCategoryItem;

/**
 * Binds category_details_layout to a CategoryDetailsViewModel. The title shows here only while
 * the toolbar, which otherwise carries it, is disabled.
 * Dirty bits: 0x1 categoryImage, 0x2 categoryTitle, 0x4 view model, 0x8 full rebind.
 */
public class CategoryDetailsLayoutBinding extends CategoryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor resets it to 0x8, so
     * the first pass covers every mask.
     */
    private long mDirtyFlags = -1L;

    public CategoryDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the number of mapped views, at positions 0 to 4 in the order passed to the super
        // constructor. It is separate from the 2 observer slots.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryDetailsLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.scrollView.setTag(null);
        this.categoryImage.setTag(null);
        this.categoryTitle.setTag(null);
        this.brandsList.setTag(null);
        this.subCategoriesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            // A value of another type throws ClassCastException from the cast. Null is accepted
            // and leads to default values on the next pass.
            setViewModel((CategoryDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CategoryDetailsViewModel viewModel) {
        // Stored before the lock is taken; the 0x4 bit set next is what makes executeBindings
        // reread every field from it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps changes that arrive during the pass as
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryDetailsViewModel viewModel = mViewModel;
        String viewModelCategoryImageGet = null;
        String viewModelCategoryTitleGet = null;
        boolean viewModelToolbarEnabled = false;
        ItemAdapter<BrandItemViewModel> viewModelBrandAdapter = null;
        ItemAdapter<SubCategoryItem> viewModelSubCategoryAdapter = null;

        // Mask 0xc means view model or full rebind. A change to only the image or title leaves the
        // toolbar flag and both adapters unread, and the two lists are not touched.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelToolbarEnabled = viewModel.toolbarEnabled;
            viewModelBrandAdapter = viewModel.brandAdapter;
            viewModelSubCategoryAdapter = viewModel.subCategoryAdapter;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelCategoryImage = null;
            if (viewModel != null) {
                viewModelCategoryImage = viewModel.categoryImage;
            }
            // Points slot 0 at the current view model's image field, or at null without one; a
            // later set on that field reports bit 0x1.
            updateRegistration(0, viewModelCategoryImage);
            if (viewModelCategoryImage != null) {
                viewModelCategoryImageGet = viewModelCategoryImage.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelCategoryTitle = null;
            if (viewModel != null) {
                viewModelCategoryTitle = viewModel.categoryTitle;
            }
            updateRegistration(1, viewModelCategoryTitle);
            if (viewModelCategoryTitle != null) {
                viewModelCategoryTitleGet = viewModelCategoryTitle.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setVisibleIf gets true only for a URL that is neither null nor empty. The URL is
            // still passed to setImageUrlWithRadius in either case.
            BindingAdapters.setVisibleIf(this.categoryImage, viewModelCategoryImageGet != null && !viewModelCategoryImageGet.isEmpty());
            BindingAdapters.setImageUrlWithRadius(this.categoryImage, viewModelCategoryImageGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for a title change, a new view model or a full rebind; with no view model, the
            // text set is null.
            TextViewBindingAdapter.setText(this.categoryTitle, viewModelCategoryTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The inline title gets false whenever toolbarEnabled is true. With no view model the
            // flag defaults to false, so setVisibleIf gets true.
            BindingAdapters.setVisibleIf(this.categoryTitle, !viewModelToolbarEnabled);
            BindingAdapters.setHorizontalAdapter(this.brandsList, viewModelBrandAdapter, null, -1);
            BindingAdapters.setNonFixedAdapter(this.subCategoriesList, viewModelSubCategoryAdapter);
        }
    }
}
