/*
 * Binds a fragment frame with a content container and three stubs (main, loading and empty) over
 * FragmentLayoutBinding; it maps no drawer or toolbar. The root view reaches the superclass only
 * as the root argument. executeBindings clears its own flag, then runs the binding of each
 * inflated stub.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;

/**
 * Binds base_layout_fragment. It has no variables: the host fills the content
 * container and inflates the stubs, whose bindings this one executes along with its own. The curvy
 * and collapsed variants have the same views; their bindings extend this one.
 */
public class BaseLayoutFragmentBinding extends FragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four ids fill slots 1 to 4. Slot 0 is the root, which is not stored as a named field;
        // five slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.mainStub, 2);
        sViewsWithIds.put(R.id.loadingStub, 3);
        sViewsWithIds.put(R.id.emptyStub, 4);
    }

    private long mDirtyFlags = -1L;

    public BaseLayoutFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseLayoutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match FragmentLayoutBinding's constructor: container first, then
        // the main, loading and empty proxies.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4]));
        // Linked after super because mainStub and the other proxies are assigned there.
        this.mainStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        this.emptyStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Runs the main, loading and empty stub bindings in that order, each only once its layout
        // has been inflated.
        if (this.mainStub.getBinding() != null) {
            executeBindingsOn(this.mainStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(this.loadingStub.getBinding());
        }
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
