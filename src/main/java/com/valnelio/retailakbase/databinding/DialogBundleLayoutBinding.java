/*
 * Connects two radio buttons and two buttons to a BundleViewModel in both directions.
 * executeBindings writes name, description and selectedUnit into the views for the pending bits.
 * The check and click listeners set in the constructor call into whichever model is current. Field
 * observers, setViewModel and invalidateAll mark bits in mDirtyFlags, and each requestRebind leads
 * to one pass that takes and clears the mask under the lock.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleViewModel;

/**
 * Binds dialog_bundle_layout to a BundleViewModel: unit 1 shows name, unit 2 shows description,
 * and checking one sets selectedUnit.
 */
public class DialogBundleLayoutBinding extends BundleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits: viewModel.name 0x1, viewModel.description 0x2, viewModel.selectedUnit 0x4, viewModel
     * 0x8, full rebind 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogBundleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBundleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, the same range onFieldChange accepts; views 1 to 4 go to the
        // BundleDialogBinding fields in this order.
        super(bindingComponent, root, 3
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstUnit.setTag(null);
        this.secondUnit.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        // setChecked in executeBindings also fires these listeners. When a rebind checks a button,
        // the same unit is passed back through setSelectedUnit.
        this.firstUnit.setOnCheckedChangeListener((button, checked) -> onUnitChecked(1, checked));
        this.secondUnit.setOnCheckedChangeListener((button, checked) -> onUnitChecked(2, checked));
        // Both click listeners read mViewModel on each click, so a click before any model is set
        // does nothing.
        this.confirmButton.setOnClickListener(v -> {
            BundleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.confirm();
            }
        });
        this.cancelButton.setOnClickListener(v -> {
            BundleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.cancel();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    private void onUnitChecked(int unit, boolean checked) {
        BundleViewModel viewModel = mViewModel;
        // Unchecking is ignored, so only the button that becomes checked updates the model.
        if (checked && viewModel != null) {
            viewModel.setSelectedUnit(unit);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in every section mask.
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
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BundleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BundleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps field bits that are still pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects property ids other than BR._all and slots outside 0 to 2.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // For example, a change to selectedUnit in slot 2 sets 0x4, so the section with mask
            // 0x1c redoes both check states.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means bits set during the pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        BundleViewModel viewModel = mViewModel;
        // 0x19 covers a name change (0x1), a new model (0x8) and a full rebind (0x10); the next
        // two masks follow the same pattern.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(this.firstUnit, name != null ? name.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> description = viewModel != null ? viewModel.description : null;
            updateRegistration(1, description);
            TextViewBindingAdapter.setText(this.secondUnit, description != null ? description.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt selectedUnit = viewModel != null ? viewModel.selectedUnit : null;
            updateRegistration(2, selectedUnit);
            // A missing model or field reads as 0, and any value other than 1 or 2 leaves both
            // buttons unchecked. For unit 2, firstUnit gets false and secondUnit true.
            int unit = selectedUnit != null ? selectedUnit.get() : 0;
            CompoundButtonBindingAdapter.setChecked(this.firstUnit, unit == 1);
            CompoundButtonBindingAdapter.setChecked(this.secondUnit, unit == 2);
        }
    }
}
