/*
 * Shows or hides a shimmer placeholder list using three inputs held in StatusBinding: a Boolean
 * LiveData and two Integers. Each setter stores its value, sets its dirty bit and asks for a
 * rebind. A LiveData change reaches onFieldChange through observation slot 0 and sets the same bit
 * that setEnabled sets. executeBindings takes and clears the bits under the lock and then
 * re-applies only the adapters whose inputs changed, so the row layout and the count are pushed
 * again only when either Integer changes or on a full rebind.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorsatro.views.shimmer.ShimmerRecyclerViewX;
import com.valnelio.retailakbase.binding.BindingAdapters;

/**
 * Binds base_loading_layout, the shimmer placeholder shown while a page loads: firstValue is the
 * number of placeholder rows, secondValue the row layout, and the progress LiveData turns the
 * shimmer on and off. Bit 0x1 enabled, 0x2 firstValue, 0x4 secondValue, 0x8 full rebind.
 */
public class BaseLoadingLayoutBinding extends StatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ShimmerRecyclerViewX shimmerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public BaseLoadingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 shimmer list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BaseLoadingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches the progress LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find the view, as was done for the root just
        // above.
        this.shimmerView = (ShimmerRecyclerViewX) bindings[1];
        this.shimmerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; nothing reaches the shimmer until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in, since 0x8 alone already satisfies both
            // masks in executeBindings (0x8 & 0xe and 0x8 & 0xf are both nonzero).
            mDirtyFlags = 0x8L;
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
        // No variable can be set by id; the inputs arrive only through the three typed setters.
        return false;
    }

    @Override
    public void setEnabled(@Nullable LiveData<Boolean> liveData) {
        // Only records the new LiveData; observing it starts when executeBindings registers it.
        this.enabledLiveData = liveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFirstValue(@Nullable Integer n) {
        this.firstValue = n;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondValue(@Nullable Integer n) {
        this.secondValue = n;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change from it marks the enabled bit; any other
        // slot returns false and marks nothing.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setFirstValue alone leaves bit 0x2, and 0x2 & 0xe is nonzero, so the layout
        // adapter runs; a LiveData change alone leaves 0x1 and skips this block. safeUnbox turns a
        // null Integer into 0.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setShimmerDemoLayout(this.shimmerView, safeUnbox(this.secondValue), safeUnbox(this.firstValue));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Boolean> enabled = this.enabledLiveData;
            // Observed only while a lifecycle owner is set; otherwise the current value is used.
            updateLiveDataRegistration(0, enabled);
            Boolean loading = enabled != null ? enabled.getValue() : null;
            // A missing LiveData or a null value counts as loading, so the shimmer shows until the
            // LiveData holds false.
            BindingAdapters.setShimmerLoading(this.shimmerView, loading == null || loading);
        }
    }
}
