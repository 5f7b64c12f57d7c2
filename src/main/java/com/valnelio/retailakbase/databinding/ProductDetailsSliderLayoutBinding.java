/*
 * Holds a discount tag string and an image pager adapter, and applies them to the tag TextView and
 * the ViewPager. Each setter stores its value, ORs one dirty bit, notifies property listeners with
 * the variable's id and requests a rebind. executeBindings takes and clears the bits under the
 * object lock and runs only the blocks whose bit, or the full-rebind bit 0x4, is set. No
 * observable fields are watched, so every change comes through setVariable or the two setters.
 */
package com.valnelio.retailakbase.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.home.imageslider.ImagePagerAdapter;

/**
 * Binds the product image slider (product_details_slider_layout): the pager of product images and
 * the discount tag drawn over it.
 */
public class ProductDetailsSliderLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both null, so mapBindings looks up no included layouts and no extra views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final TextView discountTagText;

    protected String mDiscountTag;
    protected ImagePagerAdapter mImageSliderAdapter;

    /**
     * Bits: discountTag 0x1, imageSliderAdapter 0x2, full rebind 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsSliderLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers root, pager and tag text, at indexes 0, 1 and 2 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDetailsSliderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imagePager = (ViewPager) bindings[1];
        this.imagePager.setTag(null);
        this.discountTagText = (TextView) bindings[2];
        this.discountTagText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass, so
        // the tag's visibility is set even while the tag is still null.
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
        if (BR.discountTag == variableId) {
            setDiscountTag((String) variable);
        } else if (BR.imageSliderAdapter == variableId) {
            setImageSliderAdapter((ImagePagerAdapter) variable);
        } else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiscountTag(@Nullable String discountTag) {
        this.mDiscountTag = discountTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change now; the tag text and its visibility follow on the next
        // executeBindings.
        notifyPropertyChanged(BR.discountTag);
        super.requestRebind();
    }

    public void setImageSliderAdapter(@Nullable ImagePagerAdapter imageSliderAdapter) {
        this.mImageSliderAdapter = imageSliderAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageSliderAdapter);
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
        // The tag shows only when there is one.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.discountTagText, mDiscountTag);
            BindingAdapters.setVisibleIf(this.discountTagText, !TextUtils.isEmpty(mDiscountTag));
        }
        // 0x6 is the adapter bit or the full-rebind bit. For example, a setDiscountTag call alone
        // leaves flags 0x1 and the pager is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setPagerAdapter(this.imagePager, mImageSliderAdapter);
        }
    }
}
