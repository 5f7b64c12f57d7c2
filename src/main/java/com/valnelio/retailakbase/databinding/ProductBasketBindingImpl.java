/*
 * Binds one product card layout to a ProductItem view model, turning its observable fields and
 * theme colours into text, colours, images, progress bars, visibility, width and a horizontal tag
 * list. Each observable the card reads is registered in one of 18 numbered listener slots. When a
 * slot reports a whole-object change, its handler sets a matching bit in mDirtyFlags and a rebind
 * is requested. executeBindings then takes and clears those bits, reads only the value groups
 * whose bits are set, and writes only the views that depend on them. Some values, such as the add
 * button label and the price text colour, are chosen in two steps: a first value sets an extra
 * high bit that tells a later block which further value to read.
 */
package com.valnelio.retailakbase.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.product.item.FeaturedTagItem;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;

/**
 * Bit layout of the dirty flags: bits 0x1 to 0x20000 belong to listener slots 0 to 17, 0x40000
 * means a new view model was set, and 0x80000 means invalidateAll ran. Bits above 0x80000 are set
 * during one executeBindings pass to record which branch a two-way choice took.
 */
public class ProductBasketBindingImpl extends ProductBasketBinding  {

    /**
     * Null because this layout holds no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 16 to 23 of the bindings
     * array, after the slots 0 to 15 that mapBindings fills from the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_product_info, 16);
        sViewsWithIds.put(R.id.emptySpace, 17);
        sViewsWithIds.put(R.id.cons_price, 18);
        sViewsWithIds.put(R.id.cl_product_basket_container, 19);
        sViewsWithIds.put(R.id.cl_decrement, 20);
        sViewsWithIds.put(R.id.iv_decrement, 21);
        sViewsWithIds.put(R.id.cl_increment, 22);
        sViewsWithIds.put(R.id.iv_increment, 23);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with
     * 0x80000 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    /**
     * The 24 passed to mapBindings is the size of the bindings array, matching slots 0 to 23 used
     * by the cast list below and by sViewsWithIds.
     */
    public ProductBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedViews, sViewsWithIds));
    }
    /**
     * The 18 passed to the base class is the number of listener slots, matching cases 0 to 17 in
     * onFieldChange. Each cast picks a view by its bindings slot, so the slot numbers here must
     * stay in step with the layout and with sViewsWithIds.
     */
    private ProductBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free for other use once the binding holds the views directly.
        this.mAddButton.setTag(null);
        this.mDecrementLayout.setTag(null);
        this.mIncrementLayout.setTag(null);
        this.mFavouriteButton.setTag(null);
        this.mProductImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mQuantityView.setTag(null);
        this.mTagLayout.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mTitleDiscountTextView.setTag(null);
        this.mTitleView.setTag(null);
        this.mTitleView1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // inflated root.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so no view shows layout defaults
        // once bindings run.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x80000 alone. Each top-level read group's mask includes
     * 0x80000, so the next pass rereads every value and rewrites every dependent view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, from a slot, a new view model or invalidateAll, is still
     * waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; for any other variable id it stores nothing and returns
     * false, telling the caller the variable is not used by this layout.
     */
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
     * A null view model is accepted: the next pass then reads no fields, passes null to each
     * updateRegistration call it reaches, which drops that slot's listener, and writes default
     * values such as null text and false visibility.
     */
    public void setViewModel(@Nullable ProductItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every read group's mask, so the new item's values all get
            // reread, and listeners move from the old item's observables to the new one's.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from listener slot localFieldId to its handler. The handler names do not
     * match the fields registered in those slots; the slot number, as passed to updateRegistration
     * in executeBindings, decides which bit is set. For example, slot 0 holds inCart and sets 0x1,
     * and slot 13 holds favourite and sets 0x2000. An unknown slot returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStockText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAddState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVisibilityValue((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeLabelText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeNoteText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeAddedState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeFavouriteState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeIconState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePriceText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeNameText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeDescriptionText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler follows one pattern: only a whole-object change (BR._all), which is what
     * the ObservableBoolean, ObservableInt and ObservableField types used here report, sets the
     * slot's bit and returns true so a rebind is requested. Any other field id returns false and
     * leaves the bits alone.
     */
    private boolean onChangeSelectedState(androidx.databinding.ObservableBoolean ViewModelInCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean ViewModelUpdatingQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockText(androidx.databinding.ObservableField<String> ViewModelDiscountRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddState(androidx.databinding.ObservableBoolean ViewModelOutOfStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(androidx.databinding.ObservableInt ViewModelThemeColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisible(androidx.databinding.ObservableBoolean ViewModelUpdatingFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityValue(androidx.databinding.ObservableInt ViewModelCellWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(androidx.databinding.ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.databinding.ObservableBoolean ViewModelAddingToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(androidx.databinding.ObservableField<String> ViewModelDiscountTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddedState(androidx.databinding.ObservableBoolean ViewModelRemovable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteState(androidx.databinding.ObservableBoolean ViewModelAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<String> ViewModelThemeColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconState(androidx.databinding.ObservableBoolean ViewModelFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceText(androidx.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<String> ViewModelThemeColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(androidx.databinding.ObservableField<String> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(androidx.databinding.ObservableField<String> ViewModelThemeColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It reads the values whose groups are dirty into locals first, then writes the
     * views. Every dependency mask combines 0xc0000 (new view model or invalidateAll) with the
     * bits of the slots that feed that output.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the handlers use. A change that
        // arrives during the pass sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        ProductItem viewModel = mViewModel;
        boolean viewModelInCartGet = false;
        boolean viewModelUpdatingQuantityGet = false;
        String viewModelDiscountRateGet = null;
        boolean viewModelDiscountRateIsEmpty = false;
        boolean viewModelDiscountRateVisible = false;
        ObservableBoolean viewModelOutOfStock = null;
        boolean viewModelOutOfStockGet = false;
        Drawable addButtonBackground = null;
        ItemAdapter<FeaturedTagItem> viewModelFeaturedTags = null;
        String viewModelFontFile = null;
        String viewModelProductTitle = null;
        String viewModelProductBrandName = null;
        boolean viewModelUpdatingFavouriteGet = false;
        int viewModelCellWidthGet = 0;
        String viewModelPriceGet = null;
        boolean viewModelAddingToCartGet = false;
        String viewModelDiscountTagGet = null;
        boolean viewModelDiscountTagVisible = false;
        ObservableBoolean viewModelRemovable = null;
        boolean viewModelAddVisibleGet = false;
        Drawable favouriteDrawable = null;
        String viewModelImageUrlGet = null;
        String viewModelQuantityGet = null;
        ThemeColors viewModelThemeColors = null;
        int viewModelThemeColorsAccentColorGet = 0;
        ObservableField<String> viewModelThemeColorsHighlightTextColor = null;
        String viewModelThemeColorsHighlightTextColorGet = null;
        String viewModelThemeColorsSubtitleTextColorGet = null;
        ObservableField<String> viewModelThemeColorsTitleTextColor = null;
        String viewModelThemeColorsTitleTextColorGet = null;

        // 0xfffff covers the 18 slot bits plus 0x40000 and 0x80000; if none of these is set, every
        // read is skipped and the locals keep their defaults.
        if ((dirtyFlags & 0xfffffL) != 0) {

                // Mask 0xc0001 is 0x80000, 0x40000 and slot 0's bit 0x1. updateRegistration keeps
                // slot 0 listening to the current inCart, and a null view model or field leaves
                // inCartGet false.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        ObservableBoolean viewModelInCart = null;
                        if (viewModel != null) {
                            viewModelInCart = viewModel.inCart;
                        }
                        updateRegistration(0, viewModelInCart);
                        if (viewModelInCart != null) {
                            viewModelInCartGet = viewModelInCart.get();
                        }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                        ObservableBoolean viewModelUpdatingQuantity = null;
                        if (viewModel != null) {
                            viewModelUpdatingQuantity = viewModel.updatingQuantity;
                        }
                        updateRegistration(1, viewModelUpdatingQuantity);
                        if (viewModelUpdatingQuantity != null) {
                            viewModelUpdatingQuantityGet = viewModelUpdatingQuantity.get();
                        }
                }
                // The mask includes the discount rate (0x4) and both text colours (0x1000 and
                // 0x20000), because the price colour depends on all three.
                long discountRateFlags = dirtyFlags & 0xe1004L;
                if (discountRateFlags != 0) {
                        ObservableField<String> viewModelDiscountRate = null;
                        if (viewModel != null) {
                            viewModelDiscountRate = viewModel.discountRate;
                        }
                        updateRegistration(2, viewModelDiscountRate);
                        if (viewModelDiscountRate != null) {
                            viewModelDiscountRateGet = viewModelDiscountRate.get();
                        }
                        // A null rate leaves isEmpty false, so it takes the same path as a
                        // non-empty rate.
                        if (viewModelDiscountRateGet != null) {
                            viewModelDiscountRateIsEmpty = viewModelDiscountRateGet.isEmpty();
                        }
                    if (discountRateFlags != 0) {
                        // decides which theme text colour the price view uses
                        if (viewModelDiscountRateIsEmpty) {
                                // 0x2000000 marks an empty rate and 0x1000000 a non-empty one; the
                                // block after the add button label reads only the colour that the
                                // set bit names.
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // Example: rate "15%" gives isEmpty false, so the discount text is shown
                        // and the price is struck through; rate "" hides the text and the
                        // strikethrough.
                        if ((dirtyFlags & 0xc0004L) != 0) {
                            viewModelDiscountRateVisible = !viewModelDiscountRateIsEmpty;
                        }
                }
                // Out-of-stock state feeds the add button background here and its label in the
                // block below; both use listener slot 3.
                if ((dirtyFlags & 0xc0008L) != 0) {
                        if (viewModel != null) {
                            viewModelOutOfStock = viewModel.outOfStock;
                        }
                        updateRegistration(3, viewModelOutOfStock);
                        if (viewModelOutOfStock != null) {
                            viewModelOutOfStockGet = viewModelOutOfStock.get();
                        }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        if (viewModelOutOfStockGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                        // Example: outOfStock true gives inStock false, so the button gets
                        // button_bg_disabled; false gives button_bg_normal.
                        boolean viewModelInStock = !viewModelOutOfStockGet;
                    if ((dirtyFlags & 0xc0008L) != 0) {
                        dirtyFlags |= viewModelInStock ? 0x200000L : 0x100000L;
                    }
                        addButtonBackground = viewModelInStock ? AppCompatResources.getDrawable(mAddButton.getContext(), R.drawable.button_bg_normal)
                                : AppCompatResources.getDrawable(mAddButton.getContext(), R.drawable.button_bg_disabled);
                }
                // Product title, brand name and featured tags are plain fields, not observables,
                // so they are only reread when a view model is set or invalidateAll runs; changing
                // them in place shows nothing until then.
                if ((dirtyFlags & 0xc0000L) != 0) {
                        ProductBase viewModelProduct = null;
                        if (viewModel != null) {
                            viewModelProduct = viewModel.getProduct();
                            viewModelFeaturedTags = viewModel.featuredTags;
                        }
                        // A null product leaves title and brand null, and the text views are then
                        // set to null.
                        if (viewModelProduct != null) {
                            viewModelProductTitle = viewModelProduct.getTitle();
                            viewModelProductBrandName = viewModelProduct.getBrandName();
                        }
                }
                // Updating-favourite state drives two views at once: it hides the favourite button
                // and shows the progress bar mboundView3.
                if ((dirtyFlags & 0xc0020L) != 0) {
                        ObservableBoolean viewModelUpdatingFavourite = null;
                        if (viewModel != null) {
                            viewModelUpdatingFavourite = viewModel.updatingFavourite;
                        }
                        updateRegistration(5, viewModelUpdatingFavourite);
                        if (viewModelUpdatingFavourite != null) {
                            viewModelUpdatingFavouriteGet = viewModelUpdatingFavourite.get();
                        }
                }
                // Cell width, read from an ObservableInt, defaults to 0 when the view model or
                // field is null and is passed to setWidthPercent on the root layout.
                if ((dirtyFlags & 0xc0040L) != 0) {
                        ObservableInt viewModelCellWidth = null;
                        if (viewModel != null) {
                            viewModelCellWidth = viewModel.cellWidth;
                        }
                        updateRegistration(6, viewModelCellWidth);
                        if (viewModelCellWidth != null) {
                            viewModelCellWidthGet = viewModelCellWidth.get();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        ObservableField<String> viewModelPrice = null;
                        if (viewModel != null) {
                            viewModelPrice = viewModel.price;
                        }
                        updateRegistration(7, viewModelPrice);
                        if (viewModelPrice != null) {
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
                // The mask adds outOfStock's bit 0x8 to addingToCart's 0x100, because the button
                // text depends on both; when this group runs, exactly one of 0x4000000 and
                // 0x8000000 gets set.
                long addingToCartFlags = dirtyFlags & 0xc0108L;
                if (addingToCartFlags != 0) {
                        ObservableBoolean viewModelAddingToCart = null;
                        if (viewModel != null) {
                            viewModelAddingToCart = viewModel.addingToCart;
                        }
                        updateRegistration(8, viewModelAddingToCart);
                        if (viewModelAddingToCart != null) {
                            viewModelAddingToCartGet = viewModelAddingToCart.get();
                        }
                    if (addingToCartFlags != 0) {
                        // the add button label is only resolved while not adding to the cart
                        if (viewModelAddingToCartGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                // Discount tag text and visibility come from one read of slot 9.
                if ((dirtyFlags & 0xc0200L) != 0) {
                        ObservableField<String> viewModelDiscountTag = null;
                        if (viewModel != null) {
                            viewModelDiscountTag = viewModel.discountTag;
                        }
                        updateRegistration(9, viewModelDiscountTag);
                        if (viewModelDiscountTag != null) {
                            viewModelDiscountTagGet = viewModelDiscountTag.get();
                        }
                        // Only an empty string hides the tag: "" gives false, "SALE" gives true,
                        // and a null tag, which skips the isEmpty check, also gives true.
                        viewModelDiscountTagVisible = !(viewModelDiscountTagGet != null ? viewModelDiscountTagGet.isEmpty() : false);
                }
                // The value read here is not kept; the increment view's visibility is worked out
                // again from viewModelRemovable where it is written.
                if ((dirtyFlags & 0xc0400L) != 0) {
                        if (viewModel != null) {
                            viewModelRemovable = viewModel.removable;
                        }
                        updateRegistration(10, viewModelRemovable);
                        if (viewModelRemovable != null) {
                            viewModelRemovable.get();
                        }
                }
                // Add-button visibility is its own observable, apart from the in-stock and adding
                // states that set the button's look and text.
                if ((dirtyFlags & 0xc0800L) != 0) {
                        ObservableBoolean viewModelAddVisible = null;
                        if (viewModel != null) {
                            viewModelAddVisible = viewModel.addVisible;
                        }
                        updateRegistration(11, viewModelAddVisible);
                        if (viewModelAddVisible != null) {
                            viewModelAddVisibleGet = viewModelAddVisible.get();
                        }
                }
                // Example: favourite true loads ic_favourite_on into the favourite button, and
                // false or null loads ic_favourite_off.
                long favouriteFlags = dirtyFlags & 0xc2000L;
                if (favouriteFlags != 0) {
                        ObservableBoolean viewModelFavourite = null;
                        if (viewModel != null) {
                            viewModelFavourite = viewModel.favourite;
                        }
                        updateRegistration(13, viewModelFavourite);
                        boolean viewModelFavouriteGet = false;
                        if (viewModelFavourite != null) {
                            viewModelFavouriteGet = viewModelFavourite.get();
                        }
                    if (favouriteFlags != 0) {
                        dirtyFlags |= viewModelFavouriteGet ? 0x800000L : 0x400000L;
                    }
                        Context favouriteContext;
                        int favouriteIcon;
                        if (viewModelFavouriteGet) {
                            favouriteContext = mFavouriteButton.getContext();
                            favouriteIcon = R.drawable.ic_favourite_on;
                        }
                        else {
                            favouriteContext = mFavouriteButton.getContext();
                            favouriteIcon = R.drawable.ic_favourite_off;
                        }
                        favouriteDrawable = AppCompatResources.getDrawable(favouriteContext, favouriteIcon);
                }
                // Image url from slot 14; a null view model or field passes a null url to
                // setImageUrlWithRadius.
                if ((dirtyFlags & 0xc4000L) != 0) {
                        ObservableField<String> viewModelImageUrl = null;
                        if (viewModel != null) {
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        updateRegistration(14, viewModelImageUrl);
                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                // Quantity is an ObservableField of String, so it is shown as given, with no
                // number formatting.
                if ((dirtyFlags & 0xd0000L) != 0) {
                        ObservableField<String> viewModelQuantity = null;
                        if (viewModel != null) {
                            viewModelQuantity = viewModel.quantity;
                        }
                        updateRegistration(16, viewModelQuantity);
                        if (viewModelQuantity != null) {
                            viewModelQuantityGet = viewModelQuantity.get();
                        }
                }
                // themeColors itself is a plain field read from the view model; only its four
                // inner observables have listener slots (4, 12, 15, 17), and each is read only
                // when its own bit or 0xc0000 is set.
                if ((dirtyFlags & 0xe9010L) != 0) {
                        if (viewModel != null) {
                            viewModelThemeColors = viewModel.themeColors;
                        }
                    if ((dirtyFlags & 0xc0010L) != 0) {
                        ObservableInt viewModelThemeColorsAccentColor = null;
                        if (viewModelThemeColors != null) {
                                viewModelThemeColorsAccentColor = viewModelThemeColors.accentColor;
                        }
                        updateRegistration(4, viewModelThemeColorsAccentColor);
                        if (viewModelThemeColorsAccentColor != null) {
                                viewModelThemeColorsAccentColorGet = viewModelThemeColorsAccentColor.get();
                        }
                    }
                    // The secondary text colour is read here for the discount text colour; the
                    // block after the add button label may read it again for the price colour.
                    if ((dirtyFlags & 0xc1000L) != 0) {
                        if (viewModelThemeColors != null) {
                                viewModelThemeColorsHighlightTextColor = viewModelThemeColors.secondaryTextColor;
                        }
                        updateRegistration(12, viewModelThemeColorsHighlightTextColor);
                        viewModelThemeColorsHighlightTextColorGet = viewModelThemeColorsHighlightTextColor != null ? viewModelThemeColorsHighlightTextColor.get() : null;
                    }
                    if ((dirtyFlags & 0xc8000L) != 0) {
                        ObservableField<String> viewModelThemeColorsSubtitleTextColor = null;
                        if (viewModelThemeColors != null) {
                                viewModelThemeColorsSubtitleTextColor = viewModelThemeColors.subHeaderTextColor;
                        }
                        updateRegistration(15, viewModelThemeColorsSubtitleTextColor);
                        if (viewModelThemeColorsSubtitleTextColor != null) {
                                viewModelThemeColorsSubtitleTextColorGet = viewModelThemeColorsSubtitleTextColor.get();
                        }
                    }
                    // Mask 0xe0000 is the header colour's slot bit plus 0xc0000; this value
                    // colours the title view.
                    if ((dirtyFlags & 0xe0000L) != 0) {
                        if (viewModelThemeColors != null) {
                                viewModelThemeColorsTitleTextColor = viewModelThemeColors.headerTextColor;
                        }
                        updateRegistration(17, viewModelThemeColorsTitleTextColor);
                        if (viewModelThemeColorsTitleTextColor != null) {
                                viewModelThemeColorsTitleTextColorGet = viewModelThemeColorsTitleTextColor.get();
                        }
                    }
                }
        }
        // Runs only when the pass set 0x4000000, which means adding to cart is false; while
        // adding, the label is skipped because the button text is blanked anyway.
        long addButtonLabelFlags = dirtyFlags & 0x4000000L;
        String addButtonLabel;
        if (addButtonLabelFlags != 0) {
                if (viewModel != null) {
                    viewModelOutOfStock = viewModel.outOfStock;
                }
                updateRegistration(3, viewModelOutOfStock);
                if (viewModelOutOfStock != null) {
                    viewModelOutOfStockGet = viewModelOutOfStock.get();
                }
            if (addButtonLabelFlags != 0) {
                if (viewModelOutOfStockGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // Example: outOfStock true gives the out_of_stock string, and false gives
                // add_to_basket.
                addButtonLabel = mAddButton.getResources().getString(viewModelOutOfStockGet ? R.string.out_of_stock : R.string.add_to_basket);
        }
        else {
                addButtonLabel = null;
        }
        // Uses the branch bit set by the discount rate group to read just one colour: 0x2000000
        // (empty rate) reads secondaryTextColor, and 0x1000000 (non-empty rate) reads
        // headerTextColor.
        if ((dirtyFlags & 0x3000000L) != 0) {
                if (viewModel != null) {
                    viewModelThemeColors = viewModel.themeColors;
                }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModelThemeColors != null) {
                        viewModelThemeColorsHighlightTextColor = viewModelThemeColors.secondaryTextColor;
                }
                updateRegistration(12, viewModelThemeColorsHighlightTextColor);
                if (viewModelThemeColorsHighlightTextColor != null) {
                        viewModelThemeColorsHighlightTextColorGet = viewModelThemeColorsHighlightTextColor.get();
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModelThemeColors != null) {
                        viewModelThemeColorsTitleTextColor = viewModelThemeColors.headerTextColor;
                }
                updateRegistration(17, viewModelThemeColorsTitleTextColor);
                if (viewModelThemeColorsTitleTextColor != null) {
                        viewModelThemeColorsTitleTextColorGet = viewModelThemeColorsTitleTextColor.get();
                }
            }
        }
        long priceColorFlags = dirtyFlags & 0xe1004L;
        // Example: rate "" colours the price with the secondary text colour; rate "20%" colours it
        // with the header colour, matching the struck-through price next to the discount text.
        String priceTextColor = priceColorFlags != 0 ? (viewModelDiscountRateIsEmpty ? viewModelThemeColorsHighlightTextColorGet : viewModelThemeColorsTitleTextColorGet) : null;
        long addButtonTextFlags = dirtyFlags & 0xc0108L;
        String addButtonText;
        if (addButtonTextFlags != 0) {
                // While adding to the cart the button text is the empty string, so only the
                // progress bar mboundView12 shows progress; otherwise the out-of-stock or add
                // label is used.
                addButtonText = viewModelAddingToCartGet ? "" : addButtonLabel;
        }
        else {
                addButtonText = null;
        }

        // The view-writing steps follow; each runs under the same mask as the reads that produced
        // its value, so a view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0xc0800L) != 0) {
                BindingAdapters.setVisibleIf(mAddButton, viewModelAddVisibleGet);
        }
        // Sets the drawable chosen from the in-stock state; it is null only if the group did not
        // run, and then this write is skipped as well.
        if ((dirtyFlags & 0xc0008L) != 0) {
                ViewBindingAdapter.setBackground(mAddButton, addButtonBackground);
        }
        if (addButtonTextFlags != 0) {
                TextViewBindingAdapter.setText(mAddButton, addButtonText);
        }
        // The decrement control is visible only while the item is in the cart.
        if ((dirtyFlags & 0xc0001L) != 0) {
                BindingAdapters.setVisibleIf(mDecrementLayout, viewModelInCartGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
                // Slot 10 keeps a listener on removable, so a change runs this call again.
                BindingAdapters.setVisibleIf(mIncrementLayout, viewModelRemovable != null && viewModelRemovable.get());
        }
        // Both views share one flag, so the favourite button and its progress bar are switched
        // together and only one of them is shown.
        if ((dirtyFlags & 0xc0020L) != 0) {
                BindingAdapters.setInvisibleIf(mFavouriteButton, viewModelUpdatingFavouriteGet);
                BindingAdapters.setVisibleIf(mboundView3, viewModelUpdatingFavouriteGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
                mFavouriteButton.setImageDrawable(favouriteDrawable);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
                // A radius of 0 is passed, so the product image is loaded with no rounding
                // argument beyond that value.
                BindingAdapters.setImageUrlWithRadius(mProductImage, viewModelImageUrlGet, 0);
        }
        // The root layout's width is set from the cell width value; it gets 0 when the view model
        // or field is null.
        if ((dirtyFlags & 0xc0040L) != 0) {
                BindingAdapters.setWidthPercent(mboundView0, viewModelCellWidthGet);
        }
        // Shows this progress bar while adding to the cart, in step with the empty button text set
        // above.
        if ((dirtyFlags & 0xc0100L) != 0) {
                BindingAdapters.setVisibleIf(mboundView12, viewModelAddingToCartGet);
        }
        // Shows this progress bar while the quantity is being updated.
        if ((dirtyFlags & 0xc0002L) != 0) {
                BindingAdapters.setVisibleIf(mboundView15, viewModelUpdatingQuantityGet);
        }
        // Written only on a new view model or invalidateAll, since these values come from plain
        // fields. The featured tags adapter is passed with null and 0 for the remaining arguments.
        if ((dirtyFlags & 0xc0000L) != 0) {
                BindingAdapters.setHorizontalAdapter(mboundView6, viewModelFeaturedTags, null, 0);
                BindingAdapters.setFontFromFile(mQuantityView, viewModelFontFile);
                TextViewBindingAdapter.setText(mSubtitleView, viewModelProductBrandName);
                TextViewBindingAdapter.setText(mTitleView, viewModelProductTitle);
        }
        // Quantity text changes with slot 16 alone, without refreshing the product title or brand.
        if ((dirtyFlags & 0xd0000L) != 0) {
                TextViewBindingAdapter.setText(mQuantityView, viewModelQuantityGet);
        }
        // Visibility and text of the tag come from the same read, so they cannot disagree within
        // one pass.
        if ((dirtyFlags & 0xc0200L) != 0) {
                BindingAdapters.setVisibleIf(mTagLayout, viewModelDiscountTagVisible);
                TextViewBindingAdapter.setText(mTagLayout, viewModelDiscountTagGet);
        }
        // Tints the tag background with the accent colour int, which is 0 when themeColors or the
        // field is null.
        if ((dirtyFlags & 0xc0010L) != 0) {
                BindingAdapters.setBackgroundTint(mTagLayout, viewModelThemeColorsAccentColorGet);
        }
        // Colours the brand line with the sub-header text colour string.
        if ((dirtyFlags & 0xc8000L) != 0) {
                BindingAdapters.setTextColorString(mSubtitleView, viewModelThemeColorsSubtitleTextColorGet);
        }
        // The discount text always uses the secondary colour, while the price view switches colour
        // with the discount state.
        if ((dirtyFlags & 0xc1000L) != 0) {
                BindingAdapters.setTextColorString(mTitleDiscountTextView, viewModelThemeColorsHighlightTextColorGet);
        }
        // One visibility flag drives both the discount text and the strikethrough on the price
        // view, so the old price is struck only while a discount rate is shown.
        if ((dirtyFlags & 0xc0004L) != 0) {
                BindingAdapters.setVisibleIf(mTitleDiscountTextView, viewModelDiscountRateVisible);
                TextViewBindingAdapter.setText(mTitleDiscountTextView, viewModelDiscountRateGet);
                BindingAdapters.setTextStrikethrough(mTitleView1, viewModelDiscountRateVisible);
        }
        // The title uses the header colour regardless of the discount state.
        if ((dirtyFlags & 0xe0000L) != 0) {
                BindingAdapters.setTextColorString(mTitleView, viewModelThemeColorsTitleTextColorGet);
        }
        // Written under the same mask as the discount rate group, so a change to either theme
        // colour or to the rate recolours the price.
        if (priceColorFlags != 0) {
                BindingAdapters.setTextColorString(mTitleView1, priceTextColor);
        }
        // Sets the price text after its colour; the two writes use separate masks, so a price
        // change alone does not recolour it.
        if ((dirtyFlags & 0xc0080L) != 0) {
                TextViewBindingAdapter.setText(mTitleView1, viewModelPriceGet);
        }
    }
}
