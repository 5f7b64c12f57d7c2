/*
 * Wires the filter screen to a ProductsFilterViewModel: setViewModel marks bit 0x1 and asks for a
 * rebind, and executeBindings then installs the view model's criteria adapter on the list and, on
 * a full rebind only, attaches click listeners to reset and apply. Both listeners call back into
 * onIndexedViewClick with their id, which routes 1 to resetFilters and 2 to applyFilters on
 * whatever view model is current at tap time. The dirty flags are guarded by synchronized(this)
 * because setViewModel sets them and executeBindings reads and clears them.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.products_filter.FilterCriteriaViewModel;
import com.valnelio.retailakbase.ui.view.products_filter.ProductsFilterViewModel;

/**
 * Binds products_filter_layout to a ProductsFilterViewModel.
 * Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class ProductsFilterLayoutBinding extends ProductsFilterBinding
        implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ProductsFilterLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductsFilterLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[0..3] come from mapBindings over 4 views; the local field count of 0 matches
        // onFieldChange never tracking an observable.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        // Requires a binding component, since executeBindings reaches the click binding through
        // mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clearing the tags removes the layout's binding markers once mapBindings has found the
        // views.
        this.rootLayout.setTag(null);
        this.criteriaList.setTag(null);
        this.resetButton.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that onIndexedViewClick switches on; the
        // listeners are made once and reused on every rebind.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Replaces the -1 start value with 0x2, so the first executeBindings does the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 already covers everything 0x1 would redo.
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
            setViewModel((ProductsFilterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProductsFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Sets bit 0x1 only, so the next pass swaps the adapter but leaves the click listeners,
        // which read mViewModel at tap time anyway.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means bits set while this pass runs stay
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsFilterViewModel viewModel = mViewModel;
        ItemAdapter<FilterCriteriaViewModel> viewModelAdapter = null;

        // A null view model leaves viewModelAdapter null, and it is still handed to
        // setNonFixedAdapter below, for example after setViewModel(null).
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelAdapter = viewModel.adapter;
        }
        // Only the full rebind from invalidateAll (0x2) binds the clicks; setViewModel alone never
        // rewires them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.resetButton, mCallback1);
            this.mBindingComponent.getViewBindings().bindOnClick(this.applyButton, mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setNonFixedAdapter(this.criteriaList, viewModelAdapter);
        }
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        ProductsFilterViewModel viewModel = mViewModel;
        // Taps made before a view model is set, or after it is cleared, do nothing.
        if (viewModel == null) {
            return;
        }
        // Any other sourceId matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.resetFilters();
                break;
            case 2:
                viewModel.applyFilters();
                break;
        }
    }
}
