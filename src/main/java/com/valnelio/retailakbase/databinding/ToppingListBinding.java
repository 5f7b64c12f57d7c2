/*
 * Binds a single ExpandableListView to an adapter of topping list states. setToppings stores the
 * adapter, sets bit 0x1 and requests a rebind; executeBindings then takes and clears the flags and
 * hands the adapter to BindingAdapters.setExpandableAdapter. Bit 0x2 marks a full rebind, set by
 * the constructor through invalidateAll.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.ui.base.adapter.ExpandableItemAdapter;
import com.valnelio.retailakbase.variant.state.ToppingListState;

public class ToppingListBinding extends ToppingListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;


    public ToppingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root view is itself the list, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToppingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExpandableListView) bindings[0]
        );
        // Clears the tag that mapBindings used to locate the list.
        this.toppingList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so the adapter, even if null, is
            // pushed on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setter and executeBindings use to write the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a toppings value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.toppings == variableId) {
            setToppings((ExpandableItemAdapter<ToppingListState<Toppings>>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToppings(@Nullable ExpandableItemAdapter<ToppingListState<Toppings>> toppings) {
        this.mToppings = toppings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toppings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setToppings and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so a setToppings call during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableItemAdapter<ToppingListState<Toppings>> toppings = mToppings;

        // Runs on a new adapter or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setExpandableAdapter(this.toppingList, toppings);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toppings
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
