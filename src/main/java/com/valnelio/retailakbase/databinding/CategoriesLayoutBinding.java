/*
 * Binds a CategoriesListViewModel to a SwipeRefreshLayout and the RecyclerView it contains.
 * Changes arrive three ways: setViewModel sets the view-model bit, the refreshing and columnCount
 * observables report through onFieldChange, and invalidateAll sets the full-rebind bit. Each of
 * these only records bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits in one locked step. It then reapplies only the views whose masks they hit, and
 * re-registers the observables of the current view model as it goes.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.categories.CategoriesListViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

/**
 * Binding of categories_layout, named by CategoriesActivity and CategoriesFragment: the refreshable
 * category list of a CategoriesListViewModel.
 * Dirty bits: 0x1 refreshing, 0x2 columnCount, 0x4 view model, 0x8 full rebind.
 */
public class CategoriesLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected CategoriesListViewModel mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8, so the
     * first pass runs as a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CategoriesLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoriesLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 sizes the observer slots that updateRegistration uses: slot 0 for refreshing and
        // slot 1 for columnCount, which matches the localFieldId < 2 guard in onFieldChange.
        super(bindingComponent, root, 2);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 falls within both masks in executeBindings, so any bits
            // already pending are covered by the full pass.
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
            // A value that is not a CategoriesListViewModel throws ClassCastException here. Null
            // is accepted, and the next pass then applies the defaults.
            setViewModel((CategoriesListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CategoriesListViewModel viewModel) {
        // The field is written before the lock is taken; it is the 0x4 bit set under the lock that
        // makes the next executeBindings reread it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding object that viewModel changed; the view update itself
        // comes from the rebind requested next.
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
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits for the next pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoriesListViewModel viewModel = mViewModel;
        // These are the values applied when there is no view model: not refreshing, 0 columns, and
        // no listener, adapter or orientation.
        boolean viewModelRefreshingGet = false;
        int viewModelColumnCountGet = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        ItemAdapter<CategoryItemViewModel> viewModelAdapter = null;
        LayoutTypeMapper.Orientation viewModelOrientation = null;

        // Mask 0xd covers refreshing, view model or full rebind. setSwipeRefresh receives the
        // listener together with the refreshing state, so the listener is reread on every pass
        // that reapplies that state.
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            viewModelRefreshListener = viewModel.refreshListener;
        }
        // Mask 0xe works the same way for the list. For example, columnCount going from 2 to 3
        // sets 0x2. 0x2 & 0xd is 0, so the refresh layout is left alone. 0x2 & 0xe is nonzero, so
        // the adapter, orientation and 3 reach setAdaptiveLayout together.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            viewModelAdapter = viewModel.adapter;
            viewModelOrientation = viewModel.orientation;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelRefreshing = null;
            if (viewModel != null) {
                viewModelRefreshing = viewModel.refreshing;
            }
            // Points slot 0 at the current view model's refreshing field, or at null when there is
            // none, so later refreshing changes come from that field and set bit 0x1.
            updateRegistration(0, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt viewModelColumnCount = null;
            if (viewModel != null) {
                viewModelColumnCount = viewModel.columnCount;
            }
            // Slot 1 does the same for columnCount; its changes set bit 0x2.
            updateRegistration(1, viewModelColumnCount);
            if (viewModelColumnCount != null) {
                viewModelColumnCountGet = viewModelColumnCount.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setSwipeRefresh(this.refreshLayout, viewModelRefreshListener, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setAdaptiveLayout(this.recyclerView, viewModelAdapter, viewModelOrientation, viewModelColumnCountGet);
        }
    }
}
