/*
 * Binds one ProductItem to a product card. Listeners are registered on fifteen of the item's
 * observables, one per slot, and each change is recorded as a bit in dirtyFlags. In
 * executeBindings only the views whose masks share a set bit get new values. Setting the item
 * (0x8000) or invalidating everything (0x10000) matches every mask, so every view is written; a
 * later change to one observable sets only its slot's bit. onFieldChange routes a listener
 * callback by slot to a handler that sets that bit. Returning true makes the base class schedule a
 * rebind, and executeBindings snapshots and clears the bits under the object lock before reading
 * any value.
 */
package com.cyrevan.khaleejizone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.cyrevan.khaleejizone.BR;
import com.cyrevan.khaleejizone.R;

public class ProductCardBinding extends ProductCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // Views that have an id but no binding expressions
    static {
        // These views have ids but no expressions, so they take indexes 13 to 18, after the
        // thirteen bound views at 0 to 12. mapBindings then fills a single 19-entry array with
        // both kinds.
        viewIdMap.put(R.id.favIcon, 13);
        viewIdMap.put(R.id.headline_container, 14);
        viewIdMap.put(R.id.rightIconsContainer, 15);
        viewIdMap.put(R.id.imageProduct, 16);
        viewIdMap.put(R.id.labelsContainer, 17);
        viewIdMap.put(R.id.productImage, 18);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before invalidateAll replaces it with 0x10000.
     * Bits 0x1 to 0x4000 are the fifteen observable slots, 0x8000 is the item and 0x10000 is full
     * invalidation. Higher bits appear only in executeBindings' local copy, where they record
     * branch choices.
     */
    private long dirtyFlags = -1L;

    /**
     * Views 10 and 12 are held here rather than in the base class. progressBar follows
     * updatingQuantity and progressBarAlt follows addingToCart.
     */
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ProgressBar progressBarAlt;

    public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to collect 19 views by index: tagged views at 0 to 12 and the viewIdMap
        // entries at 13 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots that onFieldChange handles. Each cast must match
        // the layout's view type at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 15,
                (TextView) bindings[11],          // addLabel
                (ConstraintLayout) bindings[0],   // mainContainer
                (ConstraintLayout) bindings[15],  // rightIconsContainer
                (ConstraintLayout) bindings[17],  // labelsContainer
                (ConstraintLayout) bindings[14],  // headline_container
                (ConstraintLayout) bindings[8],   // headlineContainer
                (ImageView) bindings[16],         // imageProduct
                (ImageView) bindings[2],          // favImage
                (ImageView) bindings[18],         // productImage
                (ImageView) bindings[1],          // itemImage
                (ProgressBar) bindings[3],        // favProgress
                (View) bindings[13],              // favIcon
                (TextView) bindings[9],           // productQty
                (TextView) bindings[4],           // productDiscountTag
                (TextView) bindings[7],           // productDiscountRate
                (TextView) bindings[5],           // productTitle
                (TextView) bindings[6]);          // productPrice
        // Clears the tags that mapBindings used to locate the bound views.
        this.addLabel.setTag(null);
        this.mainContainer.setTag(null);
        this.headlineContainer.setTag(null);
        this.favImage.setTag(null);
        this.itemImage.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.progressBarAlt = (ProgressBar) bindings[12];
        this.progressBarAlt.setTag(null);
        this.favProgress.setTag(null);
        this.productQty.setTag(null);
        this.productDiscountTag.setTag(null);
        this.productDiscountRate.setTag(null);
        this.productTitle.setTag(null);
        this.productPrice.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 is in every view mask, so the next pass rewrites
            // all views and re-registers every observable slot.
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96 is the same id that setProductItem notifies. Any other id changes nothing and returns
        // false.
        if (96 == variableId) {
            setProductItem((ProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductItem(@Nullable ProductItem productItem) {
        // The item is stored before its flag is set, and executeBindings reads the item only after
        // taking the flags, so a pass that sees 0x8000 also sees the new item. The old item's
        // observables are swapped out slot by slot when updateRegistration runs with the new
        // item's fields.
        this.productItem = productItem;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 96 changed; requestRebind then queues
        // executeBindings.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, not the order of
     * the handler names below. For example, slot 3 is the item's outOfStock and slot 14 is
     * buttonInactiveColor. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAvailableChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onQuantityChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onFavoriteChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onItemCountChanged((ObservableInt) object, fieldId);
            case 12:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 13:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 14:
                return onCounterChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 13, which is productItem.quantity: an ObservableField set notifies with BR._all, and
     * that sets 0x2000, which gates productQty's text.
     */
    private boolean onTitleTextChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is productItem.discountRate. Its bit 0x4 gates the discount-rate text, its visibility
     * and the price strikethrough.
     */
    private boolean onSubtitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is productItem.price; bit 0x40 gates only productPrice's text.
     */
    private boolean onPriceChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is productItem.addVisible; bit 0x200 gates addLabel's visibility.
     */
    private boolean onFavoriteChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is productItem.inCart; bit 0x20 gates mainContainer's margin and background.
     */
    private boolean onQuantityChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is also productItem.inCart; bit 0x1 gates headlineContainer's visibility.
     */
    private boolean onAvailableChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is productItem.updatingQuantity; bit 0x2 gates progressBar.
     */
    private boolean onLoadingChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is productItem.imageUrl; bit 0x1000 gates itemImage's image load.
     */
    private boolean onLabelChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is productItem.favourite; bit 0x400 picks favImage's drawable.
     */
    private boolean onSelectedChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is productItem.addingToCart. Bit 0x80 gates addLabel's text and progressBarAlt.
     */
    private boolean onEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is productItem.outOfStock. Bit 0x8 feeds the add label's text, background and tint.
     */
    private boolean onCheckedChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is productItem.updatingFavourite; bit 0x10 toggles favImage against favProgress.
     */
    private boolean onVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is productItem.discountTag; bit 0x100 gates the tag's text and visibility.
     */
    private boolean onDescriptionChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is productItem.buttonInactiveColor; bit 0x4000 is part of the tint mask 0x1c808.
     */
    private boolean onCounterChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is productItem.buttonActiveColor; bit 0x800 is part of the tint mask 0x1c808.
     */
    private boolean onItemCountChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null item every observable stays null. updateRegistration with null drops that
        // slot's listener, and views receive false, null or 0.
        final ProductItem productItem = this.productItem;

        boolean inCart = false;
        boolean updatingQuantity = false;
        String discountRateText = null;
        boolean hasDiscountRate = false;
        ObservableBoolean outOfStockObservable = null;
        boolean outOfStock = false;
        Drawable addBackground = null;
        String secondaryFont = null;
        String font = null;
        String titleText = null;
        boolean updatingFavourite = false;
        float cartCountMargin = 0;
        Drawable cartCountBackground = null;
        String priceText = null;
        boolean isAdding = false;
        String discountTagText = null;
        boolean hasDiscountTag = false;
        boolean addVisible = false;
        Drawable favouriteDrawable = null;
        String imageUrl = null;
        String quantityText = null;

        // Each inner mask pairs one slot bit with 0x18000, so a new item or full invalidation also
        // re-reads that slot.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableBoolean inCartObservable = null;
                if (productItem != null) {
                    inCartObservable = productItem.inCart;
                }
                // Registering under slot 0 routes later inCart changes to case 0. That sets 0x1
                // and re-runs only this read and the headline visibility.
                updateRegistration(0, inCartObservable);
                if (inCartObservable != null) {
                    inCart = inCartObservable.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableBoolean updatingQuantityObservable = null;
                if (productItem != null) {
                    updatingQuantityObservable = productItem.updatingQuantity;
                }
                updateRegistration(1, updatingQuantityObservable);
                if (updatingQuantityObservable != null) {
                    updatingQuantity = updatingQuantityObservable.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> discountRateObservable = null;
                if (productItem != null) {
                    discountRateObservable = productItem.discountRate;
                }
                updateRegistration(2, discountRateObservable);
                if (discountRateObservable != null) {
                    discountRateText = discountRateObservable.get();
                }
                // Only an empty string hides the rate; null counts as present. For example, ""
                // gives false, while null and "10%" both give true.
                hasDiscountRate = !(discountRateText != null ? discountRateText.isEmpty() : false);
            }
            // 0x1c808 combines slot 3 (outOfStock, 0x8), slot 11 (buttonActiveColor, 0x800) and
            // slot 14 (buttonInactiveColor, 0x4000). The add label tint must be recomputed when any
            // of these changes.
            if ((dirtyFlags & 0x1c808L) != 0) {
                // outOfStock is read whenever any tint slot changes, because it decides which
                // color applies.
                if (productItem != null) {
                    outOfStockObservable = productItem.outOfStock;
                }
                updateRegistration(3, outOfStockObservable);
                if (outOfStockObservable != null) {
                    outOfStock = outOfStockObservable.get();
                }
                if ((dirtyFlags & 0x1c808L) != 0) {
                    // Branch bits for the tint: true sets 0x4000000, so only buttonInactiveColor
                    // (slot 14) is read later; false sets 0x2000000, so only buttonActiveColor
                    // (slot 11) is read.
                    if (outOfStock) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (outOfStock) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (outOfStock) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    // The background depends only on outOfStock, so its mask leaves out the two
                    // color slots.
                    addBackground = AppCompatResources.getDrawable(addLabel.getContext(), outOfStock ? R.drawable.button_bg_disabled : R.drawable.button_bg_normal);
                }
            }
            if ((dirtyFlags & 0x18000L) != 0) {
                ProductBase product = null;
                if (productItem != null) {
                    // getProduct() is a plain getter, not an observable, so the title refreshes
                    // only when the item is replaced or everything is invalidated.
                    product = productItem.getProduct();
                }

                if (product != null) {
                    titleText = product.getTitle();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableBoolean updatingFavouriteObservable = null;
                if (productItem != null) {
                    updatingFavouriteObservable = productItem.updatingFavourite;
                }
                updateRegistration(4, updatingFavouriteObservable);
                if (updatingFavouriteObservable != null) {
                    updatingFavourite = updatingFavouriteObservable.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableBoolean cartCountObservable = null;
                if (productItem != null) {
                    cartCountObservable = productItem.inCart;
                }
                // Slot 5 registers the same inCart observable as slot 0, so one inCart change sets
                // both 0x1 and 0x20.
                updateRegistration(5, cartCountObservable);
                // A product in the cart takes the counter margin and background; otherwise the
                // card keeps the plain border.
                boolean hasCounter = false;
                if (cartCountObservable != null) {
                    hasCounter = cartCountObservable.get();
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (hasCounter) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Example: inCart true gives a _3sdp margin and the rounded_corners_white
                // background; false gives _0dp and border_product.
                cartCountMargin = hasCounter ? mainContainer.getResources().getDimension(R.dimen._3sdp) : mainContainer.getResources().getDimension(R.dimen._0dp);
                cartCountBackground = AppCompatResources.getDrawable(mainContainer.getContext(), hasCounter ? R.drawable.rounded_corners_white : R.drawable.border_product);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> priceObservable = null;
                if (productItem != null) {
                    priceObservable = productItem.price;
                }
                updateRegistration(6, priceObservable);
                if (priceObservable != null) {
                    priceText = priceObservable.get();
                }
            }
            // This mask includes outOfStock's 0x8, so the label text is also recomputed when stock
            // changes, not only when adding toggles.
            if ((dirtyFlags & 0x18088L) != 0) {
                ObservableBoolean addingToCartObservable = null;
                if (productItem != null) {
                    addingToCartObservable = productItem.addingToCart;
                }
                updateRegistration(7, addingToCartObservable);
                if (addingToCartObservable != null) {
                    isAdding = addingToCartObservable.get();
                }
                // true sets 0x1000000, so no string is looked up. false sets 0x800000, which
                // chooses between the out-of-stock and add-to-basket strings after these reads.
                if ((dirtyFlags & 0x18088L) != 0) {
                    if (isAdding) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> discountTagObservable = null;
                if (productItem != null) {
                    discountTagObservable = productItem.discountTag;
                }
                updateRegistration(8, discountTagObservable);
                if (discountTagObservable != null) {
                    discountTagText = discountTagObservable.get();
                }

                // Same rule as the rate: an empty tag hides the view, while a null tag leaves it
                // shown.
                hasDiscountTag = !(discountTagText != null ? discountTagText.isEmpty() : false);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean addVisibleObservable = null;
                if (productItem != null) {
                    addVisibleObservable = productItem.addVisible;
                }
                updateRegistration(9, addVisibleObservable);
                if (addVisibleObservable != null) {
                    addVisible = addVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableBoolean favouriteObservable = null;
                if (productItem != null) {
                    favouriteObservable = productItem.favourite;
                }
                updateRegistration(10, favouriteObservable);
                boolean favourite = false;
                if (favouriteObservable != null) {
                    favourite = favouriteObservable.get();
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (favourite) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // Picks the on or off heart drawable from the favourite value read for slot 10.
                favouriteDrawable = favourite ? AppCompatResources.getDrawable(favImage.getContext(), R.drawable.ic_favourite_on) : AppCompatResources.getDrawable(favImage.getContext(), R.drawable.ic_favourite_off);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> imageUrlObservable = null;
                if (productItem != null) {
                    imageUrlObservable = productItem.imageUrl;
                }
                updateRegistration(12, imageUrlObservable);
                if (imageUrlObservable != null) {
                    imageUrl = imageUrlObservable.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> quantityObservable = null;
                if (productItem != null) {
                    quantityObservable = productItem.quantity;
                }
                updateRegistration(13, quantityObservable);
                if (quantityObservable != null) {
                    quantityText = quantityObservable.get();
                }
            }
        }
        String addText = null;
        // Runs only when adding is false in this pass. outOfStock is read again because the tint
        // block may have been skipped, for example when only addingToCart (0x80) changed.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (productItem != null) {
                outOfStockObservable = productItem.outOfStock;
            }
            updateRegistration(3, outOfStockObservable);
            if (outOfStockObservable != null) {
                outOfStock = outOfStockObservable.get();
            }
            if ((dirtyFlags & 0x1c808L) != 0) {
                if (outOfStock) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (outOfStock) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= outOfStock ? 0x40000000L : 0x20000000L;
            }

            // Example: outOfStock true shows out_of_stock; false shows add_to_basket.
            addText = addLabel.getResources().getString(outOfStock ? R.string.out_of_stock : R.string.add_to_basket);
        }
        // While adding to cart the label shows no text
        if ((dirtyFlags & 0x18088L) != 0) {
            if (isAdding) {
                addText = "";
            }
        } else {
            // The null is never applied, because addLabel's setText uses this same mask.
            addText = null;
        }

        int addColor = 0;
        // Fetched only when outOfStock was false in this pass.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableInt inStockColorObservable = null;
            if (productItem != null) {
                inStockColorObservable = productItem.buttonActiveColor;
            }
            updateRegistration(11, inStockColorObservable);
            if (inStockColorObservable != null) {
                addColor = inStockColorObservable.get();
            }
        }
        int outOfStockColor = 0;
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableInt outOfStockColorObservable = null;
            if (productItem != null) {
                outOfStockColorObservable = productItem.buttonInactiveColor;
            }
            updateRegistration(14, outOfStockColorObservable);
            if (outOfStockColorObservable != null) {
                outOfStockColor = outOfStockColorObservable.get();
            }
        }
        // Example: with outOfStock true the tint is buttonInactiveColor. With false, addColor
        // keeps the buttonActiveColor value read above. When the mask is clean, the 0 is never
        // applied.
        if ((dirtyFlags & 0x1c808L) != 0) {
            if (outOfStock) {
                addColor = outOfStockColor;
            }
        } else {
            addColor = 0;
        }

        if ((dirtyFlags & 0x1c808L) != 0) {
            BindingAdapters.setBackgroundTint(addLabel, addColor);
        }
        // The title and fonts change only with a new item or full invalidation. No observable slot
        // reaches them.
        if ((dirtyFlags & 0x18000L) != 0) {
            BindingAdapters.setFontFromFile(addLabel, font);
            BindingAdapters.setFontFromFile(productQty, secondaryFont);
            BindingAdapters.setFontFromFile(productDiscountTag, font);
            BindingAdapters.setFontFromFile(productDiscountRate, font);
            BindingAdapters.setFontFromFile(productTitle, font);
            TextViewBindingAdapter.setText(productTitle, titleText);
            BindingAdapters.setFontFromFile(productPrice, font);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            BindingAdapters.setVisibleIf(addLabel, addVisible);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ViewBindingAdapter.setBackground(addLabel, addBackground);
        }
        if ((dirtyFlags & 0x18088L) != 0) {
            TextViewBindingAdapter.setText(addLabel, addText);
        }
        // Margin and background both derive from inCart, so they update together under the same
        // mask.
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdapters.setLayoutMargin(mainContainer, cartCountMargin);
            ViewBindingAdapter.setBackground(mainContainer, cartCountBackground);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.setVisibleIf(headlineContainer, inCart);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Both views take opposite states from the single updatingFavourite value.
            BindingAdapters.setInvisibleIf(favImage, updatingFavourite);
            BindingAdapters.setVisibleIf(favProgress, updatingFavourite);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            favImage.setImageDrawable(favouriteDrawable);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The image URL is loaded with a corner radius of 0.
            BindingAdapters.setImageUrlWithRadius(itemImage, imageUrl, 0);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdapters.setVisibleIf(progressBar, updatingQuantity);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // This mask omits outOfStock's 0x8 because the bar depends only on isAdding.
            BindingAdapters.setVisibleIf(progressBarAlt, isAdding);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(productQty, quantityText);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            BindingAdapters.setVisibleIf(productDiscountTag, hasDiscountTag);
            TextViewBindingAdapter.setText(productDiscountTag, discountTagText);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            BindingAdapters.setVisibleIf(productDiscountRate, hasDiscountRate);
            TextViewBindingAdapter.setText(productDiscountRate, discountRateText);
            // The price is struck through exactly when hasDiscountRate is true, so a null rate
            // also strikes it.
            BindingAdapters.setTextStrikethrough(productPrice, hasDiscountRate);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(productPrice, priceText);
        }
    }
}
