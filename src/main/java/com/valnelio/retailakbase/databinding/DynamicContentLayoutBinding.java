/*
 * Binds a section's category Spinner and content RecyclerView to a DynamicContentViewModel. The
 * category name list is the only observable, held in slot 0, so changes to it re-run
 * setSpinnerItems. The adapter is taken only when the model is set or all bindings are
 * invalidated. The selection listener is installed only on full rebinds and reads mViewModel when
 * fired, so it follows model swaps without being reinstalled.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.dynamic_content.ContentItemViewModel;
import com.valnelio.retailakbase.ui.view.dynamic_content.DynamicContentViewModel;

/**
 * Binding of dynamic_content_layout, named by DynamicContentActivity: the category filter and the
 * paged content list of one section. Choosing a category hands its position to selectCategory.
 * Dirty bits: 0x1 categoryNames, 0x2 view model, 0x4 full rebind.
 */
public class DynamicContentLayoutBinding extends ViewDataBinding {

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
    public final Spinner categorySpinner;
    @NonNull
    public final RecyclerView contentList;

    @Nullable
    protected DynamicContentViewModel mViewModel;

    /**
     * The constructor's invalidateAll replaces this with 0x4, so the first pass installs the
     * listener and binds both the spinner and the list.
     */
    private long mDirtyFlags = -1L;

    public DynamicContentLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DynamicContentLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, for categoryNames.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categorySpinner = (Spinner) bindings[1];
        this.categorySpinner.setTag(null);
        this.contentList = (RecyclerView) bindings[2];
        this.contentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((DynamicContentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DynamicContentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        DynamicContentViewModel viewModel = mViewModel;
        ObservableArrayList<String> viewModelCategoryNames = null;
        PagedItemAdapter<ContentItemViewModel> viewModelAdapter = null;

        // Mask 0x6 is the model bit plus the full-rebind bit; the adapter is a plain field and is
        // not observed.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelAdapter = viewModel.adapter;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCategoryNames = viewModel.categoryNames;
            }
            // Registering the list in slot 0 makes its changes come back as bit 0x1. For a null
            // model, null is registered, which drops the previous list's listener.
            updateRegistration(0, viewModelCategoryNames);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The lambda reads mViewModel at selection time rather than capturing the local
            // viewModel, so a later setViewModel takes effect and a selection with no model does
            // nothing.
            BindingAdapters.setSpinnerSelectListener(this.categorySpinner, position -> {
                if (mViewModel != null) {
                    mViewModel.selectCategory(position);
                }
            });
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for a list change (0x1), a new model (0x2) or a full rebind (0x4); the fixed
            // flag arguments are passed through unchanged.
            BindingAdapters.setSpinnerItems(this.categorySpinner, viewModelCategoryNames, false, true, -1, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setNonFixedListAdapter(this.contentList, viewModelAdapter);
        }
    }
}
