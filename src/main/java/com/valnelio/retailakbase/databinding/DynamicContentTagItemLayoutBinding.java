/*
 * Shows the name of one content tag from a TagItemViewModel's nameField. The field is registered
 * in slot 0 whenever bindings run, so its later changes come back through onFieldChange as bit
 * 0x1. setViewModel and invalidateAll set the other two bits. Any of the three bits leads to the
 * name being reread and written.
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
import com.valnelio.retailakbase.ui.view.dynamic_content.item_details.TagItemViewModel;

/**
 * Binding of dynamic_content_tag_item_layout: the name of one content tag.
 * Dirty bits: 0x1 nameField, 0x2 view model, 0x4 full rebind.
 */
public class DynamicContentTagItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView nameView;

    @Nullable
    protected TagItemViewModel mViewModel;

    /**
     * The constructor's invalidateAll overwrites this with 0x4 before any pass, so the first pass
     * reads the name.
     */
    private long mDirtyFlags = -1L;

    public DynamicContentTagItemLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DynamicContentTagItemLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, used for nameField.
        super(bindingComponent, root, 1);
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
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
            setViewModel((TagItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TagItemViewModel viewModel) {
        // Bit 0x2 lies inside mask 0x7, so a new model always rereads nameField and moves the slot
        // 0 registration to it.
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
        TagItemViewModel viewModel = mViewModel;
        String viewModelNameFieldGet = null;

        // 0x7 covers all three dirty bits, so whichever bit is set, the field is reread and
        // re-registered. With a null model or field, null is registered and the text is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelNameField = null;
            if (viewModel != null) {
                viewModelNameField = viewModel.nameField;
            }
            updateRegistration(0, viewModelNameField);
            if (viewModelNameField != null) {
                viewModelNameFieldGet = viewModelNameField.get();
            }
        }
        // Uses the same mask as the read above, so the text is written whenever the value has just
        // been read.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameFieldGet);
        }
    }
}
