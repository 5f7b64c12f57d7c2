/*
 * Binds a row made of a label and two icons to an integer index and a click listener. The index
 * recolors all three views, and the listener goes on the inner ConstraintLayout. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes the bits
 * under the object lock, clears them, and applies only the groups whose bits are set. The
 * constructor ends with invalidateAll, so the first pass applies every group.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;

 public class RatingButtonsBinding extends ViewDataBindingBase2  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only the view with R.id.view is found by id, into slot 5 of the six-slot bindings array;
        // slots 0 to 4 are filled from tagged views in the layout.
        VIEW_IDS.put(R.id.view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // 0x1 click listener, 0x2 index, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RatingButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private RatingButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            );
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.label.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because the full-rebind bit alone makes executeBindings
                // apply every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.index == variableId) {
            // The value is unboxed to int here, so the index variable must be a non-null Integer.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // and schedules another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int index = mIndex;

        // 0x6 means the index changed or a full rebind is due. After only setIndex the flags are
        // 0x2, which passes this test and fails the 0x5 test below, so the colors change and the
        // listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setTextColorRes(this.label, index);
            BindingAdapters.setImageTint(this.startIcon, index);
            BindingAdapters.setImageTint(this.endIcon, index);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is attached to mboundView1, not to the root layout.
            mBindingComponent.getViewBindings().bindOnClick(this.mboundView1, clickListener);
        }
    }

}
