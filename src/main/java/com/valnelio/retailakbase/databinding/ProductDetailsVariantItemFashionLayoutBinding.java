/*
 * Binds one variant-type row: a title TextView fed by the item view model's observable titleText,
 * and a RecyclerView of value items. The title field is watched in registration slot 0, so a new
 * title text marks only bit 0x1 and reruns only the title step. The values adapter is set again
 * only when the view model itself changes or a full rebind runs. executeBindings reads mViewModel
 * once, so both steps work on the same instance.
 */
package com.valnelio.retailakbase.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.variant.selector.VariantItemViewModel;

/**
 * Binds one variant type row (product_details_variant_item_fashion_layout): the type title and
 * its value chips.
 */
public class ProductDetailsVariantItemFashionLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView valuesList;

    @Bindable
    protected VariantItemViewModel mViewModel;

    /**
     * Bits: viewModel.titleText 0x1, viewModel 0x2, full rebind 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsVariantItemFashionLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 fills bindings[0..2] with the root LinearLayout, the title and the list, in
        // the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDetailsVariantItemFashionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds viewModel.titleText.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valuesList = (RecyclerView) bindings[2];
        this.valuesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits collapse into 0x4, which both masks in executeBindings (0x7 and 0x6)
            // include.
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
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((VariantItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VariantItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (BR._all) from slot 0 mark the title bit; any other notice is
        // ignored and returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        VariantItemViewModel viewModel = mViewModel;
        // The title shows only when the setting gives one.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives a null field, and so a null title, which the next lines show
            // as empty text on a hidden view.
            ObservableField<String> titleText = viewModel != null ? viewModel.titleText : null;
            // This re-points slot 0 to the current view model's titleText and stops watching the
            // previous one's.
            updateRegistration(0, titleText);
            String title = titleText != null ? titleText.get() : null;
            TextViewBindingAdapter.setText(this.titleView, title);
            // For example, a title of "" is empty, so the title view is hidden, while "Size" shows
            // it.
            BindingAdapters.setVisibleIf(this.titleView, !TextUtils.isEmpty(title));
        }
        // The mask 0x6 is view model 0x2 or full rebind 0x4, so a title-only change (0x1) does not
        // reset the list adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, null is handed to setFlexibleAdapter.
            BindingAdapters.setFlexibleAdapter(this.valuesList, viewModel != null ? viewModel.valueItemList : null);
        }
    }
}
