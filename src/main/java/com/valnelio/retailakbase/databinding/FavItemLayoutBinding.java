/*
 * Binds a ProductItem to an image, a title and a price. The image URL and price are observable
 * fields registered in slots 0 and 1, so a change to either sets its bit and refreshes only its
 * own view. The title comes from the item's Product and is refreshed only when the view model is
 * set or on a full rebind. executeBindings reads every needed value first and then applies them to
 * the views.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.product.item.ProductItem;

/**
 * Binding of fav_item_layout: image, title and price of one favourite ProductItem. No screen
 * inflates it; the favourites list uses the product cells.
 * Dirty bits: 0x1 imageUrl, 0x2 price, 0x4 view model, 0x8 full rebind.
 */
public class FavItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigning null in a static block leaves the same state as a direct initialiser: no views are
     * looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;

    @Nullable
    protected ProductItem mViewModel;

    /**
     * Every bit set at first, then replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FavItemLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FavItemLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two observable slots: 0 for imageUrl and 1 for price.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe), so a full rebind
            // refreshes all three views.
            mDirtyFlags = 0x8L;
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
            setViewModel((ProductItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProductItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new view model refreshes image, title and price.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        ProductItem viewModel = mViewModel;
        String viewModelImageUrlGet = null;
        String viewModelPriceGet = null;
        Product viewModelGetProduct = null;

        // 0xc is a new model or a full rebind; the product is read only then because it isn't
        // observed.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelGetProduct = viewModel.getProduct();
        }
        // 0xd = 0x1 | 0x4 | 0x8. Example: a price-only change gives flags 0x2, and 0x2 & 0xd = 0,
        // so the image is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
            // Moves slot 0's observer to the current field, or drops it when there is no model or
            // field.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelPrice = null;
            if (viewModel != null) {
                viewModelPrice = viewModel.price;
            }
            updateRegistration(1, viewModelPrice);
            if (viewModelPrice != null) {
                viewModelPriceGet = viewModelPrice.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A corner radius of 0 is passed, and the URL is null when there is no model or field.
            BindingAdapters.setImageUrlWithRadius(this.productImage, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title is null when there is no model or product.
            TextViewBindingAdapter.setText(this.titleView, viewModelGetProduct != null ? viewModelGetProduct.getTitle() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the price read above, null when there is no model or field.
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceGet);
        }
    }
}
