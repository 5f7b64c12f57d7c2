/*
 * Shows a pickup branch's name, description and distance from three observable strings of a
 * BranchItemViewModel. Each string has its own registration slot and dirty bit, so a change to one
 * reruns only its block of executeBindings. A new view model or a full rebind reruns all three
 * blocks. Description and distance hide themselves when empty.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchItemViewModel;

/**
 * Binds branch_item_layout to a BranchItemViewModel. Bits 0x1 to 0x4 are nameText, descriptionText
 * and distanceText, 0x8 a new view model and 0x10 a full rebind.
 */
public class BranchItemLayoutBinding extends BranchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public BranchItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BranchItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per text field; the three TextViews come from mapBindings
        // indexes 1 to 3, and index 0 is the root.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BranchItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BranchItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Sets bit 0x8, which all three masks include, so every field is re-registered on the new
        // view model's strings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the name, description and distance strings; a description change
        // arrives as slot 1 and sets 0x2. Only BR._all counts, and ObservableField.set sends that.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BranchItemViewModel viewModel = mViewModel;
        // Mask 0x19 is 0x1 | 0x8 | 0x10, the name's own bit plus the view-model and full-rebind
        // bits. The name is set even when null, which clears the text.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.nameText : null;
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(this.nameText, name != null ? name.get() : null);
        }
        // Mask 0x1a is 0x2 | 0x8 | 0x10. Visibility is set before the text, and a null or "" value
        // hides the view. For example, after set("") the description is hidden while the name and
        // distance stay untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> description = viewModel != null ? viewModel.descriptionText : null;
            updateRegistration(1, description);
            String text = description != null ? description.get() : null;
            BindingAdapters.setVisibleIf(this.descriptionText, text != null && !text.isEmpty());
            TextViewBindingAdapter.setText(this.descriptionText, text);
        }
        // Mask 0x1c is 0x4 | 0x8 | 0x10; the distance follows the same hide-when-empty rule as the
        // description.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> distance = viewModel != null ? viewModel.distanceText : null;
            updateRegistration(2, distance);
            String text = distance != null ? distance.get() : null;
            BindingAdapters.setVisibleIf(this.distanceText, text != null && !text.isEmpty());
            TextViewBindingAdapter.setText(this.distanceText, text);
        }
    }
}
