/*
 * Concrete binding for one return row that keeps six views in step with six observable fields of a
 * BasketItemViewModel. The constructor takes the tagged views from mapBindings, clears their tags
 * and forces a full rebind. An observable change sets the bit of its slot through onFieldChange,
 * while a new view model or invalidateAll sets the higher bits. executeBindings then redoes only
 * the blocks whose mask matches, re-registering each field in its slot and pushing its value to
 * the matching view.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.basket.BasketItemViewModel;

/**
 * Binds one order return line (order_return_item_layout) to a BasketItemViewModel made as a return
 * item: the check mark, the product, and the quantity controls shown once the line is checked. Taps
 * reach the return view model through the item adapter. Bits 0x1 to 0x20 are the observed fields 0
 * to 5, 0x40 a new view model and 0x80 a full rebind.
 */
public class OrderReturnItemLayoutBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox checkedBox;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout quantityControls;
    @NonNull
    public final TextView quantityText;

    @Bindable
    protected BasketItemViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public OrderReturnItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 tagged views: index 0 only has its tag cleared, and indexes 1 to 6 become the six view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderReturnItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observer slots, one per observed field 0 to 5 below. onFieldChange and
        // updateRegistration must use the same numbering.
        super(bindingComponent, root, 6);
        ((View) bindings[0]).setTag(null);
        this.checkedBox = (CheckBox) bindings[1];
        this.checkedBox.setTag(null);
        this.itemImage = (ImageView) bindings[2];
        this.itemImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.quantityControls = (LinearLayout) bindings[5];
        this.quantityControls.setTag(null);
        this.quantityText = (TextView) bindings[6];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, and every block's mask includes it, so all six views are bound
            // again.
            mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BasketItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BasketItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is also in every block's mask, so a new view model, or null, re-reads all six
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts slots 0 to 5 only, and slot n sets bit 1 << n. For example, slot 3, the price,
        // sets 0x8, which only the 0xc8 block tests.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        BasketItemViewModel viewModel = mViewModel;
        // 0xc1 means a full rebind, a new view model or slot 0. Without a view model the box shows
        // unchecked.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableBoolean checked = viewModel != null ? viewModel.checked : null;
            updateRegistration(0, checked);
            this.checkedBox.setChecked(checked != null && checked.get());
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> imageUrl = viewModel != null ? viewModel.imageUrl : null;
            updateRegistration(1, imageUrl);
            // A missing view model or URL passes null to the adapter; 8 is passed as the radius
            // argument.
            BindingAdapters.setImageUrlWithRadius(this.itemImage, imageUrl != null ? imageUrl.get() : null, 8);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            updateRegistration(2, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The price text comes from totalPriceText.
            ObservableField<String> price = viewModel != null ? viewModel.totalPriceText : null;
            updateRegistration(3, price);
            TextViewBindingAdapter.setText(this.priceText, price != null ? price.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableBoolean showControls = viewModel != null ? viewModel.showQuantityControls : null;
            updateRegistration(4, showControls);
            // The controls follow showQuantityControls; a null field counts as false.
            BindingAdapters.setVisibleIf(this.quantityControls, showControls != null && showControls.get());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableInt quantity = viewModel != null ? viewModel.quantity : null;
            updateRegistration(5, quantity);
            // The int falls back to 0 before String.valueOf, so a missing view model or field
            // shows "0"; a quantity of 3 shows "3".
            TextViewBindingAdapter.setText(this.quantityText, String.valueOf(quantity != null ? quantity.get() : 0));
        }
    }
}
