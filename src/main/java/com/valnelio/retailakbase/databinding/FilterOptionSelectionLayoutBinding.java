/*
 * Binds a criteria view model's name and options adapter to a title and a RecyclerView. Nothing is
 * observed: there are no local field slots and onFieldChange always returns false. The views
 * therefore change only when the view model is set or on a full rebind, and both cases share the
 * 0x3 mask.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.products_filter.FilterCriteriaViewModel;
import com.valnelio.retailakbase.ui.view.products_filter.FilterItemViewModel;

/**
 * Binding of filter_option_selection_layout: the name of one selection criteria and its options.
 * Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class FilterOptionSelectionLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView optionsList;

    @Nullable
    protected FilterCriteriaViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public FilterOptionSelectionLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterOptionSelectionLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable slots, since neither the name nor the adapter is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.optionsList = (RecyclerView) bindings[2];
        this.optionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so a full rebind sets both views.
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
            setViewModel((FilterCriteriaViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FilterCriteriaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 also falls inside 0x3, so a new model sets both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered no field change can arrive, so edits to the name or adapter of
        // the current model stay unseen until setViewModel runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterCriteriaViewModel viewModel = mViewModel;
        String viewModelName = null;
        ItemAdapter<FilterItemViewModel> viewModelAdapter = null;

        // Both values are read together; with no model the title and the adapter stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelName = viewModel.name;
            viewModelAdapter = viewModel.adapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelName);
            // The adapter, or null when there is no model, goes to setNonFixedAdapter.
            BindingAdapters.setNonFixedAdapter(this.optionsList, viewModelAdapter);
        }
    }
}
