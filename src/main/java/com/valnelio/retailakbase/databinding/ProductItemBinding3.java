/*
 * Binds a ProductItem view model to a product cell, covering the price, brand and title text,
 * discount badge and rate, favourite icon, add-to-basket button, quantity stepper, three progress
 * spinners and the cell width. Each observable the view model exposes gets a local slot id (0–15)
 * and a dirty bit. setViewModel and the onFieldChange handlers only set bits in mDirtyFlags under
 * a lock and ask for a rebind. executeBindings later snapshots those bits, re-reads just the
 * affected observables, re-registers listeners on them and then writes the views. The constructor
 * ends with invalidateAll so the first pass fills every view, and the flag map at the end of the
 * class names each bit.
 */
package com.valnelio.retailakbase.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.product.item.ProductItem;

public class ProductItemBinding3 extends ProductItemBindingBase2 {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed in slots
        // 16–18 of the bindings array, after the expression-bound views in slots 0–15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_product_info, 16);
        sViewsWithIds.put(R.id.iv_fav_fad, 17);
        sViewsWithIds.put(R.id.cons_price, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Spinner whose visibility follows viewModel.addingToCart.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Spinner whose visibility follows viewModel.updatingQuantity.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    /**
     * Spinner shown from viewModel.updatingFavourite, written alongside the favourite icon.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the inflated root and collects 19 views into an array indexed by slot
     * (0–18), using sViewsWithIds for the id-only views.
     */
    public ProductItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable slots that updateRegistration and
     * onFieldChange use (ids 0–15); each view is handed to the base class by its slot index in
     * bindings.
     */
    private ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Once mapBindings has located the views through their tags, those tags are cleared on
        // every bound view.
        this.addToBasketButton.setTag(null);
        this.inCartIndicator.setTag(null);
        this.quantityMinus.setTag(null);
        this.favouriteIcon.setTag(null);
        this.quantityPlus.setTag(null);
        this.productImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.discountBadge.setTag(null);
        this.brandText.setTag(null);
        this.discountRateText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass never
        // meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This leaves bit 17 alone and discards the all-ones field
        // initializer. Because every view-writing check in executeBindings includes 0x20000, this
        // single bit makes the next pass re-read and rewrite everything.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means a
        // pass is still owed; there are no included bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 16. Every read block in executeBindings tests 0x10000, so the next pass re-reads
     * each observable from the new model, and updateRegistration there moves each listener slot
     * onto the new model's observables. notifyPropertyChanged informs anyone observing this
     * binding's own viewModel property.
     */
    public void setViewModel(@Nullable ProductItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBusyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStatusTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onInStockChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onStockCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onQuantityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onFavouriteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onPromoTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.inCart. Only a whole-value notification (BR._all, which
     * ObservableBoolean.set sends) sets bit 0x1 and returns true, so the base class requests a
     * rebind; any other field id is ignored.
     */
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.updatingQuantity, marks bit 0x2 on a whole-value change.
     */
    private boolean onBusyChanged(androidx.databinding.ObservableBoolean ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.discountRate; a whole-value change marks bit 0x4, which drives the
     * rate text, its visibility and the price strikethrough.
     */
    private boolean onStatusTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.outOfStock. Bit 0x8 feeds both the stock-dependent backgrounds and,
     * through the 0x30108 mask, the add-to-basket text.
     */
    private boolean onInStockChanged(androidx.databinding.ObservableBoolean ViewModelOutOfStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.themeColors.accentColor; bit 0x10 recolors the discount badge.
     */
    private boolean onStockCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.updatingFavourite; bit 0x20 drives the favourite icon and its
     * spinner.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelUpdatingQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.cellWidth; bit 0x40 resizes the root view.
     */
    private boolean onQuantityChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.price; bit 0x80 rewrites the price text.
     */
    private boolean onButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> BindingconverttextProductInCartresid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.addingToCart; bit 0x100 drives the button text and the adding
     * spinner.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelUpdatingFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.discountTag; bit 0x200 drives the badge text and visibility.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds viewModel.addVisible; bit 0x400 drives the add-to-basket button visibility.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModelAddingToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.favourite; bit 0x800 picks the favourite icon drawable.
     */
    private boolean onFavouriteChanged(androidx.databinding.ObservableBoolean ViewModelFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds viewModel.imageUrl; bit 0x1000 reloads the product image.
     */
    private boolean onPromoTextChanged(androidx.databinding.ObservableField<java.lang.String> BindingconverttextProductAddresid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds viewModel.themeColors.subHeaderTextColor; bit 0x2000 recolors the brand text.
     */
    private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds viewModel.quantity as a string; bit 0x4000 rewrites the quantity text.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds viewModel.themeColors.headerTextColor; bit 0x8000 recolors the title, price
     * and rate text.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads each dirty observable into a local, defaulting to false,
     * 0 or null when the view model or the observable is null. It then writes views, each guarded
     * by the bits its value depends on, so unchanged views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock. A change arriving while the views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setViewModel cannot mix two models in one pass;
        // its bit 16 schedules the next pass.
        ProductItem viewModel = mViewModel;
        boolean ViewModelInCartGet = false;
        boolean ViewModelUpdatingQuantityGet = false;
        java.lang.String ViewModelDiscountRateGet = null;
        boolean DiscountRateVisible = false;
        ObservableBoolean ViewModelOutOfStock = null;
        boolean ViewModelOutOfStockGet = false;
        boolean ViewModelInStock = false;
        Drawable AddToBasketButtonBackground = null;
        Drawable QuantityPlusBackground = null;
        Drawable QuantityMinusBackground = null;
        boolean ViewModelUpdatingFavouriteGet = false;
        int ViewModelCellWidthGet = 0;
        java.lang.String ViewModelPriceGet = null;
        boolean ViewModelAddingToCartGet = false;
        java.lang.String ViewModelDiscountTagGet = null;
        boolean DiscountTagVisible = false;
        boolean ViewModelAddVisibleGet = false;
        Drawable FavouriteIconDrawable = null;
        java.lang.String ViewModelProductTitle = null;
        java.lang.String ViewModelProductBrandName = null;
        java.lang.String ViewModelImageUrlGet = null;
        java.lang.String ViewModelQuantityGet = null;
        int ViewModelThemeColorsAccentColorGet = 0;
        java.lang.String ViewModelThemeColorsSubHeaderTextColorGet = null;
        java.lang.String ViewModelThemeColorsHeaderTextColorGet = null;
        java.lang.String OutOfStockText = null;
        java.lang.String AddToBasketText = null;

        // 0x3ffff covers bits 0–17; with none of them set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each read mask is 0x30000 plus the observable's own bit. For example, 0x30001 runs
            // for an inCart change, a new view model (0x10000) or invalidateAll (0x20000).
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewModel.inCart
                ObservableBoolean ViewModelInCart = (viewModel != null) ? viewModel.inCart : null;

                // Moves listener slot 0 onto the current observable, or drops it when null, so a
                // later set() on it reaches onFieldChange case 0.
                updateRegistration(0, ViewModelInCart);

                if (ViewModelInCart != null) {
                    // read viewModel.inCart.get()
                    ViewModelInCartGet = ViewModelInCart.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read viewModel.updatingQuantity
                ObservableBoolean ViewModelUpdatingQuantity = (viewModel != null) ? viewModel.updatingQuantity : null;

                updateRegistration(1, ViewModelUpdatingQuantity);

                if (ViewModelUpdatingQuantity != null) {
                    // read viewModel.updatingQuantity.get()
                    ViewModelUpdatingQuantityGet = ViewModelUpdatingQuantity.get();
                }
            }
            // Slot 2 read; the rate string feeds the rate text, its visibility and the price
            // strikethrough.
            if ((dirtyFlags & 0x30004L) != 0) {
                // read viewModel.discountRate
                ObservableField<java.lang.String> ViewModelDiscountRate = (viewModel != null) ? viewModel.discountRate : null;

                updateRegistration(2, ViewModelDiscountRate);

                if (ViewModelDiscountRate != null) {
                    // read viewModel.discountRate.get()
                    ViewModelDiscountRateGet = ViewModelDiscountRate.get();
                }

                // read !viewModel.discountRate.get().isEmpty()
                DiscountRateVisible = !(ViewModelDiscountRateGet != null ? ViewModelDiscountRateGet.isEmpty() : false);
            }
            // Kept in the outer variable because the button-text block further down may reuse this
            // read instead of reading it again.
            if ((dirtyFlags & 0x30008L) != 0) {
                // read viewModel.outOfStock
                ViewModelOutOfStock = (viewModel != null) ? viewModel.outOfStock : null;

                updateRegistration(3, ViewModelOutOfStock);

                if (ViewModelOutOfStock != null) {
                    // read viewModel.outOfStock.get()
                    ViewModelOutOfStockGet = ViewModelOutOfStock.get();
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (ViewModelOutOfStockGet) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // read !viewModel.outOfStock.get()
                ViewModelInStock = !ViewModelOutOfStockGet;
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (ViewModelInStock) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // read (!viewModel.outOfStock.get()) ? (@drawable/button_bg_normal) : (@drawable/button_bg_disabled)
                AddToBasketButtonBackground = ViewModelInStock
                    ? AppCompatResources.getDrawable(addToBasketButton.getContext(), R.drawable.button_bg_normal)
                    : AppCompatResources.getDrawable(addToBasketButton.getContext(), R.drawable.button_bg_disabled);
                // read (!viewModel.outOfStock.get()) ? (@drawable/bg_product_item_qty) : (@drawable/bg_product_item_qty_disabled)
                QuantityPlusBackground = ViewModelInStock
                    ? AppCompatResources.getDrawable(quantityPlus.getContext(), R.drawable.bg_product_item_qty)
                    : AppCompatResources.getDrawable(quantityPlus.getContext(), R.drawable.bg_product_item_qty_disabled);
                // read (!viewModel.outOfStock.get()) ? (@drawable/bg_product_item_qty) : (@drawable/bg_product_item_qty_disabled)
                QuantityMinusBackground = ViewModelInStock
                    ? AppCompatResources.getDrawable(quantityMinus.getContext(), R.drawable.bg_product_item_qty)
                    : AppCompatResources.getDrawable(quantityMinus.getContext(), R.drawable.bg_product_item_qty_disabled);
            }
            // Slot 5 read for the favourite icon and spinner pair.
            if ((dirtyFlags & 0x30020L) != 0) {
                // read viewModel.updatingFavourite
                ObservableBoolean ViewModelUpdatingFavourite = (viewModel != null) ? viewModel.updatingFavourite : null;

                updateRegistration(5, ViewModelUpdatingFavourite);

                if (ViewModelUpdatingFavourite != null) {
                    // read viewModel.updatingFavourite.get()
                    ViewModelUpdatingFavouriteGet = ViewModelUpdatingFavourite.get();
                }
            }
            // Slot 6 read; the int is passed to setWidthPercent on the root view.
            if ((dirtyFlags & 0x30040L) != 0) {
                // read viewModel.cellWidth
                ObservableInt ViewModelCellWidth = (viewModel != null) ? viewModel.cellWidth : null;

                updateRegistration(6, ViewModelCellWidth);

                if (ViewModelCellWidth != null) {
                    // read viewModel.cellWidth.get()
                    ViewModelCellWidthGet = ViewModelCellWidth.get();
                }
            }
            // Slot 7 read for the price text.
            if ((dirtyFlags & 0x30080L) != 0) {
                // read viewModel.price
                ObservableField<java.lang.String> ViewModelPrice = (viewModel != null) ? viewModel.price : null;

                updateRegistration(7, ViewModelPrice);

                if (ViewModelPrice != null) {
                    // read viewModel.price.get()
                    ViewModelPriceGet = ViewModelPrice.get();
                }
            }
            // The mask also includes the outOfStock bit 0x8 because the button text depends on
            // both values. For example, an outOfStock flip alone still re-reads addingToCart here.
            if ((dirtyFlags & 0x30108L) != 0) {
                // read viewModel.addingToCart
                ObservableBoolean ViewModelAddingToCart = (viewModel != null) ? viewModel.addingToCart : null;

                updateRegistration(8, ViewModelAddingToCart);

                if (ViewModelAddingToCart != null) {
                    // read viewModel.addingToCart.get()
                    ViewModelAddingToCartGet = ViewModelAddingToCart.get();
                }
                if ((dirtyFlags & 0x30108L) != 0) {
                    // Bit 0x400000 records that addingToCart is false, which is the only case
                    // where the stock-based button text must be resolved in the block starting at
                    // the 0x400000 check below.
                    if (ViewModelAddingToCartGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Slot 9 read for the discount badge.
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewModel.discountTag
                ObservableField<java.lang.String> ViewModelDiscountTag = (viewModel != null) ? viewModel.discountTag : null;

                updateRegistration(9, ViewModelDiscountTag);

                if (ViewModelDiscountTag != null) {
                    // read viewModel.discountTag.get()
                    ViewModelDiscountTagGet = ViewModelDiscountTag.get();
                }

                // read !viewModel.discountTag.get().isEmpty()
                DiscountTagVisible = !(ViewModelDiscountTagGet != null ? ViewModelDiscountTagGet.isEmpty() : false);
            }
            // Slot 10 read for the add-to-basket button visibility.
            if ((dirtyFlags & 0x30400L) != 0) {
                // read viewModel.addVisible
                ObservableBoolean ViewModelAddVisible = (viewModel != null) ? viewModel.addVisible : null;

                updateRegistration(10, ViewModelAddVisible);

                if (ViewModelAddVisible != null) {
                    // read viewModel.addVisible.get()
                    ViewModelAddVisibleGet = ViewModelAddVisible.get();
                }
            }
            // Slot 11 read; the local boolean only selects the icon drawable.
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewModel.favourite
                ObservableBoolean ViewModelFavourite = (viewModel != null) ? viewModel.favourite : null;

                updateRegistration(11, ViewModelFavourite);

                boolean ViewModelFavouriteGet = false;
                if (ViewModelFavourite != null) {
                    // read viewModel.favourite.get()
                    ViewModelFavouriteGet = ViewModelFavourite.get();
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (ViewModelFavouriteGet) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read (viewModel.favourite.get()) ? (@drawable/ic_favourite_on) : (@drawable/ic_favourite_off)
                FavouriteIconDrawable = ViewModelFavouriteGet
                    ? AppCompatResources.getDrawable(favouriteIcon.getContext(), R.drawable.ic_favourite_on)
                    : AppCompatResources.getDrawable(favouriteIcon.getContext(), R.drawable.ic_favourite_off);
            }
            // The product has no listener slot, so title and brand name refresh only on a new view
            // model or invalidateAll, not when the product object changes.
            if ((dirtyFlags & 0x30000L) != 0) {
                // read viewModel.product
                ProductBase ViewModelProduct = (viewModel != null) ? viewModel.getProduct() : null;

                if (ViewModelProduct != null) {
                    // read viewModel.product.title
                    ViewModelProductTitle = ViewModelProduct.getTitle();
                    // read viewModel.product.brandName
                    ViewModelProductBrandName = ViewModelProduct.getBrandName();
                }
            }
            // Slot 12 read; mask 0x31000 adds the imageUrl bit.
            if ((dirtyFlags & 0x31000L) != 0) {
                // read viewModel.imageUrl
                ObservableField<java.lang.String> ViewModelImageUrl = (viewModel != null) ? viewModel.imageUrl : null;

                updateRegistration(12, ViewModelImageUrl);

                if (ViewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    ViewModelImageUrlGet = ViewModelImageUrl.get();
                }
            }
            // Slot 14 read; the quantity is already a string, so no formatting happens here.
            if ((dirtyFlags & 0x34000L) != 0) {
                // read viewModel.quantity
                ObservableField<java.lang.String> ViewModelQuantity = (viewModel != null) ? viewModel.quantity : null;

                updateRegistration(14, ViewModelQuantity);

                if (ViewModelQuantity != null) {
                    // read viewModel.quantity.get()
                    ViewModelQuantityGet = ViewModelQuantity.get();
                }
            }
            // 0x3a010 joins the three theme-color bits (0x10 accent, 0x2000 sub-header, 0x8000
            // header) with 0x30000. themeColors is fetched once if any of them is dirty, and each
            // inner check then re-reads only its own color.
            if ((dirtyFlags & 0x3a010L) != 0) {
                // read viewModel.themeColors
                ThemeColors ViewModelThemeColors = (viewModel != null) ? viewModel.themeColors : null;

                // Slot 4, the accent color, is an int used for the badge background.
                if ((dirtyFlags & 0x30010L) != 0) {
                    // read viewModel.themeColors.accentColor
                    ObservableInt ViewModelThemeColorsAccentColor = (ViewModelThemeColors != null) ? ViewModelThemeColors.accentColor : null;

                    updateRegistration(4, ViewModelThemeColorsAccentColor);

                    if (ViewModelThemeColorsAccentColor != null) {
                        // read viewModel.themeColors.accentColor.get()
                        ViewModelThemeColorsAccentColorGet = ViewModelThemeColorsAccentColor.get();
                    }
                }
                // Slot 13, the sub-header color string, is used for the brand text.
                if ((dirtyFlags & 0x32000L) != 0) {
                    // read viewModel.themeColors.subHeaderTextColor
                    ObservableField<java.lang.String> ViewModelThemeColorsSubHeaderTextColor = (ViewModelThemeColors != null) ? ViewModelThemeColors.subHeaderTextColor : null;

                    updateRegistration(13, ViewModelThemeColorsSubHeaderTextColor);

                    if (ViewModelThemeColorsSubHeaderTextColor != null) {
                        // read viewModel.themeColors.subHeaderTextColor.get()
                        ViewModelThemeColorsSubHeaderTextColorGet = ViewModelThemeColorsSubHeaderTextColor.get();
                    }
                }
                // Slot 15, the header color string, is shared by the title, price and rate text.
                if ((dirtyFlags & 0x38000L) != 0) {
                    // read viewModel.themeColors.headerTextColor
                    ObservableField<java.lang.String> ViewModelThemeColorsHeaderTextColor = (ViewModelThemeColors != null) ? ViewModelThemeColors.headerTextColor : null;

                    updateRegistration(15, ViewModelThemeColorsHeaderTextColor);

                    if (ViewModelThemeColorsHeaderTextColor != null) {
                        // read viewModel.themeColors.headerTextColor.get()
                        ViewModelThemeColorsHeaderTextColorGet = ViewModelThemeColorsHeaderTextColor.get();
                    }
                }
            }
        }

        // Runs only when addingToCart was read as false in this pass. It re-reads outOfStock
        // because the outOfStock block may have been skipped; for example, when only bit 0x100
        // changed, mask 0x30008 did not match and ViewModelOutOfStock is still null.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read viewModel.outOfStock
            if (viewModel != null) {
                ViewModelOutOfStock = viewModel.outOfStock;
            }

            updateRegistration(3, ViewModelOutOfStock);

            if (ViewModelOutOfStock != null) {
                // read viewModel.outOfStock.get()
                ViewModelOutOfStockGet = ViewModelOutOfStock.get();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (ViewModelOutOfStockGet) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            // read (viewModel.outOfStock.get()) ? (@string/out_of_stock) : (@string/add_to_basket)
            OutOfStockText = ViewModelOutOfStockGet
                ? addToBasketButton.getResources().getString(R.string.out_of_stock)
                : addToBasketButton.getResources().getString(R.string.add_to_basket);
        }
        // While adding is true the button text is "" and the mboundView10 spinner shows instead.
        // With adding false and outOfStock true, the text is the out_of_stock string.
        if ((dirtyFlags & 0x30108L) != 0) {
            // read (viewModel.addingToCart.get()) ? ("") : (stock text)
            AddToBasketText = ViewModelAddingToCartGet
                ? ""
                : OutOfStockText;
        }
        // The write phase starts here; each view below uses values from the read phase, guarded by
        // the same bits that produced them.
        if ((dirtyFlags & 0x30400L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.addToBasketButton, ViewModelAddVisibleGet);
        }
        // The backgrounds and the clickable state of both quantity buttons all follow
        // ViewModelInStock, so out of stock disables the stepper.
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addToBasketButton, AddToBasketButtonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quantityMinus, QuantityMinusBackground);
            this.quantityMinus.setClickable(ViewModelInStock);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quantityPlus, QuantityPlusBackground);
            this.quantityPlus.setClickable(ViewModelInStock);
        }
        // Shares the 0x30108 mask with the text computation, so the outOfStock and addingToCart
        // bits both rewrite the button label.
        if ((dirtyFlags & 0x30108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToBasketButton, AddToBasketText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.inCartIndicator, ViewModelInCartGet);
        }
        // Both calls take updatingFavourite, the icon through setInvisibleIf and the spinner
        // through setVisibleIf.
        if ((dirtyFlags & 0x30020L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setInvisibleIf(this.favouriteIcon, ViewModelUpdatingFavouriteGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.mboundView3, ViewModelUpdatingFavouriteGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Uses the on/off drawable chosen in the favourite read block.
            this.favouriteIcon.setImageDrawable(FavouriteIconDrawable);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // Loads the image URL with a corner radius of 0.
            com.valnelio.retailakbase.binding.BindingAdapters.setImageUrlWithRadius(this.productImage, ViewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Applies cellWidth to the root constraint layout.
            com.valnelio.retailakbase.binding.BindingAdapters.setWidthPercent(this.mboundView0, ViewModelCellWidthGet);
        }
        // Unlike the button text, this mask omits the outOfStock bit, since only addingToCart
        // drives this spinner.
        if ((dirtyFlags & 0x30100L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.mboundView10, ViewModelAddingToCartGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The quantity spinner follows updatingQuantity alone.
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.mboundView14, ViewModelUpdatingQuantityGet);
        }
        // Badge visibility and text both come from discountTag; its background color is set
        // separately from the accent color.
        if ((dirtyFlags & 0x30200L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.discountBadge, DiscountTagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountBadge, ViewModelDiscountTagGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // Kept under its own mask, so a theme change recolors the badge without rewriting its
            // text.
            com.valnelio.retailakbase.binding.BindingAdapters.setBackgroundColorAlpha(this.discountBadge, ViewModelThemeColorsAccentColorGet, 0);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Brand text takes the sub-header color string.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.brandText, ViewModelThemeColorsSubHeaderTextColorGet);
        }
        // Product title and brand are written only under the view-model and invalidateAll bits.
        if ((dirtyFlags & 0x30000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, ViewModelProductBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelProductTitle);
        }
        // The header color string is applied to the rate, title and price text.
        if ((dirtyFlags & 0x38000L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.discountRateText, ViewModelThemeColorsHeaderTextColorGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.titleText, ViewModelThemeColorsHeaderTextColorGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.priceText, ViewModelThemeColorsHeaderTextColorGet);
        }
        // The same emptiness result both shows the rate text and strikes through the price.
        if ((dirtyFlags & 0x30004L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.discountRateText, DiscountRateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountRateText, ViewModelDiscountRateGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setTextStrikethrough(this.priceText, DiscountRateVisible);
        }
        // Price text is written independently of the strikethrough, which follows the discount
        // rate.
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ViewModelPriceGet);
        }
        // Quantity text is written from the string read out of slot 14.
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, ViewModelQuantityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inCart
        flag 1 (0x2L): viewModel.updatingQuantity
        flag 2 (0x4L): viewModel.discountRate
        flag 3 (0x8L): viewModel.outOfStock
        flag 4 (0x10L): viewModel.themeColors.accentColor
        flag 5 (0x20L): viewModel.updatingFavourite
        flag 6 (0x40L): viewModel.cellWidth
        flag 7 (0x80L): viewModel.price
        flag 8 (0x100L): viewModel.addingToCart
        flag 9 (0x200L): viewModel.discountTag
        flag 10 (0x400L): viewModel.addVisible
        flag 11 (0x800L): viewModel.favourite
        flag 12 (0x1000L): viewModel.imageUrl
        flag 13 (0x2000L): viewModel.themeColors.subHeaderTextColor
        flag 14 (0x4000L): viewModel.quantity
        flag 15 (0x8000L): viewModel.themeColors.headerTextColor
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
        flag 18 (0x40000L): !viewModel.outOfStock.get() is false
        flag 19 (0x80000L): !viewModel.outOfStock.get() is true
        flag 20 (0x100000L): viewModel.favourite.get() is false
        flag 21 (0x200000L): viewModel.favourite.get() is true
        flag 22 (0x400000L): viewModel.addingToCart.get() is false
        flag 23 (0x800000L): viewModel.addingToCart.get() is true
        flag 24 (0x1000000L): !viewModel.outOfStock.get() is false
        flag 25 (0x2000000L): !viewModel.outOfStock.get() is true
        flag 26 (0x4000000L): !viewModel.outOfStock.get() is false
        flag 27 (0x8000000L): !viewModel.outOfStock.get() is true
        flag 28 (0x10000000L): viewModel.outOfStock.get() is false
        flag 29 (0x20000000L): viewModel.outOfStock.get() is true
    flag mapping end*/
}
