/*
 * Binds one FilterItemViewModel to a single CheckBox that is itself the layout root, showing the
 * model's title as the box's text and its selected flag as the checked state. Changes arrive
 * through two observable slots or setViewModel; each sets bits under the lock and requests a
 * rebind. executeBindings reads both values first and then applies the text and the checked state,
 * each only when its own mask matches.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.view.products_filter.FilterItemViewModel;

/**
 * Binding of item_filter_layout: one selectable filter option. The row click reaches the
 * criteria through the adapter listener, and the check box shows the selection.
 * Dirty bits: 0x1 title, 0x2 selected, 0x4 view model, 0x8 full rebind.
 */
public class ItemFilterLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox checkBox;

    /**
     * Null leaves the box with null text and unchecked after the next rebind.
     */
    @Nullable
    protected FilterItemViewModel mViewModel;

    /**
     * The -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for one entry only, because the check box is the root at index 0.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFilterLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two observable slots: 0 for title, 1 for selected.
        super(bindingComponent, root, 2);
        this.checkBox = (CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both 0xd and 0xe, so a full rebind sets the text and the checked state.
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
            setViewModel((FilterItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FilterItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model rebinds the text and the checked state and
            // moves both registrations to its fields.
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
            mDirtyFlags = 0;
        }
        FilterItemViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        // Defaults for a missing model or field: null text and unchecked.
        boolean viewModelSelectedGet = false;

        // 0xd is 0x8, 0x4 and 0x1; a change to selected alone (0x2) skips this, so the title is
        // neither reread nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean viewModelSelected = null;
            if (viewModel != null) {
                viewModelSelected = viewModel.selected;
            }
            // Moves slot 1 to the current field, or drops it when there is none.
            updateRegistration(1, viewModelSelected);
            if (viewModelSelected != null) {
                viewModelSelectedGet = viewModelSelected.get();
            }
        }
        // Text and checked state are written only after both values are read, using the same masks
        // as the reads.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedGet);
        }
    }
}
