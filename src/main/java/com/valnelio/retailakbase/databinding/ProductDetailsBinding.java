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
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsViewModel;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsViewModel2;

/**
 * Binds the product details screen to a ProductDetailsViewModel2. Each observable on the view model
 * has its own bit in mDirtyFlags (bit = 1L << slot), and only the views and sections fed by dirty
 * bits are updated on a rebind. 0x400000 means a new view model was set and 0x800000 a full
 * rebind; every check also tests these two (VM_OR_ALL), so either of them refreshes everything.
 * Sections behind ViewStubs get their values only once inflated: the stub proxy then invalidates
 * this binding, so the next pass pushes everything to the new section.
 */
public class ProductDetailsBinding extends ViewDataBindingBase3 {

    private static final long VM_OR_ALL = 0xc00000L;

    /**
     * 23 binding slots in total. The include sits at slot 19 and is nested in the view at slot 7,
     * which is mboundView7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(7, new String[]{"product_details_instructions_layout"}, new int[]{19},
                new int[]{R.layout.product_details_instructions_layout});
        // Maps view ids to their index in the bindings array. The constructor casts by these
        // indices, so an index here and a cast there must change together. Slots not listed (0, 3,
        // 4, 7, 15, 17, 19) are found by their binding tags.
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
        sViewsWithIds.put(R.id.empty_stub, 21);
        sViewsWithIds.put(R.id.rating_stub, 22);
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
            String callbackArg_0 = ProductDetailsBinding.this.searchInput.getInstructions();
            ProductDetailsViewModel2 viewModel = ProductDetailsBinding.this.mViewModel;
            // With no view model, or a null instructions field, the edit is dropped.
            if (viewModel != null && viewModel.instructions != null) {
                viewModel.instructions.set(callbackArg_0);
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
        // The 23 must equal the size of sIncludes, or the mapped array will not match the indices
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 observable slots, 0..21, dispatched in onFieldChange and registered in
        // executeBindings.
        super(bindingComponent, root, 22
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
            , (TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[21])
            , new ViewStubProxy((ViewStub) bindings[22]));
        // The views found by tag have their tags cleared once mapping is done.
        this.snackbarAnchor.setTag(null);
        this.contentLayout.setTag(null);
        // Each stub proxy is tied to this binding. Until a stub inflates, its getBinding() is
        // null, and executeBindings skips it.
        this.stub3.setContainingBinding(this);
        this.detailsInfoLayout.setContainingBinding(this);
        // The instructions include is a child binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        this.setContainedBinding(this.searchInput);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.favoriteStub.setContainingBinding(this);
        this.stub2.setContainingBinding(this);
        this.variantPanelStub.setContainingBinding(this);
        this.productFoodVariantsView.setContainingBinding(this);
        this.reviewsStub.setContainingBinding(this);
        this.stub1.setContainingBinding(this);
        this.productToppingsView.setContainingBinding(this);
        this.recommendationsStub.setContainingBinding(this);
        this.similarStub.setContainingBinding(this);
        this.secondaryStub.setContainingBinding(this);
        this.viewModelStub.setContainingBinding(this);
        this.emptyStub.setContainingBinding(this);
        this.ratingStub.setContainingBinding(this);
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
                mDirtyFlags = 0x800000L;
        }
        searchInput.invalidateAll();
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
        return searchInput.hasPendingBindings();
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model rereads and re-registers all of its fields.
     */
    @Override
    public void setViewModel(@Nullable ProductDetailsViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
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
        searchInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration; a whole-object change of that
     * observable sets bit 1L << slot. Unknown slots return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 21 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private boolean dirty(long dirtyFlags, int slot) {
        return (dirtyFlags & (VM_OR_ALL | (1L << slot))) != 0L;
    }

    /**
     * Registers the observable in its slot, so the current view model's field is watched.
     */
    private boolean readBoolean(int slot, ObservableBoolean field) {
        updateRegistration(slot, field);
        return field != null && field.get();
    }

    private int readInt(int slot, ObservableInt field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : 0;
    }

    private <T> T readField(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    /**
     * Reads the dirty bits, pulls current values from the view model, then pushes them only to the
     * views and inflated sections whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock. A change that arrives after this sets fresh
        // bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        ProductDetailsViewModel2 viewModel = mViewModel;
        boolean all = (dirtyFlags & VM_OR_ALL) != 0L;
        boolean hasViewModel = viewModel != null;

        // Each observable is re-registered in its slot as it is read. A null view model leaves the
        // value false, 0 or null.
        boolean favouriteLoading = dirty(dirtyFlags, 0) && readBoolean(0, hasViewModel ? viewModel.isFavouriteLoading : null);
        boolean outOfStock = dirty(dirtyFlags, 1) && readBoolean(1, hasViewModel ? viewModel.isOutOfStock : null);
        String productTitle = dirty(dirtyFlags, 2) ? readField(2, hasViewModel ? viewModel.productTitle : null) : null;
        String productDescription = dirty(dirtyFlags, 3) ? readField(3, hasViewModel ? viewModel.productDescription : null) : null;
        boolean favourite = dirty(dirtyFlags, 4) && readBoolean(4, hasViewModel ? viewModel.isFavourite : null);
        Product product = dirty(dirtyFlags, 5) ? readField(5, hasViewModel ? viewModel.product : null) : null;
        // Tab index and loading feed the same container visibilities, so both are read when
        // either changes.
        boolean tabOrLoading = dirty(dirtyFlags, 6) || dirty(dirtyFlags, 18);
        int selectedTabIndex = tabOrLoading ? readInt(6, hasViewModel ? viewModel.selectedTabIndex : null) : 0;
        String instructions = dirty(dirtyFlags, 7) ? readField(7, hasViewModel ? viewModel.instructions : null) : null;
        // Rendered as text; a missing field shows "0".
        String quantity = dirty(dirtyFlags, 8) ? String.valueOf(readInt(8, hasViewModel ? viewModel.quantity : null)) : null;
        boolean instructionsExpanded = dirty(dirtyFlags, 9) && readBoolean(9, hasViewModel ? viewModel.isExpanded : null);
        int similarProductsCount = dirty(dirtyFlags, 10) ? readInt(10, hasViewModel ? viewModel.similarProductsCount : null) : 0;
        boolean autoshipEnabled = dirty(dirtyFlags, 11) && readBoolean(11, hasViewModel ? viewModel.isAutoshipEnabled : null);
        String totalPrice = dirty(dirtyFlags, 12) ? readField(12, hasViewModel ? viewModel.totalPriceText : null) : null;
        boolean instructionsEnabled = dirty(dirtyFlags, 13) && readBoolean(13, hasViewModel ? viewModel.hasInstructions : null);
        boolean variantMissing = dirty(dirtyFlags, 14) && readBoolean(14, hasViewModel ? viewModel.isVariantMissing : null);
        ProductDetailsViewModel tabsViewModel = dirty(dirtyFlags, 15) ? readField(15, hasViewModel ? viewModel.tabsViewModel : null) : null;
        String price = dirty(dirtyFlags, 16) ? readField(16, hasViewModel ? viewModel.priceText : null) : null;
        String discountTag = dirty(dirtyFlags, 17) ? readField(17, hasViewModel ? viewModel.discountTag : null) : null;
        boolean loading = tabOrLoading && readBoolean(18, hasViewModel ? viewModel.loading : null);
        // Only headerTextColor is observed. Replacing the themeManager object itself is seen only
        // on the next full read.
        ThemeColors themeColors = hasViewModel ? viewModel.themeManager : null;
        String headerTextColor = dirty(dirtyFlags, 20) ? readField(20, themeColors != null ? themeColors.headerTextColor : null) : null;
        String productSubtitle = dirty(dirtyFlags, 21) ? readField(21, hasViewModel ? viewModel.productSubtitle : null) : null;
        boolean firstTabSelected = selectedTabIndex == 0;

        // Containers are hidden while loading; the bottom bar shows only on the first tab, and
        // mboundView7 holds the instructions include, so instructions show only on the first tab.
        if (tabOrLoading) {
            BindingAdapters.setVisibleIf(this.mboundView15, !loading);
            BindingAdapters.setVisibleIf(this.mboundView3, !loading);
            BindingAdapters.setVisibleIf(this.snackbarAnchor, firstTabSelected && !loading);
            BindingAdapters.setVisibleIf(this.mboundView7, firstTabSelected);
            if (this.viewModelStub.isInflated()) {
                this.viewModelStub.getBinding().setVariable(BR.selectedTabIndex, selectedTabIndex);
            }
            if (this.secondaryStub.isInflated()) {
                this.secondaryStub.getBinding().setVariable(BR.selectedTabIndex, selectedTabIndex);
            }
        }
        // Loyalty points show only when the product has more than zero of them.
        if (dirty(dirtyFlags, 5)) {
            Integer loyaltyPoints = product != null ? product.getLoyaltyPoints() : null;
            Spanned loyaltyPointsText = Html.fromHtml(tvLoyaltyPoints.getResources().getString(R.string.collect_item_points, loyaltyPoints));
            TextViewBindingAdapter.setText(this.tvLoyaltyPoints, loyaltyPointsText);
            BindingAdapters.setVisibleIf(this.tvLoyaltyPoints, ViewDataBinding.safeUnbox(loyaltyPoints) > 0);
        }

        // The included instructions field is always present, so it needs no inflated check.
        if (all) {
            this.searchInput.setInstructionsClickListener(hasViewModel ? viewModel.toggleExpandClick : null);
            this.searchInput.setInstructionsCallback(hasViewModel ? viewModel.queryChangedCallback : null);
        }
        if (dirty(dirtyFlags, 9)) {
            this.searchInput.setInstructionsExpanded(instructionsExpanded);
        }
        if (dirty(dirtyFlags, 7)) {
            this.searchInput.setInstructions(instructions);
        }
        if (dirty(dirtyFlags, 13)) {
            this.searchInput.setInstructionsEnabled(instructionsEnabled);
        }
        // The inverse listener is attached only on a full rebind. A new view model needs none,
        // because the listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ViewDataBinding.setBindingInverseListener(this.searchInput, mOldEventInstructionsAttrChanged, instructionsViewModelInstructionsAttrChanged);
            this.mOldEventInstructionsAttrChanged = instructionsViewModelInstructionsAttrChanged;
        }

        // Image slider.
        ViewDataBinding slider = this.stub1.getBinding();
        if (slider != null) {
            if (dirty(dirtyFlags, 17)) {
                slider.setVariable(BR.discountTag, discountTag);
            }
            if (dirty(dirtyFlags, 19)) {
                slider.setVariable(BR.imageSliderAdapter, readField(19, hasViewModel ? viewModel.imageSliderAdapter : null));
            }
        }
        // Toolbar: the icon button goes back, the favourite icon toggles the favourite and is
        // swapped for a progress bar while it saves.
        ViewDataBinding toolbar = this.stub2.getBinding();
        if (toolbar != null) {
            if (all) {
                toolbar.setVariable(BR.onIconClickListener, hasViewModel ? viewModel.backClickListener : null);
                toolbar.setVariable(BR.itemClickListener, hasViewModel ? viewModel.favouriteClickListener : null);
            }
            if (dirty(dirtyFlags, 4)) {
                toolbar.setVariable(BR.favourite, favourite);
            }
            if (dirty(dirtyFlags, 0)) {
                toolbar.setVariable(BR.selected, favouriteLoading);
            }
        }
        // Description: title, texts, featured tags and the basket (1) / autoship (2) radio pair.
        ViewDataBinding description = this.favoriteStub.getBinding();
        if (description != null) {
            if (all) {
                description.setVariable(BR.callback, hasViewModel ? viewModel.brandRetryable : null);
                description.setVariable(BR.itemList, hasViewModel ? viewModel.featuredTagsAdapter : null);
                description.setVariable(BR.checkListener, hasViewModel ? viewModel.basketStateListener : null);
            }
            if (dirty(dirtyFlags, 5)) {
                description.setVariable(BR.product, product);
                description.setVariable(BR.brand, product != null ? product.getBrandName() : null);
            }
            if (dirty(dirtyFlags, 2)) {
                description.setVariable(BR.name, productTitle);
            }
            if (dirty(dirtyFlags, 3)) {
                description.setVariable(BR.description, productDescription);
            }
            if (dirty(dirtyFlags, 16)) {
                description.setVariable(BR.price, price);
            }
            if (dirty(dirtyFlags, 21)) {
                description.setVariable(BR.subtitle, productSubtitle);
            }
            if (dirty(dirtyFlags, 1)) {
                description.setVariable(BR.available, !outOfStock);
            }
            if (dirty(dirtyFlags, 11)) {
                description.setVariable(BR.checked, autoshipEnabled);
            }
            // The title text colour follows the theme's header colour.
            if (dirty(dirtyFlags, 20)) {
                description.setVariable(BR.title, headerTextColor);
            }
        }
        // Tabs: the strip reports the selected index, the pages follow it.
        ViewDataBinding tabStrip = this.secondaryStub.getBinding();
        if (tabStrip != null && all) {
            tabStrip.setVariable(BR.tabSelectionListener, hasViewModel ? viewModel.tabPositionListener : null);
        }
        ViewDataBinding tabPages = this.viewModelStub.getBinding();
        if (tabPages != null && dirty(dirtyFlags, 15)) {
            tabPages.setVariable(BR.viewModel, tabsViewModel);
        }
        // The variant panel, the expandable variants and the toppings come from plain fields, so
        // they are pushed only when the view model was replaced or on a full rebind.
        if (all) {
            if (this.variantPanelStub.isInflated()) {
                this.variantPanelStub.getBinding().setVariable(BR.viewModel, hasViewModel ? viewModel.variantsAdapter : null);
            }
            if (this.productFoodVariantsView.isInflated()) {
                this.productFoodVariantsView.getBinding().setVariable(BR.viewModel, hasViewModel ? viewModel.variantsAdapter : null);
            }
            if (this.productToppingsView.isInflated()) {
                this.productToppingsView.getBinding().setVariable(BR.toppings, hasViewModel ? viewModel.toppingsAdapter : null);
            }
            if (this.reviewsStub.isInflated()) {
                this.reviewsStub.getBinding().setVariable(BR.reviewsViewModel, hasViewModel ? viewModel.reviewsViewModel : null);
            }
            if (this.ratingStub.isInflated()) {
                this.ratingStub.getBinding().setVariable(BR.reviewsViewModel, hasViewModel ? viewModel.reviewsViewModel : null);
            }
        }
        // Related products, similar products and attributes share the theme's header colour.
        ViewDataBinding related = this.recommendationsStub.getBinding();
        if (related != null) {
            if (all) {
                related.setVariable(BR.adapter, hasViewModel ? viewModel.similarProductsAdapter : null);
            }
            if (dirty(dirtyFlags, 20)) {
                related.setVariable(BR.headerTextColor, headerTextColor);
            }
        }
        ViewDataBinding similar = this.similarStub.getBinding();
        if (similar != null) {
            if (all) {
                similar.setVariable(BR.adapter, hasViewModel ? viewModel.itemList : null);
                similar.setVariable(BR.showHeader, hasViewModel ? viewModel.similarProductsEnabled : null);
            }
            if (dirty(dirtyFlags, 10)) {
                similar.setVariable(BR.productsCount, similarProductsCount);
            }
            if (dirty(dirtyFlags, 20)) {
                similar.setVariable(BR.headerTextColor, headerTextColor);
            }
        }
        ViewDataBinding attributes = this.detailsInfoLayout.getBinding();
        if (attributes != null) {
            if (all) {
                attributes.setVariable(BR.adapter, hasViewModel ? viewModel.attributeAdapter : null);
            }
            if (dirty(dirtyFlags, 20)) {
                attributes.setVariable(BR.headerTextColor, headerTextColor);
            }
        }
        // Quantity and add-to-basket bar.
        ViewDataBinding basket = this.stub3.getBinding();
        if (basket != null) {
            if (all) {
                basket.setVariable(BR.addToBasketClickListener, hasViewModel ? viewModel.addToBasketClickListener : null);
                basket.setVariable(BR.increaseClickListener, hasViewModel ? viewModel.onQuantityIncrementClick : null);
                basket.setVariable(BR.decreaseClickListener, hasViewModel ? viewModel.onQuantityDecreaseClick : null);
            }
            if (dirty(dirtyFlags, 11)) {
                basket.setVariable(BR.autoshipEnabled, autoshipEnabled);
            }
            if (dirty(dirtyFlags, 1)) {
                basket.setVariable(BR.outOfStock, outOfStock);
            }
            if (dirty(dirtyFlags, 14)) {
                basket.setVariable(BR.variantMissing, variantMissing);
            }
            if (dirty(dirtyFlags, 8)) {
                basket.setVariable(BR.quantity, quantity);
            }
            if (dirty(dirtyFlags, 12)) {
                basket.setVariable(BR.totalPrice, totalPrice);
            }
        }

        // Runs the child bindings now, so values just pushed to them reach their views in this
        // same pass. Stubs that are not inflated have no binding and are skipped.
        executeBindingsOn(this.searchInput);
        ViewStubProxy[] stubs = {stub3, detailsInfoLayout, favoriteStub, stub2, variantPanelStub,
                productFoodVariantsView, reviewsStub, stub1, productToppingsView, recommendationsStub,
                similarStub, secondaryStub, viewModelStub, emptyStub, ratingStub};
        for (ViewStubProxy stub : stubs) {
            if (stub.getBinding() != null) {
                executeBindingsOn(stub.getBinding());
            }
        }
    }
}
