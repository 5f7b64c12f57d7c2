/*
 * Binds the catalogue categories view to a CategoriesPresenter. A paged adapter goes to the
 * category list, the brand adapter with its orientation and span count goes to the brands list,
 * and an observable image URL goes to the header. Only the image URL is observed, in slot 0;
 * everything else is read from the presenter's plain members when the presenter is set or a full
 * rebind runs. executeBindings clears the pending bits under the lock and re-applies the lists,
 * the header, or both, as the masks select.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.brand.BrandItemViewModel;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.catalogue.categories.CategoriesPresenter;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

/**
 * Binding of categories_brands_layout, named by the catalogue CategoriesFragment: the paged
 * category list beside the header image and the brands of the selected category. header is the
 * view the categories guide points at.
 * Dirty bits: 0x1 imageUrl, 0x2 view model, 0x4 full rebind.
 */
public class CategoriesBrandsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four come from binding tags through mapBindings.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView categoriesList;
    @NonNull
    public final ImageView header;
    @NonNull
    public final RecyclerView brandsList;

    /**
     * The variable is named view model but has the CategoriesPresenter type; setVariable casts to
     * that type.
     */
    @Nullable
    protected CategoriesPresenter mViewModel;

    /**
     * All bits start set; the constructor's invalidateAll then sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public CategoriesBrandsLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoriesBrandsLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Only one observable slot is used: the header image URL.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoriesList = (RecyclerView) bindings[1];
        this.categoriesList.setTag(null);
        this.header = (ImageView) bindings[2];
        this.header.setTag(null);
        this.brandsList = (RecyclerView) bindings[3];
        this.brandsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit outright; masks 0x6 and 0x7 both contain it, so both
            // groups run.
            mDirtyFlags = 0x4L;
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
            setViewModel((CategoriesPresenter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CategoriesPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting the presenter marks 0x2, which both masks contain, so the lists and the
            // header are all rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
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
            // Flags are copied and zeroed together under the lock, so a URL change during the bind
            // triggers another pass.
            mDirtyFlags = 0;
        }
        CategoriesPresenter viewModel = mViewModel;
        String viewModelImageUrlGet = null;
        PagedItemAdapter<CategoryItemViewModel> viewModelCategoryAdapter = null;
        ItemAdapter<BrandItemViewModel> viewModelBrandAdapter = null;
        LayoutTypeMapper.Orientation viewModelOrientation = null;
        int viewModelSpanCount = 0;

        // 0x6 (presenter or full rebind) gates the adapters, orientation and span count. Because
        // they are plain members, a later change to spanCount on the same presenter is not seen
        // until setViewModel or invalidateAll runs.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelCategoryAdapter = viewModel.categoryAdapter;
            viewModelBrandAdapter = viewModel.brandAdapter;
            viewModelOrientation = viewModel.orientation;
            // spanCount is an int member, so it defaults to 0 when there is no presenter.
            viewModelSpanCount = viewModel.spanCount;
        }
        // Example: the image URL fires, giving flags 0x1. 0x1 & 0x6 is 0, so the lists are left
        // alone, and 0x1 & 0x7 is nonzero, so the URL is re-read and only the header reloads.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
            // Registering null when there is no presenter stops the previous presenter's URL field
            // from marking this binding.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The paged category adapter goes through setNonFixedListAdapter, while the brands
            // list uses setAdaptiveLayout with the presenter's orientation and span count.
            BindingAdapters.setNonFixedListAdapter(this.categoriesList, viewModelCategoryAdapter);
            BindingAdapters.setAdaptiveLayout(this.brandsList, viewModelBrandAdapter, viewModelOrientation, viewModelSpanCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The header gets radius 0; with no presenter or no URL field the URL passed is null.
            BindingAdapters.setImageUrlWithRadius(this.header, viewModelImageUrlGet, 0);
        }
    }
}
