/*
 * Binds an ItemAdapter of banner item view models to a RecyclerView inside a ConstraintLayout that
 * also holds a HorizontalScrollView. setAdapter and setVariable store the adapter and set dirty
 * bit 0x1. invalidateAll sets 0x2 for a full rebind. executeBindings hands the adapter to
 * BindingAdapters.setHorizontalAdapter when either bit is set. No observable slots are declared,
 * so only these calls can lead to a rebind.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.banner.BannerItemViewModel;
import com.valnelio.retailakbase.binding.BindingAdapters;

public class HorizontalListBinding extends HorizontalListBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public HorizontalListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array. Entry 0, the root, and entry 1, the RecyclerView, are
        // found by layout tag. Entries 2 and 3 are found through the ids in viewIdMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, includes, viewIdMap));
    }

    private HorizontalListBinding(DataBindingComponent dataBindingComponent, View root, Object[] array) {
        super(dataBindingComponent, root, 0, (HorizontalScrollView) array[3], (View) array[2], (RecyclerView) array[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) array[0];
        // Views found by layout tag have their tags cleared once mapped; the two views found by id
        // keep their tags.
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        ItemAdapter<BannerItemViewModel> itemAdapter = null;
        // Flags are copied and zeroed under the lock, so a setAdapter call made during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemAdapter<BannerItemViewModel> adapter = this.adapter;
        // Both the adapter bit 0x1 and the full-rebind bit 0x2 send the current adapter, which may
        // be null, to the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            itemAdapter = adapter;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setHorizontalAdapter(this.recyclerView, itemAdapter, null, 0);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * No observables are registered, so a field change never asks for a rebind.
     */
    protected boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    public void setAdapter(@Nullable ItemAdapter<BannerItemViewModel> adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public boolean setVariable(int n, @Nullable Object adapter) {
        boolean b = true;
        if (BR.adapter == n) {
            this.setAdapter((ItemAdapter<BannerItemViewModel>) adapter);
        } else {
            // Any variable id other than BR.adapter returns false, so the caller can tell the
            // value was not taken.
            b = false;
        }
        return b;
    }

    static {
        viewIdMap = new SparseIntArray();
        includes = null;
        HorizontalListBinding.viewIdMap.put(R.id.iv_curve, 2);
        HorizontalListBinding.viewIdMap.put(R.id.horizontal, 3);
    }
}
