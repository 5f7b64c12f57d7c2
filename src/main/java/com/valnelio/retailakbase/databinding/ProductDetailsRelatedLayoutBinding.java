/*
 * Holds a product-card adapter and a header colour string, and applies them to the horizontal
 * RecyclerView and the header TextView. Each setter stores its value, ORs one dirty bit, notifies
 * property listeners with the variable's id and requests a rebind. executeBindings takes and
 * clears the bits under the object lock and rebinds only what its bit, or the full-rebind bit 0x4,
 * marks. No observable fields are watched, so every change comes through setVariable or the two
 * setters.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

/**
 * Binds the related products row of the product details screen (product_details_related_layout): a header and a horizontal list of product cards.
 */
public class ProductDetailsRelatedLayoutBinding extends ViewDataBinding {

    /**
     * Both null, so mapBindings looks up no included layouts and no extra views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemAdapter<ProductItem> mAdapter;
    protected String mHeaderTextColor;

    /**
     * Bits: adapter 0x1, headerTextColor 0x2, full rebind 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsRelatedLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers root, header and list, at indexes 0, 1 and 2 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDetailsRelatedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, matching the onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass, which
        // binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: pending single bits are dropped, and 0x4 alone still
            // reaches both masks.
            mDirtyFlags = 0x4L;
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
        if (BR.adapter == variableId) {
            setAdapter((ItemAdapter<ProductItem>) variable);
        } else if (BR.headerTextColor == variableId) {
            setHeaderTextColor((String) variable);
        } else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable ItemAdapter<ProductItem> adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change at once; the list itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setHeaderTextColor(@Nullable String headerTextColor) {
        this.mHeaderTextColor = headerTextColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerTextColor);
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
            // Snapshot and reset happen together under the lock, so a concurrent setter's bit is
            // either handled now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the adapter bit or the full-rebind bit. The two trailing arguments are fixed
        // here, so only the adapter varies between calls.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.recyclerView, mAdapter, null, -1);
        }
        // 0x6 is the colour bit or the full-rebind bit. For example, a setAdapter call alone
        // leaves flags 0x1 and the header is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setTextColorString(this.headerText, mHeaderTextColor);
        }
    }
}
