/*
 * Holds a product-card adapter, a show-header flag, a product count and a header colour string,
 * and applies them to the list, the count text and the header. All four are set only through
 * setVariable, which stores the value, ORs the variable's bit, notifies listeners with its id and
 * requests a rebind. showHeader and productsCount share bit 0x2 because one block uses both: it
 * formats the count and sets the count text's visibility. executeBindings takes and clears the
 * bits under the lock and runs each block whose bit, or the full-rebind bit 0x8, is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

/**
 * Binds the similar products block of the product details screen
 * (product_details_similar_products_layout): a header, with the product count when showHeader is
 * set, and the list of product cards.
 */
public class ProductDetailsSimilarProductsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView productsCountText;
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemAdapter<ProductItem> mAdapter;
    /**
     * Boxed so null can be stored; executeBindings unboxes null to false, and a null count to 0.
     */
    protected Boolean mShowHeader;
    protected Integer mProductsCount;
    protected String mHeaderTextColor;

    /**
     * Bits: adapter 0x1, showHeader and productsCount 0x2, headerTextColor 0x4, full rebind 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsSimilarProductsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, header, count text and list, in the order the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductDetailsSimilarProductsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.productsCountText = (TextView) bindings[2];
        this.productsCountText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask, so the first pass fills the list, the count and the header
            // colour.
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
        // Each branch picks its bit; the shared code after the chain runs only when an id matched.
        long bit;
        if (BR.adapter == variableId) {
            mAdapter = (ItemAdapter<ProductItem>) variable;
            bit = 0x1L;
        } else if (BR.showHeader == variableId) {
            mShowHeader = (Boolean) variable;
            bit = 0x2L;
        } else if (BR.productsCount == variableId) {
            mProductsCount = (Integer) variable;
            bit = 0x2L;
        } else if (BR.headerTextColor == variableId) {
            mHeaderTextColor = (String) variable;
            bit = 0x4L;
        } else {
            // Returns before touching the flags or notifying, so an unknown id causes no rebind.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        // Notifies with the incoming id, so listeners hear showHeader and productsCount apart even
        // though they share a bit.
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the adapter bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setLinearAdapter(this.recyclerView, mAdapter);
        }
        // 0xa is the shared header bit or the full-rebind bit. Setting either showHeader or
        // productsCount reformats the count and reapplies visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            int count = safeUnbox(mProductsCount);
            // The count fills the products_count format string. For example, a null count formats
            // as 0, so the text is set even before a count arrives.
            TextViewBindingAdapter.setText(this.productsCountText,
                    this.productsCountText.getResources().getString(R.string.products_count, count));
            // A null showHeader unboxes to false, so the helper gets false until the flag is set
            // to true.
            BindingAdapters.setVisibleIf(this.productsCountText, safeUnbox(mShowHeader));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the colour bit or the full-rebind bit; the colour goes to the header as the
            // raw string that was set.
            BindingAdapters.setTextColorString(this.headerText, mHeaderTextColor);
        }
    }
}
