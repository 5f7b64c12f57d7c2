package com.valnelio.retailakbase.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.core.listener.OnFeaturedTagClickListener;
import com.valnelio.retailakbase.core.listener.ProductActionListener;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.core.listener.TabSelectionListener;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.feature.common.info.DetailsInfo;
import com.valnelio.retailakbase.product.attribute.AttributeItem;
import com.valnelio.retailakbase.product.item.FeaturedTagItem;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.home.imageslider.ImagePagerAdapter;
import com.valnelio.retailakbase.variant.VariantSelectionManager;
import com.valnelio.retailakbase.feature.product.details.variants.toppings.SelectableItem;
import com.valnelio.retailakbase.ui.base.adapter.ExpandableItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsTabsViewModel;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsViewModel;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;

/**
 * Binds the product details screen to a ProductDetailsViewModel. Each observable on the view model
 * has its own bit in mDirtyFlags, and only the views fed by dirty bits are updated on a rebind.
 * Bits 0..26 match local field slots 0..26, so bit = 1L << slot; for example, quantity in slot 11
 * is 0x800. 0x8000000 means a new view model was set and 0x10000000 means a full rebind. Every
 * check also tests 0x18000000, so either of these two refreshes everything.
 */
public class ProductDetailsBinding extends ProductDetailsBindingBase {

