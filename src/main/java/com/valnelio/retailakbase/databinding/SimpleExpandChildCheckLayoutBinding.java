/*
 * Binds one check-box row from two plain variables: an item of any type and its checked state.
 * Neither variable is observable, so the row changes only when a setter marks its bit and requests
 * a rebind. executeBindings then redraws the label and price on an item change, and the tick on a
 * checked change.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.data.model.variant.Variant;
import com.valnelio.retailakbase.ui.base.BaseApplication;

/**
 * Binds a child row of an ExpandableItemAdapter (simple_expand_child_check_layout): the item's
 * text with a check box for its ticked state, and the price when the item is a topping. A variant
 * shows its name or value as the variant chips do. The list view handles the taps, so the check
 * box only shows the state.
 */
public class SimpleExpandChildCheckLayoutBinding extends ViewDataBinding {

    /**
     * Both are null: no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView priceText;

    /**
     * Any object is accepted. Its type decides the label and whether a price is shown.
     */
    protected Object mViewModel;
    /**
     * A null value draws as unchecked, because safeUnbox turns null into false.
     */
    protected Boolean mChecked;

    /**
     * Bits: viewModel 0x1, checked 0x2, full rebind 0x4.
     */
    private long mDirtyFlags = -1L;

    public SimpleExpandChildCheckLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleExpandChildCheckLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never reached with a real change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both branches of executeBindings, because it falls in 0x5 and in
            // 0x6.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Takes the value without a cast, because any item type is allowed.
            setViewModel(variable);
        } else if (BR.checked == variableId) {
            // A non-Boolean value fails at the cast.
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing registered to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object viewModel = mViewModel;
        // Runs on a new item (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item gives no text. A Variant uses its name when the is_revamp_server boolean
            // resource is true, and its value otherwise. Any other item uses toString().
            String text = viewModel == null ? null
                    : viewModel instanceof Variant ? (BaseApplication.getBooleanResource(R.bool.is_revamp_server)
                    ? ((Variant) viewModel).getName() : ((Variant) viewModel).getValue())
                    : viewModel.toString();
            TextViewBindingAdapter.setText(this.checkBox, text);
            // Only a Toppings item gets price text and a visible price. For anything else the text
            // is cleared and setVisibleIf gets false.
            boolean topping = viewModel instanceof Toppings;
            TextViewBindingAdapter.setText(this.priceText,
                    topping ? AppUtils.formatPriceDefaultCurrency(((Toppings) viewModel).getPrice()) : null);
            BindingAdapters.setVisibleIf(this.priceText, topping);
        }
        // Runs on a checked change (0x2) or a full rebind (0x4), independent of the item branch.
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setChecked(null) sets bit 0x2, and this call then unchecks the box.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnbox(mChecked));
        }
    }
}
