/*
 * Binds the brands screen to a BrandsViewModel. It drives the tabs from the category titles and
 * selected position, swipe-refresh from a refresh listener and loading flag, and the list from an
 * adapter, orientation and span count. Four observable fields are registered in slots 0 to 3.
 * Their changes, setViewModel and invalidateAll set bits that executeBindings clears and tests
 * with masks. Each group of views is re-applied only when one of its inputs is marked. Stub
 * bindings are run last, and only for stubs that have been inflated.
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
import com.valnelio.retailakbase.listener.ProductRatingState;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.brand.BrandsViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

/**
 * Binds brands_layout to a BrandsViewModel: the category tabs, the refresh state and the brand
 * list.
 * Dirty bits: 0x1 categoryTitles, 0x2 selectedPosition, 0x4 loading5, 0x8 spanCount, 0x10 view
 * model, 0x20 full rebind.
 */
public class BrandsLayoutBinding2 extends BrandsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two stubs are found by id, at binding indices 4 and 5, after the four tagged views
        // at indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainStub, 4);
        sViewsWithIds.put(R.id.loadingStub, 5);
    }

    private long mDirtyFlags = -1L;

    public BrandsLayoutBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BrandsLayoutBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 4 is the count of observable slots (titles, selected position, loading flag, span
        // count); each stub is wrapped in a ViewStubProxy before reaching the base constructor.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.contentView.setTag(null);
        this.recyclerView.setTag(null);
        // Links each stub proxy to this binding, so a binding inflated from the stub is tied to
        // this one.
        this.mainStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind needs no other bit, so this assigns 0x20 rather than ORing it in.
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
            setViewModel((BrandsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BrandsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks only the view-model bit; every mask in executeBindings includes 0x10, so all
            // view groups are redone.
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
            // Flags are taken and reset in one locked step, so changes arriving mid-bind schedule
            // a new pass.
            mDirtyFlags = 0;
        }
        BrandsViewModel viewModel = mViewModel;
        ObservableArrayList<String> viewModelCategoryTitles = null;
        int viewModelSelectedPositionGet = 0;
        boolean viewModelLoading5Get = false;
        int viewModelSpanCountGet = 0;
        ProductRatingState viewModelCategoryListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        ItemAdapter<BrandItemViewModel> viewModelAdapter = null;
        LayoutTypeMapper.Orientation viewModelOrientation = null;

        // Plain (non-observable) members such as the listeners, adapter and orientation are read
        // only on a view-model change or a full rebind (0x30 and the masks containing it); later
        // reassignments of them are not noticed until setViewModel or invalidateAll runs.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            viewModelCategoryListener = viewModel.categoryListener;
        }
        if ((dirtyFlags & 0x34L) != 0 && viewModel != null) {
            viewModelRefreshListener = viewModel.refreshListener;
        }
        if ((dirtyFlags & 0x38L) != 0 && viewModel != null) {
            viewModelAdapter = viewModel.adapter;
            viewModelOrientation = viewModel.orientation;
        }
        // Titles and selected position share mask 0x33 because setTabItems needs both. If only the
        // selected position fires (0x2), the titles are still read so the tabs get the full list.
        if ((dirtyFlags & 0x33L) != 0) {
            if (viewModel != null) {
                viewModelCategoryTitles = viewModel.categoryTitles;
            }
            // Passing null when there is no view model releases the listener on the previous
            // model's list.
            updateRegistration(0, viewModelCategoryTitles);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            ObservableInt viewModelSelectedPosition = null;
            if (viewModel != null) {
                viewModelSelectedPosition = viewModel.selectedPosition;
            }
            updateRegistration(1, viewModelSelectedPosition);
            if (viewModelSelectedPosition != null) {
                viewModelSelectedPositionGet = viewModelSelectedPosition.get();
            }
        }
        // Example: the loading flag flips, giving flags 0x4. Only masks containing 0x4 match
        // (0x34), so only the refresh listener and flag are re-read and setSwipeRefresh runs
        // alone.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean viewModelLoading5 = null;
            if (viewModel != null) {
                viewModelLoading5 = viewModel.loading5;
            }
            updateRegistration(2, viewModelLoading5);
            if (viewModelLoading5 != null) {
                viewModelLoading5Get = viewModelLoading5.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt viewModelSpanCount = null;
            if (viewModel != null) {
                viewModelSpanCount = viewModel.spanCount;
            }
            updateRegistration(3, viewModelSpanCount);
            if (viewModelSpanCount != null) {
                viewModelSpanCountGet = viewModelSpanCount.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The tabs are shown only when the title list exists and has at least one entry; a
            // null view model or empty list passes false.
            BindingAdapters.setVisibleIf(this.tabLayout, viewModelCategoryTitles != null && viewModelCategoryTitles.size() > 0);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The selected position is 0 when there is no view model or no position field.
            BindingAdapters.setTabItems(this.tabLayout, viewModelCategoryTitles, viewModelSelectedPositionGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The tab listener is re-attached only when the view model is replaced or a full
            // rebind runs.
            BindingAdapters.setTabPositionListener(this.tabLayout, viewModelCategoryListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setSwipeRefresh(this.contentView, viewModelRefreshListener, viewModelLoading5Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Span count falls back to 0 when the view model or its spanCount field is null.
            BindingAdapters.setAdaptiveLayout(this.recyclerView, viewModelAdapter, viewModelOrientation, viewModelSpanCountGet);
        }
        // getBinding is null until the stub is inflated, so un-inflated stubs are skipped;
        // inflated ones are bound in the same pass as this layout.
        if (this.mainStub.getBinding() != null) {
            executeBindingsOn(this.mainStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(this.loadingStub.getBinding());
        }
    }
}
