/*
 * Keeps a TabLayout in step with two bound values: the listener that receives tab selections and
 * the index of the tab to select. Each setter records its value as a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and applies only
 * the steps they mark. No observable fields are watched, so new values reach the view only through
 * the setters or setVariable.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.ProductRatingState;

/**
 * Binds the tab strip of the product details screen (product_details_tab_layout). The tabs are
 * declared in the layout; the listener reports the selected position.
 */
public class ProductDetailsTabLayoutBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone;
     * mapBindings finds the one tagged view by itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TabLayout tabLayout;

    protected ProductRatingState mTabSelectionListener;
    protected Integer mSelectedTabIndex;

    /**
     * Bits: tabSelectionListener 0x1, selectedTabIndex 0x2, full rebind 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsTabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings collect the single tagged view into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProductDetailsTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observable-field slots this binding registers; it is
        // zero here, so onFieldChange is never called with a real slot.
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[0];
        this.tabLayout.setTag(null);
        setRootTag(root);
        // The -1 starting value of mDirtyFlags is replaced by the full-rebind bit alone, so the
        // first pass runs the index step, whose mask 0x6 includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits collapse into 0x4. The index step
            // reacts to 0x4, while the listener step tests only 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, including the full-rebind bit left by the
            // constructor before the first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The method returns false for variable ids this layout does not declare, so callers can
        // tell the value was not taken.
        boolean variableSet = true;
        if (BR.tabSelectionListener == variableId) {
            setTabSelectionListener((ProductRatingState) variable);
        } else if (BR.selectedTabIndex == variableId) {
            setSelectedTabIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTabSelectionListener(@Nullable ProductRatingState tabSelectionListener) {
        this.mTabSelectionListener = tabSelectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabSelectionListener);
        // requestRebind schedules executeBindings instead of running it now, so a listener and an
        // index set one after the other share one pass.
        super.requestRebind();
    }

    public void setSelectedTabIndex(@Nullable Integer selectedTabIndex) {
        this.mSelectedTabIndex = selectedTabIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedTabIndex);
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
            // Copying and clearing under the same lock the setters use means a bit set during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is added once: a later listener would be added beside the first.
        if ((dirtyFlags & 0x1L) != 0 && mTabSelectionListener != null) {
            BindingAdapters.setTabPositionListener(this.tabLayout, mTabSelectionListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The mask 0x6 is index bit 0x2 or full rebind 0x4. safeUnbox turns a null index into
            // 0, so a cleared index selects the first tab.
            BindingAdapters.setTabSelectedPosition(this.tabLayout, safeUnbox(mSelectedTabIndex));
        }
    }
}
