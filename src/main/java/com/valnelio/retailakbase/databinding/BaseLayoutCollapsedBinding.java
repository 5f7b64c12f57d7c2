/*
 * Builds the same drawer frame on top of CollapsedLayoutBinding, which receives the views as
 * constructor arguments. After that call, the four stub proxies are tied back to this binding.
 * executeBindings clears the single dirty bit and runs the binding of each inflated stub, in
 * toolbar, loading, empty, drawer-content order.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valnelio.retailakbase.R;

/**
 * Binds base_layout_collapsed. It has no variables: the host fills the content
 * container and inflates the stubs, whose bindings this one executes along with its own.
 */
public class BaseLayoutCollapsedBinding extends CollapsedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the bindings indexes cast in the constructor; the root
        // drawer takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarStub, 1);
        sViewsWithIds.put(R.id.drawerContainer, 2);
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.loadingStub, 4);
        sViewsWithIds.put(R.id.emptyStub, 5);
        sViewsWithIds.put(R.id.drawerContentStub, 6);
    }

    /**
     * Overwritten with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public BaseLayoutCollapsedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BaseLayoutCollapsedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The proxies are built inline because the superclass stores them. setContainingBinding
        // has to wait until after super, when toolbarStub and the other fields exist.
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[0]
                , new ViewStubProxy((ViewStub) bindings[1])
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[4])
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[6]));
        this.toolbarStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        this.emptyStub.setContainingBinding(this);
        this.drawerContentStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass runs even when no stub is inflated, and then it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's bit; pending changes inside an inflated stub's binding are
        // not counted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Uninflated stubs return a null binding and are skipped, so a pass before any stub is
        // inflated only clears the flag.
        if (this.toolbarStub.getBinding() != null) {
            executeBindingsOn(this.toolbarStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(this.loadingStub.getBinding());
        }
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
        if (this.drawerContentStub.getBinding() != null) {
            executeBindingsOn(this.drawerContentStub.getBinding());
        }
    }
}
