/*
 * Binds an expandable list's group row from a single string title. setTitle stores the text, sets
 * bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and writes the
 * current title into the row's only view on a title change or a full rebind.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;

/**
 * Binds a group row of an ExpandableItemAdapter (simple_expandable_group_layout): the group title.
 */
public class SimpleExpandableGroupLayoutBinding extends ViewDataBinding {

    /**
     * Both are null: no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the layout's root view and its only view: bindings[0] in the constructor.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Null leaves the title view's text empty.
     */
    protected String mTitle;

    /**
     * Bits: title 0x1, full rebind 0x2.
     */
    private long mDirtyFlags = -1L;

    public SimpleExpandableGroupLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleExpandableGroupLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so rebinds come only from setTitle and invalidateAll.
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask, so a full rebind redraws the title.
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
        boolean variableSet = true;
        if (BR.title == variableId) {
            // A non-String value fails at the cast.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a setTitle during this pass mark a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 covers a title change (0x1) and a full rebind (0x2).
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }
}
