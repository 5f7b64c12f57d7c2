/*
 * Binds one product row: it holds a product-item view model and pushes its title, price, discount
 * text, image URL, theme colors and add-to-cart state onto the inflated views. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads just the values whose bits are set, re-registers on the
 * observables it reads, and writes to the affected views. Most masks include both the view-model
 * bit 0x80 and the full-invalidate bit 0x100, so replacing the view model or calling invalidateAll
 * refreshes every bound value. Two extra bits, 0x200 and 0x400, are set only inside a pass; they
 * record whether the discount text was empty and decide which theme color the price text uses.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.product.item.ProductItem;

/**
 * Views reach this class as slots of the array filled by mapBindings. Each slot is cast by
 * position, so a slot number here must match the view's place in the layout or the cast fails at
 * construction.
 */
public class ProductItemBindingImpl extends ProductItemBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives three views with ids the binding slots 8, 9 and 10 so mapBindings can find them by
        // id. They are handed to the superclass, but no value is ever bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_product_info, 8);
        sViewsWithIds.put(R.id.cons_price, 9);
        sViewsWithIds.put(R.id.cl_product_basket_container, 10);
    }
    // views
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout container;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: indexes 0 to 7 come from tagged views and 8 to 10 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view's lookup tag is cleared once the view has been captured in a field.
        this.headerView.setTag(null);
        this.basketButton.setTag(null);
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.discountedPriceView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // The first pass therefore binds every value instead of waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, because 0x100 alone reaches every field mask
                // and is the only bit that applies the fixed width percent.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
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
     * Rebinding is not immediate: requestRebind schedules a pass, and several setter calls before
     * it runs merge into one pass through the OR'ed bits.
     */
    public void setViewModel(@Nullable ProductItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every value mask except the width one, so a new view model re-reads
            // all seven observables and the title.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. For example, id 4
        // is the price observable, and its change sets bit 0x10. An unknown id returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryTextColorField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDiscountedPriceField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeImageUrlField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHeaderTextColorField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePriceField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePrimaryColorField((ObservableInt) object, fieldId);
            case 6 :
                return onChangeAddingToCartField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTextColorField(ObservableField<String> HeaderTextColor, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and returning true makes the
        // base class schedule a rebind. The other six handlers follow the same rule with their own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryColorField(ObservableInt PrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryTextColorField(ObservableField<String> SecondaryTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountedPriceField(ObservableField<String> DiscountedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrlField(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddingToCartField(ObservableBoolean AddingToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceField(ObservableField<String> Price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem viewModel = this.viewModel;
        String viewModelDiscountedPriceGet = null;
        boolean viewModelDiscountedPriceGetIsEmpty = false;
        String viewModelImageUrlGet = null;
        String viewModelPriceGet = null;
        boolean viewModelAddingToCartGet = false;
        ThemeColors viewModelThemeColors = null;
        ObservableField<String> viewModelThemeColorsSecondaryTextColor = null;
        ObservableField<String> viewModelThemeColorsHeaderTextColor = null;
        String viewModelThemeColorsHeaderTextColorGet = null;
        int viewModelThemeColorsPrimaryColorGet = 0;
        boolean viewModelDiscountedPriceGetIsNotEmpty = false;
        String viewModelProductTitle = null;
        String viewModelThemeColorsSecondaryTextColorGet = null;

        // 0x1ff covers bits 0 to 8. The derived bits 0x200 and 0x400 cannot be set yet, because
        // they are only added inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x18b joins secondary color, discount, header color, view model and full invalidate.
            // These are all the inputs of the price color choice, so the discount is read whenever
            // any of them changes.
            if ((dirtyFlags & 0x18bL) != 0) {
                    ObservableField<String> viewModelDiscountedPrice = null;
                    if (viewModel != null) {
                        // read viewModel.discountRate
                        viewModelDiscountedPrice = viewModel.discountRate;
                    }
                    // The registration is made even when the observable is null; passing null
                    // removes any earlier listener for id 1 once the view model changes or is
                    // cleared.
                    updateRegistration(1, viewModelDiscountedPrice);

                    if (viewModelDiscountedPrice != null) {
                        // read viewModel.discountedPrice.get()
                        viewModelDiscountedPriceGet = viewModelDiscountedPrice.get();
                    }

                    // isEmpty stays false when the string is null, so a null discount takes the
                    // same path as a non-empty one.
                    if (viewModelDiscountedPriceGet != null) {
                        // read viewModel.discountedPrice.get().isEmpty()
                        viewModelDiscountedPriceGetIsEmpty = viewModelDiscountedPriceGet.isEmpty();
                    }
                    // Exactly one of the two derived bits is set. For example, an empty discount
                    // adds 0x400, which later makes the second block read only the secondary text
                    // color.
                    if ((dirtyFlags & 0x18bL) != 0) {
                        if (viewModelDiscountedPriceGetIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x182L) != 0) {
                        // read !viewModel.discountedPrice.get().isEmpty()
                        viewModelDiscountedPriceGetIsNotEmpty = !viewModelDiscountedPriceGetIsEmpty;
                    }
                }

            // The title is a plain getter with no registration, so it is re-read only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                    ProductBase viewModelProduct = null;
                    if (viewModel != null) {
                        // read viewModel.getProduct()
                        viewModelProduct = viewModel.getProduct();
                    }
                    if (viewModelProduct != null) {
                        // read viewModel.getProduct().getTitle()
                        viewModelProductTitle = viewModelProduct.getTitle();
                    }
                }

            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Id 2 keeps the image URL observable registered, so a new URL marks 0x4 and
                    // reloads the image.
                    updateRegistration(2, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                }

            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelPrice = null;
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(4, viewModelPrice);

                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
                }

            // addingToCart drives both the basket button and the progress bar, so one read serves
            // both writes further down.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableBoolean viewModelAddingToCart = null;
                    if (viewModel != null) {
                        // read viewModel.addingToCart
                        viewModelAddingToCart = viewModel.addingToCart;
                    }
                    updateRegistration(6, viewModelAddingToCart);

                    if (viewModelAddingToCart != null) {
                        // read viewModel.addingToCart.get()
                        viewModelAddingToCartGet = viewModelAddingToCart.get();
                    }
                }

            // themeColors is read once here and shared by the three color reads under it. Each
            // color has its own narrower mask, so a change in one color does not re-read the
            // others.
            if ((dirtyFlags & 0x1a9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.themeColors
                        viewModelThemeColors = viewModel.themeColors;
                    }

                    if ((dirtyFlags & 0x181L) != 0) {
                            if (viewModelThemeColors != null) {
                                // read viewModel.themeColors.secondaryTextColor
                                viewModelThemeColorsSecondaryTextColor = viewModelThemeColors.secondaryTextColor;
                            }
                            // Secondary and header colors can also be registered in the 0x600
                            // block below. The ids 0 and 3 are reused there, so re-registering the
                            // same observable keeps a single listener.
                            updateRegistration(0, viewModelThemeColorsSecondaryTextColor);

                            if (viewModelThemeColorsSecondaryTextColor != null) {
                                // read viewModel.themeColors.secondaryTextColor.get()
                                viewModelThemeColorsSecondaryTextColorGet = viewModelThemeColorsSecondaryTextColor.get();
                            }
                        }
                    if ((dirtyFlags & 0x188L) != 0) {
                            if (viewModelThemeColors != null) {
                                // read viewModel.themeColors.headerTextColor
                                viewModelThemeColorsHeaderTextColor = viewModelThemeColors.headerTextColor;
                            }
                            updateRegistration(3, viewModelThemeColorsHeaderTextColor);

                            if (viewModelThemeColorsHeaderTextColor != null) {
                                // read viewModel.themeColors.headerTextColor.get()
                                viewModelThemeColorsHeaderTextColorGet = viewModelThemeColorsHeaderTextColor.get();
                            }
                        }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                            ObservableInt viewModelThemeColorsPrimaryColor = null;
                            if (viewModelThemeColors != null) {
                                // read viewModel.themeColors.primaryColor
                                viewModelThemeColorsPrimaryColor = viewModelThemeColors.primaryColor;
                            }
                            updateRegistration(5, viewModelThemeColorsPrimaryColor);

                            if (viewModelThemeColorsPrimaryColor != null) {
                                // read viewModel.themeColors.primaryColor.get()
                                viewModelThemeColorsPrimaryColorGet = viewModelThemeColorsPrimaryColor.get();
                            }
                        }
                }
        }
        // This block runs when the discount path ran. It adds the color the price needs even if
        // that color's own mask did not match. For example, if only the discount changes (0x2) and
        // it is non-empty, 0x1a9 does not match, 0x200 is set, and here themeColors and the header
        // color are read.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.themeColors
                    viewModelThemeColors = viewModel.themeColors;
                }

                if ((dirtyFlags & 0x400L) != 0) {
                        if (viewModelThemeColors != null) {
                            // read viewModel.themeColors.secondaryTextColor
                            viewModelThemeColorsSecondaryTextColor = viewModelThemeColors.secondaryTextColor;
                        }
                        updateRegistration(0, viewModelThemeColorsSecondaryTextColor);

                        if (viewModelThemeColorsSecondaryTextColor != null) {
                            // read viewModel.themeColors.secondaryTextColor.get()
                            viewModelThemeColorsSecondaryTextColorGet = viewModelThemeColorsSecondaryTextColor.get();
                        }
                    }
                if ((dirtyFlags & 0x200L) != 0) {
                        if (viewModelThemeColors != null) {
                            // read viewModel.themeColors.headerTextColor
                            viewModelThemeColorsHeaderTextColor = viewModelThemeColors.headerTextColor;
                        }
                        updateRegistration(3, viewModelThemeColorsHeaderTextColor);

                        if (viewModelThemeColorsHeaderTextColor != null) {
                            // read viewModel.themeColors.headerTextColor.get()
                            viewModelThemeColorsHeaderTextColorGet = viewModelThemeColorsHeaderTextColor.get();
                        }
                    }
        }
        // The choice is made only when an input of the price color was dirty; otherwise the price
        // keeps its current color.
        long priceTextColorFlags = dirtyFlags & 0x18bL;
        // the price uses the secondary text color without a discounted price, else the header text color
        String viewModelPriceTextColor = (priceTextColorFlags != 0)
                ? (viewModelDiscountedPriceGetIsEmpty ? viewModelThemeColorsSecondaryTextColorGet : viewModelThemeColorsHeaderTextColorGet)
                : null;
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The primary color goes to headerView as an int, unlike the string colors used for
            // the texts.
            BindingAdapters.setTextColorRes(this.headerView, viewModelThemeColorsPrimaryColorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // While adding to cart, the basket button is hidden and the progress bar shown in its
            // place; when the flag turns false, the reverse happens.
            BindingAdapters.setInvisibleIf(this.basketButton, viewModelAddingToCartGet);
            BindingAdapters.setVisibleIf(this.progressBar, viewModelAddingToCartGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The image is loaded with a corner radius of 0; a null URL is passed on to the
            // adapter as is.
            BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The constant width percent depends on no variable, so it is applied only on a full
            // invalidate.
            BindingAdapters.setWidthPercent(this.container, 70);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setTextColorString(this.discountedPriceView, viewModelThemeColorsSecondaryTextColorGet);
        }
        // A non-empty discount shows the discount text and strikes through the regular price. An
        // empty one hides the discount view and removes the strikethrough.
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setVisibleIf(this.discountedPriceView, viewModelDiscountedPriceGetIsNotEmpty);
            TextViewBindingAdapter.setText(this.discountedPriceView, viewModelDiscountedPriceGet);
            BindingAdapters.setTextStrikethrough(this.priceView, viewModelDiscountedPriceGetIsNotEmpty);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setTextColorString(this.titleView, viewModelThemeColorsHeaderTextColorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelProductTitle);
        }
        // Uses the same mask test as the choice above, so a null color is never written from a
        // pass that skipped the choice.
        if (priceTextColorFlags != 0) {
            BindingAdapters.setTextColorString(this.priceView, viewModelPriceTextColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The price text is written only when the price observable, the view model or
            // everything is dirty, independent of its color.
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeColors.secondaryTextColor
        flag 1 (0x2L): viewModel.discountedPrice
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.themeColors.headerTextColor
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.themeColors.primaryColor
        flag 6 (0x40L): viewModel.addingToCart
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.discountedPrice.get() is not empty
        flag 10 (0x400L): viewModel.discountedPrice.get() is empty
    flag mapping end*/
}
