/*
 * Shows one product collection, its title, see-all link and paged product list, from a
 * CollectionViewModel. Only title (slot 0) and flag (slot 1) are watched, so their changes alone
 * refresh the title text or the link's visibility. The click listener, adapter, orientation and
 * span count are plain fields, read only when a new view model is set or on a full rebind.
 * executeBindings first gathers every value it needs and then writes the views.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.collection.CollectionViewModel;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

/**
 * Binding of collection_layout: the title, the see-all link and the paged products of one
 * CollectionViewModel.
 * Dirty bits: 0x1 title, 0x2 flag, 0x4 view model, 0x8 full rebind.
 */
public class CollectionLayoutBinding extends ViewDataBinding {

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
    public final TextView seeAllView;
    @NonNull
    public final RecyclerView productsList;

    /**
     * Set only through setViewModel, or through setVariable with BR.viewModel; null clears the
     * views on the next pass.
     */
    @Nullable
    protected CollectionViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CollectionLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 the root, 1 the title, 2 the see-all link, 3 the list.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CollectionLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 observed fields: title and flag.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.seeAllView = (TextView) bindings[2];
        this.seeAllView.setTag(null);
        this.productsList = (RecyclerView) bindings[3];
        this.productsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts, so only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CollectionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CollectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 reruns every block, since each mask includes it.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        CollectionViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        boolean viewModelFlagGet = false;
        View.OnClickListener viewModelClickListener = null;
        PagedItemAdapter<ProductItem> viewModelAdapter = null;
        LayoutTypeMapper.Orientation viewModelOrientation = null;
        int viewModelSpanCount = 0;

        // 0xc means a new view model (0x4) or a full rebind (0x8). These four fields are not
        // observed, so later changes to them show only after the next setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelClickListener = viewModel.clickListener;
            viewModelAdapter = viewModel.adapter;
            viewModelOrientation = viewModel.orientation;
            viewModelSpanCount = viewModel.spanCount;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Moves slot 0's observer to the current title field; null drops the old one.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Example: a flag change calls onFieldChange with slot 1, which sets 0x2; this block and
        // the visibility update run, while the title and adapter stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean viewModelFlag = null;
            if (viewModel != null) {
                viewModelFlag = viewModel.flag;
            }
            // Moves slot 1's observer to the current flag field.
            updateRegistration(1, viewModelFlag);
            if (viewModelFlag != null) {
                viewModelFlagGet = viewModelFlag.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A false or missing flag hides the see-all link.
            BindingAdapters.setVisibleIf(this.seeAllView, viewModelFlagGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, the link's listener is cleared, and the list gets a null
            // adapter, null orientation and span count 0.
            this.seeAllView.setOnClickListener(viewModelClickListener);
            BindingAdapters.setPaginatedAdapter(this.productsList, viewModelAdapter, viewModelOrientation, viewModelSpanCount);
        }
    }
}
