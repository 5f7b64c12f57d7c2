/*
 * Binds the catalogue screen to a CatalogueViewModel. The tab titles and selected tab fill the
 * tabs, a refresh listener and loading flag drive swipe-refresh, and the tab type shows the
 * categories or the brands list. The tab titles, selected tab, loading flag and tab type are
 * observed in slots 0 to 3. Their changes, setViewModel and invalidateAll set dirty bits, and
 * executeBindings re-applies only the view groups whose masks match. Both adapters and the tab
 * listener are set only when the view model changes or on a full rebind. Inflated stub bindings
 * are executed at the end of each pass.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.brand.BrandItemViewModel;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.listener.ProductRatingState;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.catalogue.CatalogueViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

/**
 * Binds catalogue_layout to a CatalogueViewModel: the tabs, the refresh state, and the category
 * or brand list of the current tab type.
 * Dirty bits: 0x1 tabTitles, 0x2 selectedTab, 0x4 loading6, 0x8 tabType, 0x10 view model, 0x20 full
 * rebind.
 */
public class CatalogueLayoutBinding2 extends CatalogueLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The stubs are located by id at indices 5 and 6, after the five tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainStub, 5);
        sViewsWithIds.put(R.id.loadingStub, 6);
    }

    private long mDirtyFlags = -1L;

    public CatalogueLayoutBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CatalogueLayoutBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 4 observable slots: tab titles, selected tab, loading flag and tab type.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.rootView.setTag(null);
        this.categoriesList.setTag(null);
        this.brandsList.setTag(null);
        // Ties each stub proxy to this binding so a binding inflated from the stub belongs to it.
        this.mainStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with the full-rebind bit, which every mask in
            // executeBindings includes.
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
            setViewModel((CatalogueViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CatalogueViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every mask used in executeBindings contains 0x10, so a new view model redoes every
            // view group.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps changes that land mid-bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        CatalogueViewModel viewModel = mViewModel;
        ObservableArrayList<String> viewModelTabTitles = null;
        int viewModelSelectedTabGet = 0;
        boolean viewModelLoading6Get = false;
        int viewModelTabTypeGet = 0;
        ProductRatingState viewModelTabListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        ItemAdapter<CategoryItemViewModel> viewModelCategoryAdapter = null;
        LayoutTypeMapper.Orientation viewModelCategoriesOrientation = null;
        ItemAdapter<BrandItemViewModel> viewModelBrandAdapter = null;
        LayoutTypeMapper.Orientation viewModelBrandsOrientation = null;

        // Listener, adapters and orientations are plain members read only on mask 0x30;
        // reassigning them on the same view model has no effect until setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            viewModelTabListener = viewModel.tabListener;
            viewModelCategoryAdapter = viewModel.categoryAdapter;
            viewModelCategoriesOrientation = viewModel.categoriesOrientation;
            viewModelBrandAdapter = viewModel.brandAdapter;
            viewModelBrandsOrientation = viewModel.brandsOrientation;
        }
        if ((dirtyFlags & 0x34L) != 0 && viewModel != null) {
            viewModelRefreshListener = viewModel.refreshListener;
        }
        // Titles and selected tab share 0x33 because setTabItems takes both; a change to either
        // re-reads both.
        if ((dirtyFlags & 0x33L) != 0) {
            if (viewModel != null) {
                viewModelTabTitles = viewModel.tabTitles;
            }
            // A null registration releases the listener on the previous view model's title list.
            updateRegistration(0, viewModelTabTitles);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            ObservableInt viewModelSelectedTab = null;
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.selectedTab;
            }
            updateRegistration(1, viewModelSelectedTab);
            if (viewModelSelectedTab != null) {
                viewModelSelectedTabGet = viewModelSelectedTab.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean viewModelLoading6 = null;
            if (viewModel != null) {
                viewModelLoading6 = viewModel.loading6;
            }
            updateRegistration(2, viewModelLoading6);
            if (viewModelLoading6 != null) {
                viewModelLoading6Get = viewModelLoading6.get();
            }
        }
        // The tab type defaults to 0 when there is no view model or no tabType field; with the
        // check at the end, that default shows the categories list.
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt viewModelTabType = null;
            if (viewModel != null) {
                viewModelTabType = viewModel.tabType;
            }
            updateRegistration(3, viewModelTabType);
            if (viewModelTabType != null) {
                viewModelTabTypeGet = viewModelTabType.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The tabs are visible only when titles exist and the list is non-empty.
            BindingAdapters.setVisibleIf(this.tabLayout, viewModelTabTitles != null && viewModelTabTitles.size() > 0);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            BindingAdapters.setTabItems(this.tabLayout, viewModelTabTitles, viewModelSelectedTabGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setTabPositionListener(this.tabLayout, viewModelTabListener);
            // Both lists get a null span count here, unlike the brands screen, which passes one.
            BindingAdapters.setAdaptiveLayout(this.categoriesList, viewModelCategoryAdapter, viewModelCategoriesOrientation, null);
            BindingAdapters.setAdaptiveLayout(this.brandsList, viewModelBrandAdapter, viewModelBrandsOrientation, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Only a change to the loading flag (0x4), the view model or a full rebind re-applies
            // the refresh state.
            BindingAdapters.setSwipeRefresh(this.rootView, viewModelRefreshListener, viewModelLoading6Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: tabType 1 passes false for categoriesList and true for brandsList; any
            // value other than 0 or 1 passes false for both.
            BindingAdapters.setVisibleIf(this.categoriesList, viewModelTabTypeGet == 0);
            BindingAdapters.setVisibleIf(this.brandsList, viewModelTabTypeGet == 1);
        }
        // Stub bindings exist only after inflation; until then getBinding returns null and they
        // are skipped.
        if (this.mainStub.getBinding() != null) {
            executeBindingsOn(this.mainStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(this.loadingStub.getBinding());
        }
    }
}
