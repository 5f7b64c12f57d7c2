/*
 * Binds a layout that maps only its root view. That view's tag is cleared, no observable slots are
 * registered, and executeBindings has nothing to apply.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;

/**
 * Binds default_dialog_layout. No screen shows this dialog; it accepts a view model under
 * BR.viewModel and binds nothing. The bindings of dummy_data and drawer_menu_temp_layout, likewise
 * unbound, extend it.
 */
public class DefaultDialogLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public DefaultDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DefaultDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only requests a rebind; the resulting pass does nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is tracked, so no pass is ever owed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports BR.viewModel as accepted but does not keep the value; every other id returns
        // false.
        return BR.viewModel == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero slots, no field change can apply.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
