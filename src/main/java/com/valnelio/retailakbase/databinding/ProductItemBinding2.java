/*
 * Binds a ProductItem view model to a product cell: image, brand, title, price with an optional
 * discount, a discount tag, a favourite toggle, and add-to-basket and quantity controls, each with
 * its own progress bar. The public constructor maps the inflated views, and its last step,
 * invalidateAll, schedules a full first pass. setProductModel and invalidateAll mark bits 17 and
 * 18, while onFieldChange sends each of 17 listener slots to a handler that marks that slot's own
 * bit. executeBindings later copies and clears those bits, re-reads and re-registers only the
 * observables they cover, and writes only the views that depend on them. mDirtyFlags is the state
 * all of these share, and every access to it is synchronized on this.
 */
package com.valnelio.retailakbase.databinding;

import android.content.Context;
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

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.product.item.ProductItem;

/**
 * Extends ProductItemBindingBase, whose constructor receives most of the view references. This
 * class keeps four more views, the listener bookkeeping and all the logic that moves model values
 * into views.
 */
public class ProductItemBinding2 extends ProductItemBindingBase  {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has nothing
     * nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so mapBindings still places them in
     * the array at indices 16 to 19. The private constructor then passes them on to the base
     * class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_product_info, 16);
        sViewsWithIds.put(R.id.emptySpace, 17);
        sViewsWithIds.put(R.id.iv_fav_fad, 18);
        sViewsWithIds.put(R.id.cons_price, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout qtyLayout;
    /**
     * executeBindings drives the visibility of these bars: loadingBar from
     * productModel.addingToCart, progressBar from updatingQuantity and favouriteBar from
     * updatingFavourite.
     */
    @NonNull
    private final android.widget.ProgressBar loadingBar;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.ProgressBar favouriteBar;

    /**
     * Bits 0 to 16 match listener slots 0 to 16, bit 17 marks a new model and bit 18 a full
     * rebind. The starting value of -1 sets every bit, but the constructor's invalidateAll
     * replaces it with bit 18 alone before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 20-entry array. Tagged bound views go to indices 0 to 15,
     * and the four ids in sViewsWithIds go to 16 to 19.
     */
    public ProductItemBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through slot 0, which executeBindings registers for productModel.inCart. Bit 0x1
     * makes the next pass re-read inCart and update the visibility of inCartView.
     */
    private boolean onChangeSelectedState(androidx.databinding.ObservableBoolean objectOfType,
                                          int fieldId) {
        // Observable setters report their change as BR._all, so only that id marks the bit. Any
        // other id leaves the flags alone and returns false, which tells the framework that no
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 6, registered for productModel.cellWidth. Bit 0x40 makes the next pass
     * re-apply that width to qtyLayout through setWidthPercent.
     */
    private boolean onChangeQuantity(androidx.databinding.ObservableInt objectOfType,
                                     int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 15, registered for productModel.quantity. Bit 0x8000 refreshes the text
     * of quantityView.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<String> objectOfType,
                                     int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 4, registered for themeColors.accentColor. Bit 0x10 re-applies the
     * background tint of discountTagView.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt objectOfType,
                                  int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 16, registered for themeColors.headerTextColor. Bit 0x10000 recolours
     * titleView. It also falls inside the mask 0x70804, so the price colour is recomputed as well,
     * because that colour uses the header colour whenever the discount rate is non-empty.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> objectOfType,
                                  int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 11, registered for themeColors.secondaryTextColor. Bit 0x800 recolours
     * discountRateView and, through the mask 0x70804, the price, which uses this colour when the
     * discount rate is empty.
     */
    private boolean onChangePrice(androidx.databinding.ObservableField<String> objectOfType,
                                  int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 14, registered for themeColors.subHeaderTextColor. Bit 0x4000 recolours
     * brandView.
     */
    private boolean onChangeCaption(androidx.databinding.ObservableField<String> objectOfType,
                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 2, registered for productModel.discountRate. Bit 0x4 drives the text
     * and visibility of discountRateView and the strikethrough and colours of priceView.
     */
    private boolean onChangeMessage(androidx.databinding.ObservableField<String> objectOfType,
                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 9, registered for productModel.discountTag. Bit 0x200 refreshes the
     * text and visibility of discountTagView.
     */
    private boolean onChangeBadge(androidx.databinding.ObservableField<String> objectOfType,
                                  int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 13, registered for productModel.imageUrl. Bit 0x2000 reloads
     * productImage.
     */
    private boolean onChangeDescription(androidx.databinding.ObservableField<String> objectOfType,
                                        int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 12, registered for productModel.favourite. Bit 0x1000 swaps the
     * favouriteIcon drawable between its on and off versions.
     */
    private boolean onChangeFavourite(androidx.databinding.ObservableBoolean objectOfType,
                                      int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, productModel.updatingFavourite, bit 0x20.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean objectOfType,
                                    int fieldId) {
        // In executeBindings, this one bit drives both favouriteIcon and favouriteBar, so the icon
        // and its progress bar always switch together.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 8, registered for productModel.addingToCart. Bit 0x100 drives
     * loadingBar and, through the mask 0x60108, the label on the add button.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean objectOfType,
                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 3, registered for productModel.outOfStock. Bit 0x8 re-picks the
     * backgrounds of the add, plus and minus buttons, the clickability of plus and minus, and the
     * label on the add button.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean objectOfType,
                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, productModel.updatingQuantity, bit 0x2.
     */
    private boolean onChangeProgress(androidx.databinding.ObservableBoolean objectOfType,
                                     int fieldId) {
        // executeBindings uses this bit only to show or hide progressBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 7, registered for productModel.price. Bit 0x80 refreshes only the text
     * of priceView. The price colours come from other bits.
     */
    private boolean onChangeLabel(androidx.databinding.ObservableField<String> objectOfType,
                                  int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, productModel.addVisible, bit 0x400.
     */
    private boolean onChangeAvailable(androidx.databinding.ObservableBoolean objectOfType,
                                      int fieldId) {
        // executeBindings uses this bit only for the visibility of addButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 is part of every mask in executeBindings, so a new model makes the next pass re-read
     * every value and move all 17 listener slots to the new model's fields. With a null model,
     * every value falls back to false, null or 0, and each slot is registered with null.
     */
    public void setProductModel(@Nullable com.valnelio.retailakbase.product.item.ProductItem ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and clear happen under one lock, so a change that arrives while views are being
        // written sets a fresh bit for the next pass instead of being wiped out by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // bits 0-16 mark changed observables, bit 17 a new product model, bit 18 a full rebind;
        // higher bits remember which branch of a conditional expression was taken
        ProductItem productModel = mProductModel;
        int priceTextColor;
        boolean isFavouriteLoading;
        String title;
        boolean hasDiscountTag;
        String priceText;
        boolean isInCart;
        String discountRateText;
        boolean inStock;
        Drawable favouriteDrawable;
        boolean isOutOfStock;
        Drawable minusBackground;
        String quantityText;
        boolean discountRateEmpty;
        String imageUrl;
        String discountTagText;
        String brandName;
        int accentColor;
        String subHeaderColor;
        Drawable addButtonBackground;
        Drawable plusBackground;
        boolean isAddButtonVisible;
        boolean isAddingToCart;
        boolean isQuantityUpdating;
        ObservableBoolean outOfStock;
        int cellWidth;
        ThemeColors colors;
        ObservableField<String> secondaryTextField;
        ObservableField<String> titleTextField;
        String secondaryTextColor;
        String titleTextColor;
        boolean hasDiscountRate;
        // 0x7ffff covers bits 0 to 18. If none of them is set, the outer else fills in defaults,
        // and no view write below runs, because every later mask needs one of these bits or a
        // branch bit that is only set inside this block.
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            // Each mask below has the form 0x6000X: the value's own slot bit, plus bit 17 for a
            // new model and bit 18 for a full rebind. Any one of these forces that value to be
            // re-read.
            if ((dirtyFlags & 0x60001L) != 0L) {
                ObservableBoolean inCart;
                if (productModel != null) {
                    inCart = productModel.inCart;
                } else {
                    inCart = null;
                }
                // Points slot 0 at the current inCart field, so its later changes come back
                // through onFieldChange case 0. When the model is null, null is registered
                // instead.
                updateRegistration(0, inCart);
                if (inCart != null) {
                    isInCart = inCart.get();
                } else {
                    isInCart = false;
                }
            } else {
                isInCart = false;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                ObservableBoolean quantityUpdating;
                if (productModel != null) {
                    quantityUpdating = productModel.updatingQuantity;
                } else {
                    quantityUpdating = null;
                }
                updateRegistration(1, quantityUpdating);
                if (quantityUpdating != null) {
                    isQuantityUpdating = quantityUpdating.get();
                } else {
                    isQuantityUpdating = false;
                }
            } else {
                isQuantityUpdating = false;
            }
            // The discount rate is also read when the secondary or header colour changes (bits 11
            // and 16), because the colour string for the price picks one of those two depending on
            // whether the rate is empty.
            if ((dirtyFlags & 0x70804L) != 0L) {
                ObservableField<String> discountRate;
                if (productModel != null) {
                    discountRate = productModel.discountRate;
                } else {
                    discountRate = null;
                }
                updateRegistration(2, discountRate);
                if (discountRate != null) {
                    discountRateText = discountRate.get();
                } else {
                    discountRateText = null;
                }
                // A null rate counts as non-empty. For example, a rate of "" gives
                // discountRateEmpty true, so the price uses colorPrimary, has no strikethrough and
                // takes the secondary colour. A rate of "-20%" or null gives black, a
                // strikethrough and the header colour.
                if (discountRateText != null) {
                    discountRateEmpty = discountRateText.isEmpty();
                } else {
                    discountRateEmpty = false;
                }
                if ((dirtyFlags & 0x60004L) != 0L) {
                    dirtyFlags |= discountRateEmpty ? 1048576L : 524288L;
                }
                // Bit 26 means the price needs the secondary colour and bit 25 means it needs the
                // header colour. The block that tests 0x6000000 uses these bits to fetch that
                // colour when the theme block below skipped it.
                if ((dirtyFlags & 0x70804L) != 0L) {
                    if (discountRateEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Only the priceView block that tests 0x60004 uses the resource colour, so it is
                // resolved only for those bits and left as 0 otherwise.
                if ((dirtyFlags & 0x60004L) != 0L) {
                    priceTextColor = ViewDataBinding.getColorFromResource(priceView,
                            discountRateEmpty ? R.color.colorPrimary : R.color.black);
                    hasDiscountRate = !discountRateEmpty;
                } else {
                    priceTextColor = 0;
                    hasDiscountRate = false;
                }
            } else {
                discountRateText = null;
                discountRateEmpty = false;
                priceTextColor = 0;
                hasDiscountRate = false;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                if (productModel != null) {
                    outOfStock = productModel.outOfStock;
                } else {
                    outOfStock = null;
                }
                updateRegistration(3, outOfStock);
                if (outOfStock != null) {
                    isOutOfStock = outOfStock.get();
                } else {
                    isOutOfStock = false;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (isOutOfStock) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // inStock is the negation of outOfStock, and a null outOfStock field counts as in
                // stock. It chooses the normal or disabled drawables for all three buttons.
                inStock = !isOutOfStock;
                if ((dirtyFlags & 0x60008L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (inStock) {
                        flags = dirtyFlags | 0x400000L | 0x40000000L;
                        extraFlag = 4294967296L;
                    } else {
                        flags = dirtyFlags | 0x200000L | 0x20000000L;
                        extraFlag = 2147483648L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                addButtonBackground = AppCompatResources.getDrawable(addButton.getContext(),
                        inStock ? R.drawable.button_bg_normal : R.drawable.button_bg_disabled);
                if (inStock) {
                    plusBackground = AppCompatResources.getDrawable(plusButton.getContext(), R.drawable.bg_product_item_qty);
                } else {
                    plusBackground = AppCompatResources.getDrawable(plusButton.getContext(), R.drawable.bg_product_item_qty_disabled);
                }
                if (inStock) {
                    minusBackground = AppCompatResources.getDrawable(minusButton.getContext(), R.drawable.bg_product_item_qty);
                } else {
                    minusBackground = AppCompatResources.getDrawable(minusButton.getContext(), R.drawable.bg_product_item_qty_disabled);
                }
            } else {
                minusBackground = null;
                plusBackground = null;
                addButtonBackground = null;
                outOfStock = null;
                isOutOfStock = false;
                inStock = false;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                ObservableBoolean favouriteLoading;
                if (productModel != null) {
                    favouriteLoading = productModel.updatingFavourite;
                } else {
                    favouriteLoading = null;
                }
                updateRegistration(5, favouriteLoading);
                if (favouriteLoading != null) {
                    isFavouriteLoading = favouriteLoading.get();
                } else {
                    isFavouriteLoading = false;
                }
            } else {
                isFavouriteLoading = false;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                ObservableInt cellWidthField;
                if (productModel != null) {
                    cellWidthField = productModel.cellWidth;
                } else {
                    cellWidthField = null;
                }
                updateRegistration(6, cellWidthField);
                if (cellWidthField != null) {
                    cellWidth = cellWidthField.get();
                } else {
                    cellWidth = 0;
                }
            } else {
                cellWidth = 0;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableField<String> price;
                if (productModel != null) {
                    price = productModel.price;
                } else {
                    price = null;
                }
                updateRegistration(7, price);
                if (price != null) {
                    priceText = price.get();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
            // This mask includes the outOfStock bit 0x8 because the label on the add button
            // depends on both flags. Bit 27 is set only when the button is not busy adding, which
            // means the label needs text.
            long addingFlags = dirtyFlags & 0x60108L;
            if (addingFlags != 0L) {
                ObservableBoolean addingToCart;
                if (productModel != null) {
                    addingToCart = productModel.addingToCart;
                } else {
                    addingToCart = null;
                }
                updateRegistration(8, addingToCart);
                if (addingToCart != null) {
                    isAddingToCart = addingToCart.get();
                } else {
                    isAddingToCart = false;
                }
                if (addingFlags != 0L) {
                    if (isAddingToCart) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                isAddingToCart = false;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                ObservableField<String> discountTag;
                if (productModel != null) {
                    discountTag = productModel.discountTag;
                } else {
                    discountTag = null;
                }
                updateRegistration(9, discountTag);
                if (discountTag != null) {
                    discountTagText = discountTag.get();
                } else {
                    discountTagText = null;
                }
                // An empty tag hides the tag view. Any non-empty text leaves hasDiscountTag true,
                // and so does a null value.
                hasDiscountTag = !(discountTagText != null ? discountTagText.isEmpty() : false);
            } else {
                discountTagText = null;
                hasDiscountTag = false;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableBoolean addButtonVisible;
                if (productModel != null) {
                    addButtonVisible = productModel.addVisible;
                } else {
                    addButtonVisible = null;
                }
                updateRegistration(10, addButtonVisible);
                if (addButtonVisible != null) {
                    isAddButtonVisible = addButtonVisible.get();
                } else {
                    isAddButtonVisible = false;
                }
            } else {
                isAddButtonVisible = false;
            }
            long favouriteFlags = dirtyFlags & 0x61000L;
            if (favouriteFlags != 0L) {
                ObservableBoolean favourite;
                if (productModel != null) {
                    favourite = productModel.favourite;
                } else {
                    favourite = null;
                }
                updateRegistration(12, favourite);
                boolean isFavourite;
                if (favourite != null) {
                    isFavourite = favourite.get();
                } else {
                    isFavourite = false;
                }
                if (favouriteFlags != 0L) {
                    dirtyFlags |= isFavourite ? 16777216L : 8388608L;
                }
                Context context;
                int iconRes;
                if (isFavourite) {
                    context = favouriteIcon.getContext();
                    iconRes = R.drawable.ic_favourite_on;
                } else {
                    context = favouriteIcon.getContext();
                    iconRes = R.drawable.ic_favourite_off;
                }
                favouriteDrawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                favouriteDrawable = null;
            }
            // The title and brand are read from a plain getter that has no listener slot, so they
            // are refreshed only by a new model or a full rebind (bits 17 and 18).
            if ((dirtyFlags & 0x60000L) != 0L) {
                ProductBase product;
                if (productModel != null) {
                    product = productModel.getProduct();
                } else {
                    product = null;
                }
                if (product != null) {
                    title = product.getTitle();
                    brandName = product.getBrandName();
                } else {
                    brandName = null;
                    title = null;
                }
            } else {
                brandName = null;
                title = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                ObservableField<String> image;
                if (productModel != null) {
                    image = productModel.imageUrl;
                } else {
                    image = null;
                }
                updateRegistration(13, image);
                if (image != null) {
                    imageUrl = image.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableField<String> quantity;
                if (productModel != null) {
                    quantity = productModel.quantity;
                } else {
                    quantity = null;
                }
                updateRegistration(15, quantity);
                if (quantity != null) {
                    quantityText = quantity.get();
                } else {
                    quantityText = null;
                }
            } else {
                quantityText = null;
            }
            // themeColors itself is not observed. Its four observable fields are re-read when
            // their own bits, a new model or a full rebind require it, and the mask 0x74810
            // gathers those bits.
            if ((dirtyFlags & 0x74810L) != 0L) {
                if (productModel != null) {
                    colors = productModel.themeColors;
                } else {
                    colors = null;
                }
                if ((dirtyFlags & 0x60010L) != 0L) {
                    ObservableInt accentColorField;
                    if (colors != null) {
                        accentColorField = colors.accentColor;
                    } else {
                        accentColorField = null;
                    }
                    updateRegistration(4, accentColorField);
                    if (accentColorField != null) {
                        accentColor = accentColorField.get();
                    } else {
                        accentColor = 0;
                    }
                } else {
                    accentColor = 0;
                }
                if ((dirtyFlags & 0x60800L) != 0L) {
                    if (colors != null) {
                        secondaryTextField = colors.secondaryTextColor;
                    } else {
                        secondaryTextField = null;
                    }
                    updateRegistration(11, secondaryTextField);
                    secondaryTextColor = secondaryTextField != null ? secondaryTextField.get() : null;
                } else {
                    secondaryTextColor = null;
                    secondaryTextField = null;
                }
                if ((dirtyFlags & 0x64000L) != 0L) {
                    ObservableField<String> subHeader;
                    if (colors != null) {
                        subHeader = colors.subHeaderTextColor;
                    } else {
                        subHeader = null;
                    }
                    updateRegistration(14, subHeader);
                    if (subHeader != null) {
                        subHeaderColor = subHeader.get();
                    } else {
                        subHeaderColor = null;
                    }
                } else {
                    subHeaderColor = null;
                }
                if ((dirtyFlags & 0x70000L) != 0L) {
                    if (colors != null) {
                        titleTextField = colors.headerTextColor;
                    } else {
                        titleTextField = null;
                    }
                    updateRegistration(16, titleTextField);
                    if (titleTextField != null) {
                        titleTextColor = titleTextField.get();
                    } else {
                        titleTextColor = null;
                    }
                } else {
                    titleTextField = null;
                    titleTextColor = null;
                }
            } else {
                titleTextField = null;
                secondaryTextColor = null;
                secondaryTextField = null;
                subHeaderColor = null;
                colors = null;
                accentColor = 0;
                titleTextColor = null;
            }
        } else {
            addButtonBackground = null;
            minusBackground = null;
            isAddingToCart = false;
            favouriteDrawable = null;
            imageUrl = null;
            cellWidth = 0;
            isAddButtonVisible = false;
            isFavouriteLoading = false;
            isQuantityUpdating = false;
            plusBackground = null;
            isInCart = false;
            inStock = false;
            titleTextColor = null;
            titleTextField = null;
            colors = null;
            quantityText = null;
            priceText = null;
            discountRateText = null;
            title = null;
            brandName = null;
            subHeaderColor = null;
            outOfStock = null;
            isOutOfStock = false;
            accentColor = 0;
            discountTagText = null;
            discountRateEmpty = false;
            hasDiscountTag = false;
            secondaryTextColor = null;
            secondaryTextField = null;
            priceTextColor = 0;
            hasDiscountRate = false;
        }
        // This runs only when the button label needs text. It re-reads outOfStock because the
        // 0x60008 block may have been skipped. For example, when only addingToCart changes from
        // true to false (flags 0x100), bit 27 gets set here, the stock flag is fetched, and the
        // label becomes out_of_stock or add_to_basket.
        long outOfStockTextFlags = dirtyFlags & 0x8000000L;
        String outOfStockText;
        if (outOfStockTextFlags != 0L) {
            if (productModel != null) {
                outOfStock = productModel.outOfStock;
            }
            updateRegistration(3, outOfStock);
            if (outOfStock != null) {
                isOutOfStock = outOfStock.get();
            }
            if (outOfStockTextFlags != 0L) {
                if (isOutOfStock) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            outOfStockText = addButton.getResources().getString(isOutOfStock ? R.string.out_of_stock : R.string.add_to_basket);
        } else {
            outOfStockText = null;
        }
        // This fetches the theme colour that the price needs when the theme block skipped it. For
        // example, when only discountRate changes to "" (flags 0x4), the mask 0x74810 misses and
        // secondaryTextColor stays null. Bit 26 is then set and the colour is read and registered
        // here.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            if (productModel != null) {
                colors = productModel.themeColors;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (colors != null) {
                    secondaryTextField = colors.secondaryTextColor;
                }
                updateRegistration(11, secondaryTextField);
                if (secondaryTextField != null) {
                    secondaryTextColor = secondaryTextField.get();
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (colors != null) {
                    titleTextField = colors.headerTextColor;
                }
                updateRegistration(16, titleTextField);
                if (titleTextField != null) {
                    titleTextColor = titleTextField.get();
                }
            }
        }
        long discountColorFlags = dirtyFlags & 0x70804L;
        // Uses the secondary colour for a price with no discount and the header colour otherwise.
        // The value is null when none of the bits in 0x70804 is set, and then it is never applied.
        String priceTextColorHex = discountColorFlags != 0L ? discountRateEmpty ? secondaryTextColor : titleTextColor : null;
        long addButtonTextFlags = dirtyFlags & 0x60108L;
        String addButtonText;
        if (addButtonTextFlags != 0L) {
            // While adding to cart, the label is emptied, and loadingBar, which is driven by the
            // same flag, is shown in its place.
            addButtonText = isAddingToCart ? "" : outOfStockText;
        } else {
            addButtonText = null;
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            BindingAdapters.setVisibleIf(addButton, isAddButtonVisible);
        }
        // The plus and minus buttons take clicks only while the product is in stock. The add
        // button gets only its background and label here.
        if ((dirtyFlags & 0x60008L) != 0L) {
            ViewBindingAdapter.setBackground(addButton, addButtonBackground);
            ViewBindingAdapter.setBackground(minusButton, minusBackground);
            minusButton.setClickable(inStock);
            ViewBindingAdapter.setBackground(plusButton, plusBackground);
            plusButton.setClickable(inStock);
        }
        if (addButtonTextFlags != 0L) {
            TextViewBindingAdapter.setText(addButton, addButtonText);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            BindingAdapters.setVisibleIf(inCartView, isInCart);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            BindingAdapters.setInvisibleIf(favouriteIcon, isFavouriteLoading);
            BindingAdapters.setVisibleIf(favouriteBar, isFavouriteLoading);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            favouriteIcon.setImageDrawable(favouriteDrawable);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            BindingAdapters.setImageUrlWithRadius(productImage, imageUrl, 0);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            BindingAdapters.setWidthPercent(qtyLayout, cellWidth);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            BindingAdapters.setVisibleIf(loadingBar, isAddingToCart);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            BindingAdapters.setVisibleIf(progressBar, isQuantityUpdating);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            BindingAdapters.setVisibleIf(discountTagView, hasDiscountTag);
            TextViewBindingAdapter.setText(discountTagView, discountTagText);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            BindingAdapters.setBackgroundTint(discountTagView, accentColor);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            BindingAdapters.setTextColorString(brandView, subHeaderColor);
        }
        if ((dirtyFlags & 0x60000L) != 0L) {
            TextViewBindingAdapter.setText(brandView, brandName);
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            BindingAdapters.setTextColorString(discountRateView, secondaryTextColor);
        }
        // Any discount strikes through the price and sets its resource colour. The block guarded
        // by discountColorFlags further down runs whenever this one does and comes later, so any
        // colour its adapter sets replaces this one.
        if ((dirtyFlags & 0x60004L) != 0L) {
            BindingAdapters.setVisibleIf(discountRateView, hasDiscountRate);
            TextViewBindingAdapter.setText(discountRateView, discountRateText);
            BindingAdapters.setTextStrikethrough(priceView, hasDiscountRate);
            priceView.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            BindingAdapters.setTextColorString(titleView, titleTextColor);
        }
        if (discountColorFlags != 0L) {
            BindingAdapters.setTextColorString(priceView, priceTextColorHex);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            TextViewBindingAdapter.setText(priceView, priceText);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(quantityView, quantityText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeProgress((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMessage((ObservableField) object, fieldId);
            case 3:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeQuantity((ObservableInt) object, fieldId);
            case 7:
                return onChangeLabel((ObservableField) object, fieldId);
            case 8:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeBadge((ObservableField) object, fieldId);
            case 10:
                return onChangeAvailable((ObservableBoolean) object, fieldId);
            case 11:
                return onChangePrice((ObservableField) object, fieldId);
            case 12:
                return onChangeFavourite((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeDescription((ObservableField) object, fieldId);
            case 14:
                return onChangeCaption((ObservableField) object, fieldId);
            case 15:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 16:
                return onChangeTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted. Other ids return false so the caller can tell the variable
        // does not belong to this layout. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setProductModel((ProductItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The number 17 is the count of listener slots, 0 to 16, used by updateRegistration. The
     * bindings indices follow the layout order set by mapBindings, and indices 16 to 19 are the
     * views listed in sViewsWithIds.
     */
    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17, (TextView) bindings[9], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[19], (View) bindings[17], (ImageView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[2],
                (ImageView) bindings[15], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[13]);
        // mapBindings uses these views' tags to find them. Clearing the tags leaves each tag free
        // once the view is stored.
        addButton.setTag(null);
        inCartView.setTag(null);
        minusButton.setTag(null);
        favouriteIcon.setTag(null);
        plusButton.setTag(null);
        productImage.setTag(null);
        qtyLayout = (ConstraintLayout) bindings[0];
        qtyLayout.setTag(null);
        loadingBar = (ProgressBar) bindings[10];
        loadingBar.setTag(null);
        progressBar = (ProgressBar) bindings[14];
        progressBar.setTag(null);
        favouriteBar = (ProgressBar) bindings[3];
        favouriteBar.setTag(null);
        discountTagView.setTag(null);
        brandView.setTag(null);
        discountRateView.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        quantityView.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings with only bit 18 set, so that pass fills every view
        // from the current model, or fills them with defaults if no model has been set yet.
        invalidateAll();
    }
}
