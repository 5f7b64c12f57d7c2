/*
 * Binds one CategoryItemViewModel to a row holding a title and a selection indicator view. Three
 * observables are watched: title, selected and titleColor, in slots 0 to 2, each with its own bit,
 * so a change to one reapplies only its view. setViewModel and invalidateAll set the shared
 * view-model and full-rebind bits, which fall within every mask. executeBindings clears the flags
 * under the lock before acting on the copy.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.category.CategoryItemViewModel;

/**
 * Binding of category_item_selection_layout: the title of one CategoryItemViewModel with a line
 * under the selected one.
 * Dirty bits: 0x1 title, 0x2 selected, 0x4 titleColor, 0x8 view model, 0x10 full rebind.
 */
public class CategoryItemSelectionLayoutBinding extends ViewDataBinding {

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
    public final View selectedIndicator;

    @Nullable
    protected CategoryItemViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemSelectionLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Here 3 counts the mapped views (root, title, indicator), not observer slots.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemSelectionLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 observer slots, one per observable, matching the localFieldId < 3 guard in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.selectedIndicator = (View) bindings[2];
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            // A value of another type throws ClassCastException; null leads to default values on
            // the next pass.
            setViewModel((CategoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CategoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the bit is recorded, so the pass it triggers sees 0x8.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
        CategoryItemViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        boolean viewModelSelectedGet = false;
        // These are the values applied when there is no view model: null title, not selected,
        // colour value 0.
        int viewModelTitleColorGet = 0;

        // Mask 0x19 covers title, view model or full rebind. For example, selected turning true
        // sets only 0x2. 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only the indicator is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean viewModelSelected = null;
            if (viewModel != null) {
                viewModelSelected = viewModel.selected;
            }
            // Slot 1 now follows the current view model's selected flag; with a null view model it
            // is pointed at null.
            updateRegistration(1, viewModelSelected);
            if (viewModelSelected != null) {
                viewModelSelectedGet = viewModelSelected.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt viewModelTitleColor = null;
            if (viewModel != null) {
                viewModelTitleColor = viewModel.titleColor;
            }
            updateRegistration(2, viewModelTitleColor);
            if (viewModelTitleColor != null) {
                viewModelTitleColorGet = viewModelTitleColor.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The indicator receives true for unselected items. It receives false only when
            // selected is true, and with no view model it receives true.
            BindingAdapters.setInvisibleIf(this.selectedIndicator, !viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The colour goes to the same titleView as the text, but under its own mask, so a
            // colour change leaves the text alone. With no view model the value passed is 0.
            BindingAdapters.setTextColorRes(this.titleView, viewModelTitleColorGet);
        }
    }
}
