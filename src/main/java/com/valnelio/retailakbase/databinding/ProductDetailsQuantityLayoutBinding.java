/*
 * Drives the quantity stepper, the total price and the add-to-basket button from eight variables.
 * All eight are set only through setVariable, which stores the value, ORs a bit and requests a
 * rebind. Several variables share a bit: the three click listeners share 0x1, and the autoship and
 * out-of-stock flags share 0x2, so changing any one of them rebinds its whole group. In
 * executeBindings the out-of-stock flag feeds both the button and the stepper. That is why the
 * stepper mask 0x26 includes bit 0x2 as well as the variant bit 0x4.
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

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;

/**
 * Binds the quantity and add-to-basket bar of the product details screen
 * (product_details_quantity_layout). The containing ProductDetailsBinding sets every variable.
 */
public class ProductDetailsQuantityLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView decreaseButton;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView increaseButton;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final LoadingButton addToBasketButton;

    protected View.OnClickListener mAddToBasketClickListener;
    protected View.OnClickListener mIncreaseClickListener;
    protected View.OnClickListener mDecreaseClickListener;
    /**
     * Boxed so null can be stored; executeBindings unboxes null to false with safeUnbox.
     */
    protected Boolean mAutoshipEnabled;
    protected Boolean mOutOfStock;
    protected Boolean mVariantMissing;
    protected String mQuantity;
    protected String mTotalPrice;

    /**
     * Bits: listeners 0x1, button label and state (autoship, out of stock) 0x2, variant missing
     * 0x4, quantity 0x8, total price 0x10, full rebind 0x20.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsQuantityLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, decrease, quantity, increase, total price and basket button, in the order
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductDetailsQuantityLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.decreaseButton = (TextView) bindings[1];
        this.decreaseButton.setTag(null);
        this.quantityText = (TextView) bindings[2];
        this.quantityText.setTag(null);
        this.increaseButton = (TextView) bindings[3];
        this.increaseButton.setTag(null);
        this.totalPriceText = (TextView) bindings[4];
        this.totalPriceText.setTag(null);
        this.addToBasketButton = (LoadingButton) bindings[5];
        this.addToBasketButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so a full rebind applies every group, even when its values
            // are still null.
            mDirtyFlags = 0x20L;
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
        // Each branch picks the dirty bit of its group; the shared code after the chain runs only
        // when an id matched.
        long bit;
        if (BR.addToBasketClickListener == variableId) {
            mAddToBasketClickListener = (View.OnClickListener) variable;
            bit = 0x1L;
        } else if (BR.increaseClickListener == variableId) {
            mIncreaseClickListener = (View.OnClickListener) variable;
            bit = 0x1L;
        } else if (BR.decreaseClickListener == variableId) {
            mDecreaseClickListener = (View.OnClickListener) variable;
            bit = 0x1L;
        } else if (BR.autoshipEnabled == variableId) {
            mAutoshipEnabled = (Boolean) variable;
            bit = 0x2L;
        } else if (BR.outOfStock == variableId) {
            mOutOfStock = (Boolean) variable;
            bit = 0x2L;
        } else if (BR.variantMissing == variableId) {
            mVariantMissing = (Boolean) variable;
            bit = 0x4L;
        } else if (BR.quantity == variableId) {
            mQuantity = (String) variable;
            bit = 0x8L;
        } else if (BR.totalPrice == variableId) {
            mTotalPrice = (String) variable;
            bit = 0x10L;
        } else {
            // Returns before touching the flags or notifying, so an unknown id causes no rebind.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        // Notifies with the incoming id, so listeners hear which exact variable changed even when
        // its bit is shared.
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
        // Read on every pass because two blocks use it; a null flag counts as in stock.
        boolean outOfStock = safeUnbox(mOutOfStock);
        if ((dirtyFlags & 0x21L) != 0) {
            // The three listeners are rebound together because they share 0x1. Null listeners are
            // passed through as they are.
            this.decreaseButton.setOnClickListener(mDecreaseClickListener);
            this.increaseButton.setOnClickListener(mIncreaseClickListener);
            this.addToBasketButton.setClickListener(mAddToBasketClickListener);
        }
        // Out of stock wins over autoship, which wins over the basket label.
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: outOfStock true gives out_of_stock and a disabled button, whatever autoship
            // is. outOfStock null with autoship true gives add_to_autoship, enabled. Both null
            // gives add_to_basket, enabled.
            int label = outOfStock ? R.string.out_of_stock
                    : safeUnbox(mAutoshipEnabled) ? R.string.add_to_autoship : R.string.add_to_basket;
            this.addToBasketButton.setBtnText(this.addToBasketButton.getResources().getString(label));
            this.addToBasketButton.setIsEnabled(!outOfStock);
        }
        // Without a chosen variant the quantity cannot change, so the controls are dimmed.
        if ((dirtyFlags & 0x26L) != 0) {
            // Example: in stock with variantMissing null gives true and alpha 1. Out of stock or
            // variantMissing true gives false, both step buttons disabled and alpha 0.5.
            boolean quantityEnabled = !outOfStock && !safeUnbox(mVariantMissing);
            this.decreaseButton.setEnabled(quantityEnabled);
            this.increaseButton.setEnabled(quantityEnabled);
            this.quantityText.setAlpha(quantityEnabled ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is the quantity bit or the full-rebind bit; the quantity arrives already as a
            // String and is shown as it is.
            TextViewBindingAdapter.setText(this.quantityText, mQuantity);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is the total-price bit or the full-rebind bit; the price string is shown
            // unchanged.
            TextViewBindingAdapter.setText(this.totalPriceText, mTotalPrice);
        }
    }
}
