/*
 * Binds one ProductItem to a list row using hand-written data-binding logic. The constructor takes
 * the twelve views that mapBindings finds, and setViewModel stores the item and marks it dirty.
 * onFieldChange turns changes in the item's observable fields into dirty bits. executeBindings
 * then reads those bits, re-registers and reads only the affected observables, and pushes their
 * values into the views. mDirtyFlags is the state they all share; every later change to it happens
 * inside synchronized(this), and executeBindings clears it in the same block where it reads it.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.product.item.ProductItem;

/**
 * Binding of product_item_type_1_vertical_layout: one ProductItem as a list row with image,
 * title, price and discount, favourite icon, add button and quantity stepper. The other product
 * item layouts have the same views and variables; their bindings extend this one.
 * Dirty bits: 0x1 imageUrl, 0x2 price, 0x4 discountRate, 0x8 favourite, 0x10 updatingFavourite,
 * 0x20 addVisible, 0x40 addingToCart, 0x80 outOfStock, 0x100 inCart, 0x200 quantity, 0x400
 * updatingQuantity, 0x800 cellWidth, 0x1000 view model, 0x2000 full rebind.
 */
public class ProductItemType1VerticalLayoutBinding extends ViewDataBinding {

    /**
     * Both of these are null: the layout includes no other binding layouts and no views are
     * collected by id alone, so the twelve entries mapBindings returns are all tagged views.
     */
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
    public final ImageView productImage;
    @NonNull
    public final ImageView favouriteIcon;
    @NonNull
    public final ProgressBar favouriteProgress;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView discountRateView;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final ProgressBar addProgress;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final ProgressBar quantityProgress;

    /**
     * The current item, or null. executeBindings copies it once into a local, so the whole pass
     * works on one item even if setViewModel is called meanwhile.
     */
    @Nullable
    protected ProductItem mViewModel;

