/*
 * Shows a single AttributeItem as a name plus either a value text or a check box, chosen by the
 * item's booleanType flag. setViewModel sets bit 0x1 and asks for a rebind. executeBindings then
 * reads every field once and sets the texts, the check state and the visibility in one pass. No
 * observables are registered, so edits to the item after binding appear only after another
 * setViewModel or invalidateAll.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.product.attribute.AttributeItem;

/**
 * Binds one product attribute row (product_details_additional_info_layout): the name, then either
 * the value text or, for a BOOLEAN attribute, a read-only check box.
 */
public class ProductDetailsAdditionalInfoLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout is kept private and is used here only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final CheckBox checkBox;

    @Bindable
    protected AttributeItem mViewModel;

    /**
     * Bits: viewModel 0x1, full rebind 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsAdditionalInfoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by index 0 to 3: the root layout, the name, the value and the
        // check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductDetailsAdditionalInfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used only to find views while mapping are cleared. setRootTag then tags the root
        // with this binding, so the binding can be looked up from its view.
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.checkBox = (CheckBox) bindings[3];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel returns false, telling the caller that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AttributeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AttributeItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttributeItem viewModel = mViewModel;
        // The item's fields are plain, so they are read only when a new item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item counts as not boolean: the value text shows, empty, and the check box is
            // hidden and unchecked.
            boolean booleanType = viewModel != null && viewModel.booleanType;
            TextViewBindingAdapter.setText(this.nameText, viewModel != null ? viewModel.name : null);
            TextViewBindingAdapter.setText(this.valueText, viewModel != null ? viewModel.value : null);
            // checked is copied one way, from the item into the box. No change listener is
            // attached, so taps never reach the item.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModel != null && viewModel.checked);
            // Exactly one of the two views is visible. For example, booleanType true hides the
            // value text and shows the check box.
            BindingAdapters.setVisibleIf(this.valueText, !booleanType);
            BindingAdapters.setVisibleIf(this.checkBox, booleanType);
        }
    }
}