    /**
     * 21 binding slots in total. The include sits at slot 19 and is nested in the view at slot 7,
     * which is mboundView7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(7, new String[]{"product_details_instructions_layout"}, new int[]{19},
                new int[]{R.layout.product_details_instructions_layout});
        // Maps view ids to their index in the bindings array. The constructor casts by these
        // indices, so an index here and a cast there must change together. Slots not listed (0, 3,
        // 4, 7, 15, 17, 19) are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_slider, 1);
        sViewsWithIds.put(R.id.product_details_toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tab_views, 6);
        sViewsWithIds.put(R.id.product_desc_view, 8);
        sViewsWithIds.put(R.id.product_fashion_variants_view, 9);
        sViewsWithIds.put(R.id.product_food_variants_view, 10);
        sViewsWithIds.put(R.id.product_toppings_view, 11);
        sViewsWithIds.put(R.id.related_products_layout, 12);
        sViewsWithIds.put(R.id.details_info_layout, 13);
        sViewsWithIds.put(R.id.product_reviews_layout, 14);
        sViewsWithIds.put(R.id.similar_products_layout, 16);
        sViewsWithIds.put(R.id.cl_quantity_basket, 18);
        sViewsWithIds.put(R.id.collapseToolbar, 20);
    }

    // the listener last registered on the included instructions layout
    private InverseBindingListener mOldEventInstructionsAttrChanged;
    /**
     * Two-way path for instructions: reads the text from the included layout and writes it into
     * viewModel.instructions. The view model is read at callback time, so replacing it needs no
     * new registration.
     */
    private ViewDataBinding.PropertyChangedInverseListener instructionsViewModelInstructionsAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.instructions) {
        @Override
        public void onChange() {
            // Inverse of viewModel.instructions
            //         is viewModel.instructions.set(callbackArg_0)
            String callbackArg_0 = ProductDetailsBinding.this.instructionsLayout.getInstructions();
            // localize variables for thread safety
            // viewModel
            ProductDetailsViewModel viewModel = ProductDetailsBinding.this.mViewModel;
            // viewModel.instructions
            ObservableField<String> viewModelInstructions = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.instructions != null
            boolean viewModelInstructionsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null instructions field, the edit is dropped.
            if (viewModelJavaLangObjectNull) {

                viewModelInstructions = viewModel.instructions;

                viewModelInstructionsJavaLangObjectNull = (viewModelInstructions) != (null);
                if (viewModelInstructionsJavaLangObjectNull) {

                    viewModelInstructions.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts fully dirty; the invalidateAll at the end of the constructor narrows this to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView15;

    @NonNull
    private final ConstraintLayout mboundView3;

    @NonNull
    private final ConstraintLayout mboundView7;

    public ProductDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the size of sIncludes, or the mapped array will not match the indices
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable slots, 0..26, dispatched in onFieldChange and registered
        // in executeBindings. Adding an observed field means raising this and giving it the next
        // bit.
        super(bindingComponent, root, 27
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[18])
            , (CollapsingToolbarLayout) bindings[20]
            , new ViewStubProxy((ViewStub) bindings[13])
            , (ProductDetailsInstructionsLayoutBinding) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[6])
            , (TextView) bindings[4]);
        // The views found without an id have their tags cleared once mapping is done.
        this.bottomLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Each stub proxy is tied to this binding. Until a stub inflates, its getBinding() is
        // null, and executeBindings skips it.
        this.clQuantityBasket.setContainingBinding(this);
        this.detailsInfoLayout.setContainingBinding(this);
        // The instructions include is a child binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        this.setContainedBinding(this.instructionsLayout);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.productDescView.setContainingBinding(this);
        this.productDetailsToolbar.setContainingBinding(this);
        this.productFashionVariantsView.setContainingBinding(this);
        this.productFoodVariantsView.setContainingBinding(this);
        this.productReviewsLayout.setContainingBinding(this);
        this.productSlider.setContainingBinding(this);
        this.productToppingsView.setContainingBinding(this);
        this.relatedProductsLayout.setContainingBinding(this);
        this.similarProductsLayout.setContainingBinding(this);
        this.tabLayout.setContainingBinding(this);
        this.tabViews.setContainingBinding(this);
        this.tvLoyaltyPoints.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, even with no view model
        // set.
        invalidateAll();
    }

    /**
     * Marks everything stale, including the included instructions layout, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-rebind bit alone is enough, because every mask
                // in executeBindings includes it.
                mDirtyFlags = 0x10000000L;
        }
        instructionsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or the included instructions layout has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the child guards its own flags.
        if (instructionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8000000, which together with the full-rebind bit forms the 0x18000000 that every
     * read block tests. A new view model therefore rereads and re-registers all of its fields.
     */
    public void setViewModel(@Nullable ProductDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the include runs under the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        instructionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and each case sets bit 1L << slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Unknown slots return false and mark nothing dirty.
            case 0 :
                return onChangeFavouriteLoadingField((ObservableBoolean) object, fieldId);
            // Slot 1 is the included instructions binding. Its bit 0x2 is left out of the
            // 0x1ffffffd read mask, so a change there alone rereads no view model fields.
            case 1 :
                return onChangeInstructionsLayout((ProductDetailsInstructionsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeOutOfStockField((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProductTitleField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeProductDescriptionField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLoyaltyEnabledField((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFavouriteVisibleField((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFavouriteField((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeProductField((ObservableField<Product>) object, fieldId);
            case 9 :
                return onChangeSelectedTabIndexField((ObservableInt) object, fieldId);
            case 10 :
                return onChangeInstructionsField((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeQuantityField((ObservableInt) object, fieldId);
            case 12 :
                return onChangeDiscountRateField((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeInstructionsExpandedField((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeSimilarProductsCountField((ObservableInt) object, fieldId);
            case 15 :
                return onChangeOldPriceField((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeAutoshipEnabledField((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeTotalPriceField((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeInstructionsEnabledField((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeVariantMissingField((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeTabsViewModelField((ObservableField<ProductDetailsTabsViewModel>) object, fieldId);
            case 21 :
                return onChangePriceField((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeAddToBasketEnabledField((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeDiscountTagField((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeLoadingField((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeImageSliderAdapterField((ObservableField<ImagePagerAdapter>) object, fieldId);
            case 26 :
                return onChangeThemeColorsHeaderTextColor((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty; any other property id returns false. The
     * same pattern holds for every handler below.
     */
    private boolean onChangeFavouriteLoadingField(ObservableBoolean FavouriteLoadingField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionsLayout(ProductDetailsInstructionsLayoutBinding InstructionsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutOfStockField(ObservableBoolean OutOfStockField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTitleField(ObservableField<String> ProductTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDescriptionField(ObservableField<String> ProductDescriptionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoyaltyEnabledField(ObservableBoolean LoyaltyEnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteVisibleField(ObservableBoolean FavouriteVisibleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteField(ObservableBoolean FavouriteField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductField(ObservableField<Product> ProductField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTabIndexField(ObservableInt SelectedTabIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionsField(ObservableField<String> InstructionsField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuantityField(ObservableInt QuantityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountRateField(ObservableField<String> DiscountRateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionsExpandedField(ObservableBoolean InstructionsExpandedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimilarProductsCountField(ObservableInt SimilarProductsCountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldPriceField(ObservableField<String> OldPriceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoshipEnabledField(ObservableBoolean AutoshipEnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalPriceField(ObservableField<String> TotalPriceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionsEnabledField(ObservableBoolean InstructionsEnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVariantMissingField(ObservableBoolean VariantMissingField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsViewModelField(ObservableField<ProductDetailsTabsViewModel> TabsViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceField(ObservableField<String> PriceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToBasketEnabledField(ObservableBoolean AddToBasketEnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountTagField(ObservableField<String> DiscountTagField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingField(ObservableBoolean LoadingField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSliderAdapterField(ObservableField<ImagePagerAdapter> ImageSliderAdapterField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeColorsHeaderTextColor(ObservableField<String> ThemeColorsHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits, pulls current values from the view model, then pushes them only to the
     * views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock. A change that arrives after this sets fresh
        // bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        ProductDetailsViewModel viewModel = mViewModel;
        View.OnClickListener addToBasketClickListener;
        String currency;
        View.OnClickListener decreaseClickListener;
        boolean favouriteLoading;
        boolean outOfStock;
        boolean favouriteVisible;
        boolean favourite;
        Integer loyaltyPoints;
        boolean loyaltyEnabled;
        boolean instructionsExpanded;
        int similarProductsCount;
        boolean autoshipEnabled;
        boolean instructionsEnabled;
        boolean variantMissing;
        boolean addToBasketEnabled;
        ImagePagerAdapter imageSliderAdapter;
        TabSelectionListener tabSelectionListener;
        Boolean showSimilarProductsHeader;
        View.OnClickListener backClickListener;
        ItemAdapter<ProductItem> relatedProductsAdapter;
        StringCallback instructionsCallback;
        ItemAdapter<ProductItem> similarProductsAdapter;
        View.OnClickListener favouriteClickListener;
        ProductReviewsViewModel reviewsViewModel;
        String productTitle;
        String productDescription;
        View.OnClickListener instructionsClickListener;
        String title;
        ExpandableItemAdapter<SelectableItem<Toppings>> toppingsAdapter;
        Spanned loyaltyPointsText;
        String instructions;
        String quantity;
        String discountRate;
        String oldPrice;
        String totalPrice;
        ProductDetailsTabsViewModel tabsViewModel;
        String price;
        String discountTag;
        boolean loading;
        boolean firstTabSelected;
        int selectedTabIndex;
        ProductActionListener productActionListener;
        DetailsInfo detailsInfo;
        ItemAdapter<AttributeItem> attributesAdapter;
        View.OnClickListener increaseClickListener;
        OnFeaturedTagClickListener featuredTagClickListener;
        ObservableField<Product> productField;
        ItemAdapter<FeaturedTagItem> featuredTagsAdapter;
        ObservableBoolean loadingField;
        boolean notLoading;
        ProductBase product;
        VariantSelectionManager variantSelectionManager;
        String headerTextColor;

        // 0x1ffffffd is bits 0..28 without bit 1. When only the instructions include changed, the
        // else branch leaves every value empty and nothing is reread.
        if ((dirtyFlags & 0x1ffffffdL) != 0L) {

            // These plain fields are not observable. A change to them shows only after
            // setViewModel or invalidateAll, since only those set the 0x18000000 bits.
            if ((dirtyFlags & 0x18000000L) != 0L && viewModel != null) {
                toppingsAdapter = viewModel.toppingsAdapter;
                attributesAdapter = viewModel.attributesAdapter;
                detailsInfo = viewModel.detailsInfo;
                featuredTagClickListener = viewModel.featuredTagClickListener;
                decreaseClickListener = viewModel.decreaseClickListener;
                currency = viewModel.currency;
                addToBasketClickListener = viewModel.addToBasketClickListener;
                tabSelectionListener = viewModel.tabSelectionListener;
                showSimilarProductsHeader = viewModel.showSimilarProductsHeader;
                featuredTagsAdapter = viewModel.featuredTagsAdapter;
                reviewsViewModel = viewModel.reviewsViewModel;
                instructionsClickListener = viewModel.instructionsClickListener;
                productActionListener = viewModel.productActionListener;
                backClickListener = viewModel.backClickListener;
                relatedProductsAdapter = viewModel.relatedProductsAdapter;
                instructionsCallback = viewModel.instructionsCallback;
                variantSelectionManager = viewModel.variantSelectionManager;
                similarProductsAdapter = viewModel.similarProductsAdapter;
                favouriteClickListener = viewModel.favouriteClickListener;
                increaseClickListener = viewModel.increaseClickListener;
            } else {
                reviewsViewModel = null;
                increaseClickListener = null;
                instructionsClickListener = null;
                toppingsAdapter = null;
                attributesAdapter = null;
                featuredTagsAdapter = null;
                detailsInfo = null;
                featuredTagClickListener = null;
                decreaseClickListener = null;
                currency = null;
                addToBasketClickListener = null;
                tabSelectionListener = null;
                showSimilarProductsHeader = null;
                productActionListener = null;
                backClickListener = null;
                relatedProductsAdapter = null;
                instructionsCallback = null;
                variantSelectionManager = null;
                similarProductsAdapter = null;
                favouriteClickListener = null;
            }
            // Each observable is re-registered in its slot as it is read, so the current view
            // model's field is watched. A null view model leaves the value false or null.
            if ((dirtyFlags & 0x18000001L) != 0L) {
                // read viewModel.favouriteLoading
                ObservableBoolean favouriteLoadingField = viewModel != null ? viewModel.favouriteLoading : null;
                updateRegistration(0, favouriteLoadingField);
                favouriteLoading = favouriteLoadingField != null && favouriteLoadingField.get();
            } else {
                favouriteLoading = false;
            }
            if ((dirtyFlags & 0x18000004L) != 0L) {
                // read viewModel.outOfStock
                ObservableBoolean outOfStockField = viewModel != null ? viewModel.outOfStock : null;
                updateRegistration(2, outOfStockField);
                outOfStock = outOfStockField != null && outOfStockField.get();
            } else {
                outOfStock = false;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                // read viewModel.productTitle
                ObservableField<String> productTitleField = viewModel != null ? viewModel.productTitle : null;
                updateRegistration(3, productTitleField);
                productTitle = productTitleField != null ? productTitleField.get() : null;
            } else {
                productTitle = null;
            }
            if ((dirtyFlags & 0x18000010L) != 0L) {
                // read viewModel.productDescription
                ObservableField<String> productDescriptionField = viewModel != null ? viewModel.productDescription : null;
                updateRegistration(4, productDescriptionField);
                productDescription = productDescriptionField != null ? productDescriptionField.get() : null;
            } else {
                productDescription = null;
            }
            // Loyalty visibility depends on both loyaltyEnabled (0x20) and the product (0x100).
            long loyaltyFlags = dirtyFlags & 0x18000120L;
            if (loyaltyFlags != 0L) {
                // read viewModel.loyaltyEnabled
                ObservableBoolean loyaltyEnabledField = viewModel != null ? viewModel.loyaltyEnabled : null;
                updateRegistration(5, loyaltyEnabledField);
                loyaltyEnabled = loyaltyEnabledField != null && loyaltyEnabledField.get();
                if (loyaltyFlags != 0L) {
                    // Bits above 28 exist only in this local copy. 0x40000000 requests the loyalty
                    // points check further down; 0x20000000 marks the disabled case.
                    if (loyaltyEnabled) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                loyaltyEnabled = false;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                // read viewModel.favouriteVisible
                ObservableBoolean favouriteVisibleField = viewModel != null ? viewModel.favouriteVisible : null;
                updateRegistration(6, favouriteVisibleField);
                favouriteVisible = favouriteVisibleField != null && favouriteVisibleField.get();
            } else {
                favouriteVisible = false;
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                // read viewModel.favourite
                ObservableBoolean favouriteField = viewModel != null ? viewModel.favourite : null;
                updateRegistration(7, favouriteField);
                favourite = favouriteField != null && favouriteField.get();
            } else {
                favourite = false;
            }
            // Product supplies the loyalty points, the toolbar title and the loyalty text.
            if ((dirtyFlags & 0x18000100L) != 0L) {
                // read viewModel.product
                productField = viewModel != null ? viewModel.product : null;
                updateRegistration(8, productField);
                product = productField != null ? productField.get() : null;
                if (product != null) {
                    loyaltyPoints = product.getLoyaltyPoints();
                    title = product.getTitle();
                } else {
                    loyaltyPoints = null;
                    title = null;
                }
                // Runs even when the product is null; loyaltyPoints is then passed to the string
                // as null.
                loyaltyPointsText = Html.fromHtml(tvLoyaltyPoints.getResources().getString(R.string.collect_item_points, loyaltyPoints));
            } else {
                loyaltyPointsText = null;
                loyaltyPoints = null;
                title = null;
                product = null;
                productField = null;
            }
            // Bottom layout visibility depends on the tab index (0x200) and on loading
            // (0x1000000).
            long tabFlags = dirtyFlags & 0x19000200L;
            if (tabFlags != 0L) {
                // read viewModel.selectedTabIndex
                ObservableInt selectedTabIndexField = viewModel != null ? viewModel.selectedTabIndex : null;
                updateRegistration(9, selectedTabIndexField);
                // A missing view model or field reads as index 0, which counts as the first tab
                // being selected.
                selectedTabIndex = selectedTabIndexField != null ? selectedTabIndexField.get() : 0;
                firstTabSelected = selectedTabIndex == 0;
                if (tabFlags != 0L) {
                    if (firstTabSelected) {
                            // 0x100000000 requests the loading check further down; it is a long
                            // bit beyond any field slot.
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                firstTabSelected = false;
                selectedTabIndex = 0;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                // read viewModel.instructions
                ObservableField<String> instructionsField = viewModel != null ? viewModel.instructions : null;
                updateRegistration(10, instructionsField);
                instructions = instructionsField != null ? instructionsField.get() : null;
            } else {
                instructions = null;
            }
            if ((dirtyFlags & 0x18000800L) != 0L) {
                // read viewModel.quantity
                ObservableInt quantityField = viewModel != null ? viewModel.quantity : null;
                updateRegistration(11, quantityField);
                // Rendered as text; a missing field shows "0".
                quantity = String.valueOf(quantityField != null ? quantityField.get() : 0);
            } else {
                quantity = null;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                // read viewModel.discountRate
                ObservableField<String> discountRateField = viewModel != null ? viewModel.discountRate : null;
                updateRegistration(12, discountRateField);
                discountRate = discountRateField != null ? discountRateField.get() : null;
            } else {
                discountRate = null;
            }
            if ((dirtyFlags & 0x18002000L) != 0L) {
                // read viewModel.instructionsExpanded
                ObservableBoolean instructionsExpandedField = viewModel != null ? viewModel.instructionsExpanded : null;
                updateRegistration(13, instructionsExpandedField);
                instructionsExpanded = instructionsExpandedField != null && instructionsExpandedField.get();
            } else {
                instructionsExpanded = false;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                // read viewModel.similarProductsCount
                ObservableInt similarProductsCountField = viewModel != null ? viewModel.similarProductsCount : null;
                updateRegistration(14, similarProductsCountField);
                similarProductsCount = similarProductsCountField != null ? similarProductsCountField.get() : 0;
            } else {
                similarProductsCount = 0;
            }
            if ((dirtyFlags & 0x18008000L) != 0L) {
                // read viewModel.oldPrice
                ObservableField<String> oldPriceField = viewModel != null ? viewModel.oldPrice : null;
                updateRegistration(15, oldPriceField);
                oldPrice = oldPriceField != null ? oldPriceField.get() : null;
            } else {
                oldPrice = null;
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                // read viewModel.autoshipEnabled
                ObservableBoolean autoshipEnabledField = viewModel != null ? viewModel.autoshipEnabled : null;
                updateRegistration(16, autoshipEnabledField);
                autoshipEnabled = autoshipEnabledField != null && autoshipEnabledField.get();
            } else {
                autoshipEnabled = false;
            }
            if ((dirtyFlags & 0x18020000L) != 0L) {
                // read viewModel.totalPrice
                ObservableField<String> totalPriceField = viewModel != null ? viewModel.totalPrice : null;
                updateRegistration(17, totalPriceField);
                totalPrice = totalPriceField != null ? totalPriceField.get() : null;
            } else {
                totalPrice = null;
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                // read viewModel.instructionsEnabled
                ObservableBoolean instructionsEnabledField = viewModel != null ? viewModel.instructionsEnabled : null;
                updateRegistration(18, instructionsEnabledField);
                instructionsEnabled = instructionsEnabledField != null && instructionsEnabledField.get();
            } else {
                instructionsEnabled = false;
            }
            if ((dirtyFlags & 0x18080000L) != 0L) {
                // read viewModel.variantMissing
                ObservableBoolean variantMissingField = viewModel != null ? viewModel.variantMissing : null;
                updateRegistration(19, variantMissingField);
                variantMissing = variantMissingField != null && variantMissingField.get();
            } else {
                variantMissing = false;
            }
            if ((dirtyFlags & 0x18100000L) != 0L) {
                // read viewModel.tabsViewModel
                ObservableField<ProductDetailsTabsViewModel> tabsViewModelField = viewModel != null ? viewModel.tabsViewModel : null;
                updateRegistration(20, tabsViewModelField);
                tabsViewModel = tabsViewModelField != null ? tabsViewModelField.get() : null;
            } else {
                tabsViewModel = null;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                // read viewModel.price
                ObservableField<String> priceField = viewModel != null ? viewModel.price : null;
                updateRegistration(21, priceField);
                price = priceField != null ? priceField.get() : null;
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x18400000L) != 0L) {
                // read viewModel.addToBasketEnabled
                ObservableBoolean addToBasketEnabledField = viewModel != null ? viewModel.addToBasketEnabled : null;
                updateRegistration(22, addToBasketEnabledField);
                addToBasketEnabled = addToBasketEnabledField != null && addToBasketEnabledField.get();
            } else {
                addToBasketEnabled = false;
            }
            if ((dirtyFlags & 0x18800000L) != 0L) {
                // read viewModel.discountTag
                ObservableField<String> discountTagField = viewModel != null ? viewModel.discountTag : null;
                updateRegistration(23, discountTagField);
                discountTag = discountTagField != null ? discountTagField.get() : null;
            } else {
                discountTag = null;
            }
            if ((dirtyFlags & 0x19000000L) != 0L) {
                // read viewModel.loading
                loadingField = viewModel != null ? viewModel.loading : null;
                updateRegistration(24, loadingField);
                loading = loadingField != null && loadingField.get();
                // Also drives the bottom layout and both loading-hidden containers.
                notLoading = !loading;
            } else {
                loading = false;
                loadingField = null;
                notLoading = false;
            }
            // 0x1a000000 = 0x18000000 | 0x2000000, the image slider adapter slot.
            if ((dirtyFlags & 0x1a000000L) != 0L) {
                // read viewModel.imageSliderAdapter
                ObservableField<ImagePagerAdapter> imageSliderAdapterField = viewModel != null ? viewModel.imageSliderAdapter : null;
                updateRegistration(25, imageSliderAdapterField);
                imageSliderAdapter = imageSliderAdapterField != null ? imageSliderAdapterField.get() : null;
            } else {
                imageSliderAdapter = null;
            }
            // Only headerTextColor is observed. Replacing the themeColors object itself is seen
            // only on the next full read.
            if ((dirtyFlags & 0x1c000000L) != 0L) {
                // read viewModel.themeColors.headerTextColor
                ThemeColors themeColors = viewModel != null ? viewModel.themeColors : null;
                ObservableField<String> headerTextColorField = themeColors != null ? themeColors.headerTextColor : null;
                updateRegistration(26, headerTextColorField);
                headerTextColor = headerTextColorField != null ? headerTextColorField.get() : null;
            } else {
                headerTextColor = null;
            }
        } else {
            // Defaults for a pass in which only the include was dirty. None of the view updates
            // below fire then, because none of their masks include 0x2.
            firstTabSelected = false;
            instructionsCallback = null;
            featuredTagClickListener = null;
            productActionListener = null;
            increaseClickListener = null;
            featuredTagsAdapter = null;
            attributesAdapter = null;
            detailsInfo = null;
            decreaseClickListener = null;
            currency = null;
            addToBasketClickListener = null;
            instructionsClickListener = null;
            loading = false;
            loadingField = null;
            productField = null;
            selectedTabIndex = 0;
            favouriteLoading = false;
            outOfStock = false;
            favouriteVisible = false;
            favourite = false;
            loyaltyPoints = null;
            product = null;
            loyaltyEnabled = false;
            instructionsExpanded = false;
            similarProductsCount = 0;
            autoshipEnabled = false;
            instructionsEnabled = false;
            variantMissing = false;
            addToBasketEnabled = false;
            notLoading = false;
            backClickListener = null;
            favouriteClickListener = null;
            variantSelectionManager = null;
            reviewsViewModel = null;
            toppingsAdapter = null;
            relatedProductsAdapter = null;
            similarProductsAdapter = null;
            showSimilarProductsHeader = null;
            tabSelectionListener = null;
            title = null;
            quantity = null;
            discountRate = null;
            loyaltyPointsText = null;
            productDescription = null;
            headerTextColor = null;
            productTitle = null;
            price = null;
            instructions = null;
            oldPrice = null;
            totalPrice = null;
            discountTag = null;
            imageSliderAdapter = null;
            tabsViewModel = null;
        }

        // loyalty points are only shown when the product has more than zero of them
        boolean hasLoyaltyPoints;
        // Needed when only loyaltyEnabled changed. The product block was then skipped, leaving
        // product null, so the product is read here to get its points.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (viewModel != null) {
                productField = viewModel.product;
            }
            updateRegistration(8, productField);
            if (productField != null) {
                product = productField.get();
            }
            // A null Integer unboxes to 0, so a product without points, or no product, keeps the
            // text hidden.
            hasLoyaltyPoints = ViewDataBinding.safeUnbox(product != null ? product.getLoyaltyPoints() : loyaltyPoints) > 0;
        } else {
            hasLoyaltyPoints = false;
        }
        // Needed when only the tab index changed. The loading block was then skipped and
        // notLoading would stay false, hiding the bottom layout on the first tab.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (viewModel != null) {
                loadingField = viewModel.loading;
            }
            updateRegistration(24, loadingField);
            notLoading = !(loadingField != null ? loadingField.get() : loading);
        }
        long loyaltyFlags = dirtyFlags & 0x18000120L;
        // Visible only if this pass touched loyalty, loyalty is enabled and the product has more
        // than zero points.
        boolean loyaltyPointsVisible = loyaltyFlags != 0L && loyaltyEnabled && hasLoyaltyPoints;
        long tabFlags = dirtyFlags & 0x19000200L;
        boolean bottomLayoutVisible;
        if (tabFlags != 0L) {
            // Shown only on tab 0, and only while not loading.
            bottomLayoutVisible = firstTabSelected ? notLoading : false;
        } else {
            bottomLayoutVisible = false;
        }

        // batch finished
        if (tabFlags != 0L) {
            BindingAdapters.setVisible(this.bottomLayout, bottomLayoutVisible);
        }
        // Listeners, adapters and currency come from plain fields, so they are pushed only when
        // the view model was replaced or on a full rebind.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            // A stub that has not inflated yet gets nothing in this pass.
            if (this.clQuantityBasket.isInflated()) {
                this.clQuantityBasket.getBinding().setVariable(BR.addToBasketClickListener, addToBasketClickListener);
            }
            if (this.clQuantityBasket.isInflated()) {
                this.clQuantityBasket.getBinding().setVariable(BR.increaseClickListener, increaseClickListener);
            }
            if (this.clQuantityBasket.isInflated()) {
                this.clQuantityBasket.getBinding().setVariable(BR.decreaseClickListener, decreaseClickListener);
            }
            if (this.detailsInfoLayout.isInflated()) {
                this.detailsInfoLayout.getBinding().setVariable(BR.adapter, attributesAdapter);
            }
            if (this.detailsInfoLayout.isInflated()) {
                this.detailsInfoLayout.getBinding().setVariable(BR.currency, currency);
            }
            if (this.detailsInfoLayout.isInflated()) {
                this.detailsInfoLayout.getBinding().setVariable(BR.detailsInfo, detailsInfo);
            }
            // The include is always present, so it needs no inflated check.
            this.instructionsLayout.setInstructionsClickListener(instructionsClickListener);
            this.instructionsLayout.setInstructionsCallback(instructionsCallback);
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.productActionListener, productActionListener);
            }
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.currency, currency);
            }
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.tagsAdapter, featuredTagsAdapter);
            }
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.featuredTagClickListener, featuredTagClickListener);
            }
            if (this.productDetailsToolbar.isInflated()) {
                this.productDetailsToolbar.getBinding().setVariable(BR.backClickListener, backClickListener);
            }
            if (this.productDetailsToolbar.isInflated()) {
                this.productDetailsToolbar.getBinding().setVariable(BR.favouriteClickListener, favouriteClickListener);
            }
            // The fashion and food variant views share one VariantSelectionManager.
            if (this.productFashionVariantsView.isInflated()) {
                this.productFashionVariantsView.getBinding().setVariable(BR.viewModel, variantSelectionManager);
            }
            if (this.productFoodVariantsView.isInflated()) {
                this.productFoodVariantsView.getBinding().setVariable(BR.viewModel, variantSelectionManager);
            }
            if (this.productReviewsLayout.isInflated()) {
                this.productReviewsLayout.getBinding().setVariable(BR.viewModel, reviewsViewModel);
            }
            if (this.productToppingsView.isInflated()) {
                this.productToppingsView.getBinding().setVariable(BR.adapter, toppingsAdapter);
            }
            if (this.relatedProductsLayout.isInflated()) {
                this.relatedProductsLayout.getBinding().setVariable(BR.adapter, relatedProductsAdapter);
            }
            if (this.relatedProductsLayout.isInflated()) {
                this.relatedProductsLayout.getBinding().setVariable(BR.currency, currency);
            }
            if (this.similarProductsLayout.isInflated()) {
                this.similarProductsLayout.getBinding().setVariable(BR.adapter, similarProductsAdapter);
            }
            if (this.similarProductsLayout.isInflated()) {
                this.similarProductsLayout.getBinding().setVariable(BR.showHeader, showSimilarProductsHeader);
            }
            if (this.similarProductsLayout.isInflated()) {
                this.similarProductsLayout.getBinding().setVariable(BR.currency, currency);
            }
            if (this.tabLayout.isInflated()) {
                this.tabLayout.getBinding().setVariable(BR.tabSelectionListener, tabSelectionListener);
            }
        }
        // Autoship feeds both the basket bar and the description, where it arrives as
        // showAutoship.
        if ((dirtyFlags & 0x18010000L) != 0L) {
            if (this.clQuantityBasket.isInflated()) {
                this.clQuantityBasket.getBinding().setVariable(BR.autoshipEnabled, autoshipEnabled);
            }
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.showAutoship, autoshipEnabled);
            }
        }
        if ((dirtyFlags & 0x18400000L) != 0L && this.clQuantityBasket.isInflated()) {
            this.clQuantityBasket.getBinding().setVariable(BR.addToBasketEnabled, addToBasketEnabled);
        }
        if ((dirtyFlags & 0x18000004L) != 0L) {
            if (this.clQuantityBasket.isInflated()) {
                this.clQuantityBasket.getBinding().setVariable(BR.outOfStock, outOfStock);
            }
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.outOfStock, outOfStock);
            }
        }
        if ((dirtyFlags & 0x18080000L) != 0L && this.clQuantityBasket.isInflated()) {
            this.clQuantityBasket.getBinding().setVariable(BR.variantMissing, variantMissing);
        }
        if ((dirtyFlags & 0x18000800L) != 0L && this.clQuantityBasket.isInflated()) {
            this.clQuantityBasket.getBinding().setVariable(BR.quantity, quantity);
        }
        if ((dirtyFlags & 0x18020000L) != 0L && this.clQuantityBasket.isInflated()) {
            this.clQuantityBasket.getBinding().setVariable(BR.totalPrice, totalPrice);
        }
        // One header color is shared by the four section layouts.
        if ((dirtyFlags & 0x1c000000L) != 0L) {
            if (this.detailsInfoLayout.isInflated()) {
                this.detailsInfoLayout.getBinding().setVariable(BR.headerTextColor, headerTextColor);
            }
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.headerTextColor, headerTextColor);
            }
            if (this.relatedProductsLayout.isInflated()) {
                this.relatedProductsLayout.getBinding().setVariable(BR.headerTextColor, headerTextColor);
            }
            if (this.similarProductsLayout.isInflated()) {
                this.similarProductsLayout.getBinding().setVariable(BR.headerTextColor, headerTextColor);
            }
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            this.instructionsLayout.setInstructionsExpanded(instructionsExpanded);
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            this.instructionsLayout.setInstructions(instructions);
        }
        // The inverse listener is attached only on a full rebind. A new view model needs none,
        // because the listener reads mViewModel when it fires.
        long inverseFlags = dirtyFlags & 0x10000000L;
        if (inverseFlags != 0L) {
            // The old listener is passed in so it is swapped for the new one rather than
            // registered twice.
            ViewDataBinding.setBindingInverseListener(this.instructionsLayout, mOldEventInstructionsAttrChanged, instructionsViewModelInstructionsAttrChanged);
        }
        if ((dirtyFlags & 0x18040000L) != 0L) {
            this.instructionsLayout.setInstructionsEnabled(instructionsEnabled);
        }
        // Both containers are hidden while loading. With no view model they show, because loading
        // then reads as false.
        if ((dirtyFlags & 0x19000000L) != 0L) {
            BindingAdapters.setVisible(this.mboundView15, notLoading);
            BindingAdapters.setVisible(this.mboundView3, notLoading);
        }
        // mboundView7 holds the instructions include, so instructions show only on the first tab.
        if ((dirtyFlags & 0x18000200L) != 0L) {
            BindingAdapters.setVisible(this.mboundView7, firstTabSelected);
            if (this.tabViews.isInflated()) {
                this.tabViews.getBinding().setVariable(BR.selectedTabIndex, selectedTabIndex);
            }
        }
        if ((dirtyFlags & 0x18008000L) != 0L && this.productDescView.isInflated()) {
            this.productDescView.getBinding().setVariable(BR.oldPrice, oldPrice);
        }
        if ((dirtyFlags & 0x18001000L) != 0L && this.productDescView.isInflated()) {
            this.productDescView.getBinding().setVariable(BR.discountRate, discountRate);
        }
        if ((dirtyFlags & 0x18000040L) != 0L && this.productDescView.isInflated()) {
            this.productDescView.getBinding().setVariable(BR.favouriteVisible, favouriteVisible);
        }
        // Product, toolbar title and loyalty text all change together when the product changes.
        if ((dirtyFlags & 0x18000100L) != 0L) {
            if (this.productDescView.isInflated()) {
                this.productDescView.getBinding().setVariable(BR.product, product);
            }
            if (this.productDetailsToolbar.isInflated()) {
                this.productDetailsToolbar.getBinding().setVariable(BR.title, title);
            }
            TextViewBindingAdapter.setText(this.tvLoyaltyPoints, loyaltyPointsText);
        }
        if ((dirtyFlags & 0x18000010L) != 0L && this.productDescView.isInflated()) {
            this.productDescView.getBinding().setVariable(BR.productDescription, productDescription);
        }
        if ((dirtyFlags & 0x18200000L) != 0L && this.productDescView.isInflated()) {
            this.productDescView.getBinding().setVariable(BR.price, price);
        }
        if ((dirtyFlags & 0x18000008L) != 0L && this.productDescView.isInflated()) {
            this.productDescView.getBinding().setVariable(BR.productTitle, productTitle);
        }
        if ((dirtyFlags & 0x18000080L) != 0L && this.productDetailsToolbar.isInflated()) {
            this.productDetailsToolbar.getBinding().setVariable(BR.favourite, favourite);
        }
        if ((dirtyFlags & 0x18000001L) != 0L && this.productDetailsToolbar.isInflated()) {
            this.productDetailsToolbar.getBinding().setVariable(BR.favouriteLoading, favouriteLoading);
        }
        if ((dirtyFlags & 0x18800000L) != 0L && this.productSlider.isInflated()) {
            this.productSlider.getBinding().setVariable(BR.discountTag, discountTag);
        }
        if ((dirtyFlags & 0x1a000000L) != 0L && this.productSlider.isInflated()) {
            this.productSlider.getBinding().setVariable(BR.imageSliderAdapter, imageSliderAdapter);
        }
        if ((dirtyFlags & 0x18004000L) != 0L && this.similarProductsLayout.isInflated()) {
            this.similarProductsLayout.getBinding().setVariable(BR.productsCount, similarProductsCount);
        }
        if ((dirtyFlags & 0x18100000L) != 0L && this.tabViews.isInflated()) {
            this.tabViews.getBinding().setVariable(BR.viewModel, tabsViewModel);
        }
        // Uses loyaltyPointsVisible from above. Skipped when neither loyaltyEnabled nor the
        // product changed, which leaves the last visibility in place.
        if (loyaltyFlags != 0L) {
            BindingAdapters.setVisible(this.tvLoyaltyPoints, loyaltyPointsVisible);
        }
        if (inverseFlags != 0L) {
            // Recorded last, so the next full rebind can remove this listener before adding one.
            this.mOldEventInstructionsAttrChanged = instructionsViewModelInstructionsAttrChanged;
        }
        // Runs the child bindings now, so values just pushed to them reach their views in this
        // same pass. Stubs that are not inflated have no binding and are skipped.
        executeBindingsOn(this.instructionsLayout);
        if (this.clQuantityBasket.getBinding() != null) {
            executeBindingsOn(this.clQuantityBasket.getBinding());
        }
        if (this.detailsInfoLayout.getBinding() != null) {
            executeBindingsOn(this.detailsInfoLayout.getBinding());
        }
        if (this.productDescView.getBinding() != null) {
            executeBindingsOn(this.productDescView.getBinding());
        }
        if (this.productDetailsToolbar.getBinding() != null) {
            executeBindingsOn(this.productDetailsToolbar.getBinding());
        }
        if (this.productFashionVariantsView.getBinding() != null) {
            executeBindingsOn(this.productFashionVariantsView.getBinding());
        }
        if (this.productFoodVariantsView.getBinding() != null) {
            executeBindingsOn(this.productFoodVariantsView.getBinding());
        }
        if (this.productReviewsLayout.getBinding() != null) {
            executeBindingsOn(this.productReviewsLayout.getBinding());
        }
        if (this.productSlider.getBinding() != null) {
            executeBindingsOn(this.productSlider.getBinding());
        }
        if (this.productToppingsView.getBinding() != null) {
            executeBindingsOn(this.productToppingsView.getBinding());
        }
        if (this.relatedProductsLayout.getBinding() != null) {
            executeBindingsOn(this.relatedProductsLayout.getBinding());
        }
        if (this.similarProductsLayout.getBinding() != null) {
            executeBindingsOn(this.similarProductsLayout.getBinding());
        }
        if (this.tabLayout.getBinding() != null) {
            executeBindingsOn(this.tabLayout.getBinding());
        }
        if (this.tabViews.getBinding() != null) {
            executeBindingsOn(this.tabViews.getBinding());
        }
    }
}