    /**
     * Holds one bit per observable slot 0 to 11, plus 0x1000 for a new view model and 0x2000 for a
     * full rebind. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ProductItemType1VerticalLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns the views in index order 0 to 11, and the private constructor casts
        // them by position. 12 is also the number of observable slots used by updateRegistration.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductItemType1VerticalLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 12);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) removes the binding marker that mapBindings used to find that view.
        // The same is done for all twelve views.
        this.rootLayout.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.favouriteIcon = (ImageView) bindings[2];
        this.favouriteIcon.setTag(null);
        this.favouriteProgress = (ProgressBar) bindings[3];
        this.favouriteProgress.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.discountRateView = (TextView) bindings[6];
        this.discountRateView.setTag(null);
        this.addButton = (TextView) bindings[7];
        this.addButton.setTag(null);
        this.addProgress = (ProgressBar) bindings[8];
        this.addProgress.setTag(null);
        this.quantityLayout = (LinearLayout) bindings[9];
        this.quantityLayout.setTag(null);
        this.quantityView = (TextView) bindings[10];
        this.quantityView.setTag(null);
        this.quantityProgress = (ProgressBar) bindings[11];
        this.quantityProgress.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so the views show item data only after executeBindings has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Every mask in executeBindings contains 0x2000, so a
            // full rebind already updates each view and the other bits would add nothing.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setViewModel or observed field change until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id returns false so the caller knows
        // nothing was bound, and a value that is not a ProductItem throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProductItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProductItem viewModel) {
        // The field is written before the lock is taken. Because every mask in executeBindings
        // contains 0x1000, this bit makes every block run: each updateRegistration then moves its
        // slot from the old item's field to the new one's.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 12 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true asks the runtime to schedule a rebind. Example: inCart is registered
            // in slot 8, so its change sets 1 << 8 = 0x100, and only the inCart read and the
            // quantityLayout visibility run again.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A field change that arrives while
            // this pass runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem viewModel = mViewModel;
        // These are the defaults when the item or one of its fields is null. A null item therefore
        // binds null text, false flags and a width of 0 to every view.
        String viewModelImageUrlGet = null;
        String viewModelPriceGet = null;
        String viewModelDiscountRateGet = null;
        boolean viewModelFavouriteGet = false;
        boolean viewModelUpdatingFavouriteGet = false;
        boolean viewModelAddVisibleGet = false;
        boolean viewModelAddingToCartGet = false;
        boolean viewModelOutOfStockGet = false;
        boolean viewModelInCartGet = false;
        String viewModelQuantityGet = null;
        boolean viewModelUpdatingQuantityGet = false;
        int viewModelCellWidthGet = 0;
        Product viewModelGetProduct = null;

        // getProduct() is not observed, so the title is set only when the item is replaced or
        // everything is invalidated. A title change inside the same Product is not shown until one
        // of those happens.
        if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
            viewModelGetProduct = viewModel.getProduct();
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
            // updateRegistration runs even with null, so slot 0 drops any listener left from a
            // previous item. The slot number must match the bit tested above: 1 << 0 = 0x1.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ObservableField<String> viewModelPrice = null;
            if (viewModel != null) {
                viewModelPrice = viewModel.price;
            }
            updateRegistration(1, viewModelPrice);
            if (viewModelPrice != null) {
                viewModelPriceGet = viewModelPrice.get();
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ObservableField<String> viewModelDiscountRate = null;
            if (viewModel != null) {
                viewModelDiscountRate = viewModel.discountRate;
            }
            updateRegistration(2, viewModelDiscountRate);
            if (viewModelDiscountRate != null) {
                viewModelDiscountRateGet = viewModelDiscountRate.get();
            }
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ObservableBoolean viewModelFavourite = null;
            if (viewModel != null) {
                viewModelFavourite = viewModel.favourite;
            }
            updateRegistration(3, viewModelFavourite);
            if (viewModelFavourite != null) {
                viewModelFavouriteGet = viewModelFavourite.get();
            }
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ObservableBoolean viewModelUpdatingFavourite = null;
            if (viewModel != null) {
                viewModelUpdatingFavourite = viewModel.updatingFavourite;
            }
            updateRegistration(4, viewModelUpdatingFavourite);
            if (viewModelUpdatingFavourite != null) {
                viewModelUpdatingFavouriteGet = viewModelUpdatingFavourite.get();
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ObservableBoolean viewModelAddVisible = null;
            if (viewModel != null) {
                viewModelAddVisible = viewModel.addVisible;
            }
            updateRegistration(5, viewModelAddVisible);
            if (viewModelAddVisible != null) {
                viewModelAddVisibleGet = viewModelAddVisible.get();
            }
        }
        // addingToCart and outOfStock share the mask 0x30c0 because the add button text depends on
        // both. When only one of them changes, the other must still be read, or it would fall back
        // to its false default.
        if ((dirtyFlags & 0x30c0L) != 0) {
            ObservableBoolean viewModelAddingToCart = null;
            if (viewModel != null) {
                viewModelAddingToCart = viewModel.addingToCart;
            }
            updateRegistration(6, viewModelAddingToCart);
            if (viewModelAddingToCart != null) {
                viewModelAddingToCartGet = viewModelAddingToCart.get();
            }
        }
        // Same mask as the block above, so a change in either slot 6 or slot 7 reloads both
        // values.
        if ((dirtyFlags & 0x30c0L) != 0) {
            ObservableBoolean viewModelOutOfStock = null;
            if (viewModel != null) {
                viewModelOutOfStock = viewModel.outOfStock;
            }
            updateRegistration(7, viewModelOutOfStock);
            if (viewModelOutOfStock != null) {
                viewModelOutOfStockGet = viewModelOutOfStock.get();
            }
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ObservableBoolean viewModelInCart = null;
            if (viewModel != null) {
                viewModelInCart = viewModel.inCart;
            }
            updateRegistration(8, viewModelInCart);
            if (viewModelInCart != null) {
                viewModelInCartGet = viewModelInCart.get();
            }
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ObservableField<String> viewModelQuantity = null;
            if (viewModel != null) {
                viewModelQuantity = viewModel.quantity;
            }
            updateRegistration(9, viewModelQuantity);
            if (viewModelQuantity != null) {
                viewModelQuantityGet = viewModelQuantity.get();
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            ObservableBoolean viewModelUpdatingQuantity = null;
            if (viewModel != null) {
                viewModelUpdatingQuantity = viewModel.updatingQuantity;
            }
            updateRegistration(10, viewModelUpdatingQuantity);
            if (viewModelUpdatingQuantity != null) {
                viewModelUpdatingQuantityGet = viewModelUpdatingQuantity.get();
            }
        }
        // cellWidth is an ObservableInt. With no item it stays 0, and that 0 is what
        // setWidthPercent receives.
        if ((dirtyFlags & 0x3800L) != 0) {
            ObservableInt viewModelCellWidth = null;
            if (viewModel != null) {
                viewModelCellWidth = viewModel.cellWidth;
            }
            updateRegistration(11, viewModelCellWidth);
            if (viewModelCellWidth != null) {
                viewModelCellWidthGet = viewModelCellWidth.get();
            }
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // A null URL, coming from a null item or a null field, is still passed on to the
            // adapter with radius 0.
            BindingAdapters.setImageUrlWithRadius(this.productImage, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelGetProduct != null ? viewModelGetProduct.getTitle() : null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // A discount counts as present when the text is non-null and non-empty. The same test
            // drives the rate view's visibility and the strikethrough on priceView, so for an
            // empty string both adapters receive false.
            BindingAdapters.setVisibleIf(this.discountRateView, viewModelDiscountRateGet != null && !viewModelDiscountRateGet.isEmpty());
            TextViewBindingAdapter.setText(this.discountRateView, viewModelDiscountRateGet);
            BindingAdapters.setTextStrikethrough(this.priceView, viewModelDiscountRateGet != null && !viewModelDiscountRateGet.isEmpty());
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Chooses the on or off drawable each time the favourite flag or the item changes.
            // With a null item the flag is false, so ic_favourite_off is used.
            this.favouriteIcon.setImageDrawable(AppCompatResources.getDrawable(this.favouriteIcon.getContext(),
                    viewModelFavouriteGet ? R.drawable.ic_favourite_on : R.drawable.ic_favourite_off));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // One flag drives both views. While a favourite update runs, the icon gets
            // setInvisibleIf(true) and the progress bar setVisibleIf(true); both receive false
            // once the flag clears.
            BindingAdapters.setInvisibleIf(this.favouriteIcon, viewModelUpdatingFavouriteGet);
            BindingAdapters.setVisibleIf(this.favouriteProgress, viewModelUpdatingFavouriteGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            BindingAdapters.setVisibleIf(this.addButton, viewModelAddVisibleGet);
        }
        // The mask 0x3080 includes only outOfStock from the two cart flags, so starting or
        // finishing an add-to-cart (0x40) leaves the background unchanged.
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewBindingAdapter.setBackground(this.addButton, AppCompatResources.getDrawable(this.addButton.getContext(),
                    viewModelOutOfStockGet ? R.drawable.button_bg_disabled : R.drawable.button_bg_normal));
        }
        if ((dirtyFlags & 0x30c0L) != 0) {
            // The text is chosen in order. While addingToCart is true it is the empty string, and
            // addProgress gets setVisibleIf(true). Otherwise it is out_of_stock when outOfStock is
            // true, else add_to_basket. Example: outOfStock true and addingToCart false gives the
            // out_of_stock string.
            TextViewBindingAdapter.setText(this.addButton, viewModelAddingToCartGet ? "" : this.addButton.getResources()
                    .getString(viewModelOutOfStockGet ? R.string.out_of_stock : R.string.add_to_basket));
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            BindingAdapters.setVisibleIf(this.addProgress, viewModelAddingToCartGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // quantityLayout follows inCart alone, while addButton follows the separate addVisible
            // flag. Each one's visibility is set only by its own flag.
            BindingAdapters.setVisibleIf(this.quantityLayout, viewModelInCartGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            BindingAdapters.setVisibleIf(this.quantityProgress, viewModelUpdatingQuantityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Passes the model's cellWidth unchanged to setWidthPercent on the row's root
            // LinearLayout.
            BindingAdapters.setWidthPercent(this.rootLayout, viewModelCellWidthGet);
        }
    }
}
