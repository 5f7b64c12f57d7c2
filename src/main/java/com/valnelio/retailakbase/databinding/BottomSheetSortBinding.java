/*
 * Shows a product list's sort choice as five radio buttons and sends a clicked choice back to the
 * view model. The constructor maps the root and the five buttons from the layout and builds one
 * IndexedClickListener per button, with ids 1 to 5. executeBindings attaches these listeners only
 * on a full rebind, and on any dirty bit it re-reads selectedPosition to check the matching
 * button. onIndexedViewClick turns a source id back into position id - 1. A binding component with
 * ViewBindingAdapters is required, because click wiring goes through it.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.ui.view.products.swatch.ColorSwatchViewModel;

/**
 * Binding of bottom_sheet_sort: the five sort options of a product list. The checked one follows
 * selectedPosition, and a click hands its position to selectPosition.
 * Dirty bits: 0x1 selectedPosition, 0x2 view model, 0x4 full rebind.
 */
public class BottomSheetSortBinding extends ViewDataBinding
        implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioButton defaultSort;
    @NonNull
    public final RadioButton nameAscending;
    @NonNull
    public final RadioButton nameDescending;
    @NonNull
    public final RadioButton priceAscending;
    @NonNull
    public final RadioButton priceDescending;

    @Nullable
    protected ColorSwatchViewModel mViewModel;

    /**
     * One listener per button, kept for the binding's whole life, so every rebind reuses the same
     * objects.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetSortBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetSortBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        // executeBindings calls mBindingComponent.getViewBindings(), and this check fails in the
        // constructor rather than on the first rebind when no such component was given.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultSort = (RadioButton) bindings[1];
        this.defaultSort.setTag(null);
        this.nameAscending = (RadioButton) bindings[2];
        this.nameAscending.setTag(null);
        this.nameDescending = (RadioButton) bindings[3];
        this.nameDescending.setTag(null);
        this.priceAscending = (RadioButton) bindings[4];
        this.priceAscending.setTag(null);
        this.priceDescending = (RadioButton) bindings[5];
        this.priceDescending.setTag(null);
        setRootTag(root);
        // Each id given here is matched against the cases of onIndexedViewClick, so ids 1 to 5
        // must stay paired with defaultSort through priceDescending in this order.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ColorSwatchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ColorSwatchViewModel viewModel) {
        // Sets bit 0x2; executeBindings then reads the new selectedPosition and moves the slot 0
        // listener to it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        ColorSwatchViewModel viewModel = mViewModel;
        // Stays 0 when there is no view model, which leaves defaultSort checked.
        int viewModelSelectedPositionGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt viewModelSelectedPosition = null;
            if (viewModel != null) {
                viewModelSelectedPosition = viewModel.selectedPosition;
            }
            // Re-registering slot 0 follows a view model swap; passing null removes the old
            // listener.
            updateRegistration(0, viewModelSelectedPosition);
            if (viewModelSelectedPosition != null) {
                viewModelSelectedPositionGet = viewModelSelectedPosition.get();
            }
        }
        // Click listeners go on only at a full rebind, after construction or invalidateAll.
        // setViewModel alone needs no re-wiring, because clicks read mViewModel at the moment they
        // happen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.defaultSort, mCallback1);
            this.mBindingComponent.getViewBindings().bindOnClick(this.nameAscending, mCallback2);
            this.mBindingComponent.getViewBindings().bindOnClick(this.nameDescending, mCallback3);
            this.mBindingComponent.getViewBindings().bindOnClick(this.priceAscending, mCallback4);
            this.mBindingComponent.getViewBindings().bindOnClick(this.priceDescending, mCallback5);
        }
        // Exactly one button is checked for a position from 0 to 4. For example, selectedPosition
        // 3 checks priceAscending and unchecks the rest. Any other value leaves all five
        // unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.defaultSort, viewModelSelectedPositionGet == 0);
            CompoundButtonBindingAdapter.setChecked(this.nameAscending, viewModelSelectedPositionGet == 1);
            CompoundButtonBindingAdapter.setChecked(this.nameDescending, viewModelSelectedPositionGet == 2);
            CompoundButtonBindingAdapter.setChecked(this.priceAscending, viewModelSelectedPositionGet == 3);
            CompoundButtonBindingAdapter.setChecked(this.priceDescending, viewModelSelectedPositionGet == 4);
        }
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        ColorSwatchViewModel viewModel = mViewModel;
        // A click made while no view model is set reaches nothing.
        if (viewModel == null) {
            return;
        }
        // Each source id maps to a position one lower, matching the setChecked comparisons: id 1
        // is position 0 (defaultSort) and id 5 is position 4 (priceDescending). An unknown id does
        // nothing.
        switch (sourceId) {
            case 1:
                viewModel.selectPosition(0);
                break;
            case 2:
                viewModel.selectPosition(1);
                break;
            case 3:
                viewModel.selectPosition(2);
                break;
            case 4:
                viewModel.selectPosition(3);
                break;
            case 5:
                viewModel.selectPosition(4);
                break;
        }
    }
}
