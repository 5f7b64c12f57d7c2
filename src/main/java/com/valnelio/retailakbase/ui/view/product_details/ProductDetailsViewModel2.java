/*
 * Drives a product details screen. loadProducts reads a product or product id from the fragment
 * arguments, and showProduct then fills the bound observable fields (title, price, discount,
 * images, stock) and sets up reviews, tabs, attributes, similar products and variants. It also
 * handles user actions: changing quantity, picking a variant or toppings, toggling favourite, and
 * adding to the basket or to an autoship. selectedVariant, selectedToppings and quantity are
 * shared state; the total price, the stock checks and every CartItemProduct sent to the data
 * manager read them. The topping lists are created only when toppingsEnabled is set in the
 * constructor.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.ProductBasketState;
import com.valnelio.retailakbase.listener.ProductRatingState;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.data.model.product.Attribute;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.data.model.product.ProductId;
import com.valnelio.retailakbase.data.model.product.VariantProduct;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.widgets.ItemVariantMapper;
import com.valnelio.retailakbase.widgets.ItemVariantMapper.ItemVariant;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.CellType;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.Orientation;
import com.valnelio.retailakbase.home.imageslider.ImagePagerAdapter;
import com.valnelio.retailakbase.product.attribute.AttributeItem;
import com.valnelio.retailakbase.product.item.FeaturedTagItem;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.product.list.ProductListFragment;
import com.valnelio.retailakbase.variant.VariantSelectionManager;
import com.valnelio.retailakbase.variant.selector.VariantListViewModel;
import com.valnelio.retailakbase.feature.view.list.variant.expandable.ExpandableVariantsViewModel;
import com.valnelio.retailakbase.variant.state.ToppingListState;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.ExpandableItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipActionListener;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleActionListener;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;
import com.valnelio.retailakbase.ui.view.autoship.autoship_create.CreateAutoshipActivity;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic ProductDetailsView is the model returned by getModel(), which this class calls to
 * show or hide view sections and to reach the Android context.
 */
public class ProductDetailsViewModel2 extends ProductListFragment<ProductDetailsView> {

    /**
     * Starts as an empty Product so product.get() returns an object before loading finishes, and
     * bindings and click handlers can read it safely; showProduct replaces it with the loaded
     * product.
     */
    public ObservableField<Product> product = new ObservableField<>(new Product());
    /**
     * Bound text fields seeded with initial strings. showProduct, setDiscountText,
     * applySelectedVariant, updateTotalPrice and initialize replace them as data arrives.
     */
    public ObservableField<String> productTitle = new ObservableField<>(StringDecryptor.decrypt(-66679675025576L));
    public ObservableField<String> productDescription = new ObservableField<>(StringDecryptor.decrypt(-66683969992872L));
    public ObservableField<String> priceText = new ObservableField<>(StringDecryptor.decrypt(-66688264960168L));
    public ObservableField<String> productSubtitle = new ObservableField<>(StringDecryptor.decrypt(-66692559927464L));
    public ObservableField<String> discountTag = new ObservableField<>(StringDecryptor.decrypt(-66696854894760L));
    public ObservableField<String> discountRateText = new ObservableField<>(StringDecryptor.decrypt(-66701149862056L));
    public ObservableField<String> totalPriceText = new ObservableField<>(StringDecryptor.decrypt(-66705444829352L));
    public ObservableField<String> subCategoriesText = new ObservableField<>(StringDecryptor.decrypt(-66709739796648L));
    /**
     * Set once in the constructor from getDataManager().isLoyaltyEnabled().
     */
    public ObservableBoolean isVariantsVisible = new ObservableBoolean(false);

    /**
     * Holds the single placeholder URL added in initialize; setImages falls back to it when
     * neither the given images nor the product's images are present.
     */
    private final ArrayList<String> productImageUrls = new ArrayList<>();
    /**
     * The list currently shown by both the slider and the full-screen viewer; setImages clears and
     * refills it.
     */
    private final ArrayList<String> imageViewerUrls = new ArrayList<>();
    public ObservableField<ImagePagerAdapter> imageSliderAdapter = new ObservableField<>();
    /**
     * Backs toppingsAdapter, which holds the same list instance, so clearing or adding here and
     * then notifying the adapter updates the view; stays null unless toppingsEnabled.
     */
    private List<ToppingListState<Toppings>> toppingsSections;
    public ObservableField<ProductDetailsViewModel> tabsViewModel = new ObservableField<>();
    public ObservableInt selectedTabIndex = new ObservableInt(0);
    public ProductRatingState tabPositionListener = i1 -> setSelectedTabIndex(i1);

    /**
     * Backing list of attributeAdapter, rebuilt by setupAttributes.
     */
    protected ArrayList<AttributeItem> attributeItems = new ArrayList<>();
    /**
     * Free text copied into every CartItemProduct for the basket or an autoship; toggleExpanded
     * resets it when the panel collapses.
     */
    public ObservableField<String> instructions = new ObservableField<>();
    public ObservableBoolean isExpanded = new ObservableBoolean(false);
    public StringCallback queryChangedCallback = s1 -> onQueryChanged(s1);
    public View.OnClickListener toggleExpandClick = view -> toggleExpanded(view);
    public ObservableBoolean isFavouriteVisible = new ObservableBoolean(false);
    public ObservableBoolean isAutoshipEnabled = new ObservableBoolean(false);
    public ProductBasketState basketStateListener = (i1, z) -> onCheckedChanged(i1, z);
    /**
     * -1 means no autoship chosen yet. The autoship dialog selection or a newly created autoship
     * sets it, and addToAutoshipCart indexes autoships with it.
     */
    private int selectedAutoshipIndex = -1;
    private final List<Autoship> autoships = new ArrayList<>();
    /**
     * Starts at 1. The decrement handler stops at 1, the increment handler is capped by stock, and
     * syncProductStates may overwrite it with the quantity already in the cart.
     */
    public ObservableInt quantity = new ObservableInt(1);
    /**
     * Stays null until a variant is chosen or defaulted. For products with variants, the price,
     * basket and autoship paths dereference it, so the handlers check it before using it.
     */
    private VariantProduct selectedVariant;
    /**
     * Topping choices for the current variant; applySelectedVariant clears them through
     * showSectionToppings whenever the variant changes.
     */
    private ArrayList<Toppings> selectedToppings;
    public ObservableBoolean isOutOfStock = new ObservableBoolean(false);
    public ObservableBoolean isVariantMissing = new ObservableBoolean(false);
    public ExpandableItemAdapter<ToppingListState<Toppings>> toppingsAdapter;
    public VariantSelectionManager variantsAdapter;
    public ProductReviewsViewModel reviewsViewModel;

    /**
     * Lowers quantity by one and refreshes the total, for example 3 becomes 2. It does nothing
     * when the product is out of stock or the quantity is already 1.
     */
    public View.OnClickListener onQuantityDecreaseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (isOutOfStock.get() || quantity.get() == 1) {
                return;
            }

            // For a product with variants but none chosen, updateTotalPrice would read a null
            // selectedVariant, so the handler returns first.
            if (product.get().hasVariants()) {
                if (selectedVariant == null) {
                    return;
                }
            }

            int qty = quantity.get() - 1;

            quantity.set(qty);
            updateTotalPrice();
        }
    };

    /**
     * Assigned in the constructor from the has_instructions boolean resource.
     */
    public ObservableBoolean hasInstructions;

    /**
     * Raises quantity by one only while it stays within stock; otherwise it shows the no_stock_qty
     * message.
     */
    public View.OnClickListener onQuantityIncrementClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (isOutOfStock.get()) {
                return;
            }

            if (product.get().hasVariants()) {
                if (selectedVariant == null) {
                    return;
                }
            }

            int qty = quantity.get() + 1;
            boolean allowQuantity;

            // The stock limit comes from the chosen variant, or from the product when it has no
            // variants. Example: stock 5 with quantity 5 gives qty 6 > 5, so the quantity stays 5
            // and the message is shown.
            if (product.get().hasVariants() && selectedVariant != null) {
                allowQuantity = qty <= selectedVariant.getStockQuantity();
            } else if (product.get().hasVariants()) {
                allowQuantity = true;
            }
            else {
                allowQuantity = qty <= product.get().getStockQuantity();
            }

            if (allowQuantity) {
                quantity.set(qty);
                updateTotalPrice();
                return;
            }

            showMessage(getString(R.string.no_stock_qty));
        }
    };

    public ObservableBoolean isFavourite = new ObservableBoolean(false);
    public ObservableBoolean isFavouriteLoading = new ObservableBoolean(false);
    public View.OnClickListener favouriteClickListener = view -> onFavouriteClick(view);
    public View.OnClickListener backClickListener = view -> onBackClick(view);
    public ObservableBoolean isReviewsLoading = new ObservableBoolean(false);
    /**
     * Assigned in the constructor from the enable_similar_products_count feature flag.
     */
    public Boolean similarProductsEnabled;
    public ObservableInt similarProductsCount = new ObservableInt(0);
    /**
     * Filled by loadSimilarProducts and shown through similarProductsAdapter; onItemClick2 indexes
     * it by position.
     */
    public ArrayList<ProductItem> similarProductItems;
    public ItemAdapter<ProductItem> similarProductsAdapter;

    /**
     * showProduct fills it with at most the first three featured tags of the product.
     */
    private final ArrayList<FeaturedTagItem> featuredTagItems = new ArrayList<>();
    public ItemAdapter<FeaturedTagItem> featuredTagsAdapter = new ItemAdapter<>(featuredTagItems, null);
    /**
     * Fixed in the constructor. When false, the topping lists and adapter are never created and
     * topping prices are left out of the total.
     */
    private boolean toppingsEnabled;

    /**
     * A guest gets a login prompt. A logged-in user gets a dialog listing the autoships, with the
     * current selection marked. Picking one stores its index and adds the item to it. Confirming
     * instead opens CreateAutoshipActivity with request code 110, and onActivityResultData handles
     * the result.
     */
    protected void addToAutoship() {

        if (isOutOfStock.get()) {
            return;
        }

        if (!isLoggedIn()) {
            requireLogin(getString(R.string.add_to_autoship), getLoginDialogCallback());
        } else {
            showAutoshipDialog(autoships, selectedAutoshipIndex, new AutoshipActionListener() {
                @Override
                public void onConfirm() {
                    dismissAutoshipDialog();
                    startActivityForResult(CreateAutoshipActivity.class, 110, null);
                }

                @Override
                public void onSelect(int position) {
                    dismissAutoshipDialog();
                    selectedAutoshipIndex = position;
                    addToAutoshipCart();
                }
            });
        }
    }
    /**
     * Forwards to onAddToBasketClicked, which runs the login, variant and autoship checks in
     * order.
     */
    public View.OnClickListener addToBasketClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onAddToBasketClicked();
        }
    };
    /**
     * Retry action that reopens the brand product list.
     */
    public Retryable brandRetryable = () -> openBrandProducts();
    public Orientation productInfoOrientation = LayoutTypeMapper.orientationOfPosition(R.integer.product_info_list_orientation);

    /**
     * Marks the product as favourite when its id is in favouriteIds. It copies the cart quantity
     * of the first cart item whose id equals the product id, then lets the parent sync its own
     * lists.
     */
    @Override
    protected void syncProductStates() {

        if (product != null) {
            product.get().setFavourite(favouriteIds.contains(product.get().getId()));
            isFavourite.set(favouriteIds.contains(product.get().getId()));
            if (!AppUtils.isListEmpty(cartItems)) {
                for (CartItemProduct item : cartItems) {
                    if (item.getId() == product.get().getId()) {
                        quantity.set(item.getCartQuantity());
                        // The total is recalculated only when it can be: the product has no
                        // variants, or a variant is already chosen.
                        if (!product.get().hasVariants() || selectedVariant != null) {
                            updateTotalPrice();
                        }
                        break;
                    }
                }
            }
        }

        super.syncProductStates();
    }

    /**
     * Must run before the adapter is built: the placeholder URL goes into productImageUrls first
     * so the slider has an image to show. The sub-category text adds a fixed separator after each
     * title. The one-element array is needed because a lambda cannot reassign a local variable.
     */
    @RequiresApi(api = 24)
    @Override
    public void initialize() {

        productImageUrls.add(StringDecryptor.decrypt(-66714034763944L));
        imageSliderAdapter.set(new ImagePagerAdapter(productImageUrls, new IndexPairDelegate(this)));

        // Follows the same PROFILE_ENABLE_AUTO_SHIP setting that loadProducts checks before
        // loading autoships.
        isFavouriteVisible.set(hasColor(SettingKey.PROFILE_ENABLE_AUTO_SHIP));

        super.initialize();

        if (product.get().getProductCategory() != null) {
            if (product.get().getProductCategory().getSubCategories() != null) {

                String[] s = {StringDecryptor.decrypt(-66756984436904L)};

                product.get().getProductCategory().getSubCategories().forEach((category) -> {
                    s[0] += category.getTitle() + StringDecryptor.decrypt(-67396934564008L);
                });

                subCategoriesText.set(s[0]);
            }
        }
    }

    /**
     * Request code 110 is the one sent by addToAutoship when it opens CreateAutoshipActivity, and
     * -1 is Activity.RESULT_OK. The returned autoship is appended and selected at index size - 1,
     * so the pending item goes straight into it. All other request codes go to the parent.
     */
    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle data) {

        if (requestCode == 110) {
            if (resultCode == -1 && data != null) {
                Autoship newAutoship = (Autoship) data.getSerializable(StringDecryptor.decrypt(-53133348173992L));
                if (newAutoship != null) {
                    autoships.add(newAutoship);
                    selectedAutoshipIndex = autoships.size() - 1;
                    addToAutoshipCart();
                }
            }
        } else {
            super.onActivityResultData(requestCode, resultCode, data);
        }
    }

    /**
     * Takes the tabs view model from the model and passes the product to it for the size guide,
     * skipping that step when the model returns none.
     */
    private void showProductTabs(Product selectedProduct) {

        tabsViewModel.set(getModel().getViewModel2());

        if (tabsViewModel.get() != null) {
            tabsViewModel.get().setSizeGuideFrom(selectedProduct);
        }
    }

    private boolean getBoolResource(int resource) {
        return BaseApplication.getBooleanResource(resource);
    }

    /**
     * Builds the expandable variant view model or a list one, depending on the variant view type,
     * and attaches it to the view. The cast in the else branch holds because that branch of the
     * ternary built a VariantListViewModel.
     */
    private void setupVariantsAdapter(ItemVariant variantView) {
        variantsAdapter = variantView == ItemVariant.EXPANDABLE_VARIANTS ?
                new ExpandableVariantsViewModel(createAutoshipCallbacks(), getModel()) :
                new VariantListViewModel(createAutoshipCallbacks(), variantView);

        if (variantView == ItemVariant.EXPANDABLE_VARIANTS) {
            getModel().showExpandableVariants();
        } else {
            getModel().bindVariantPanel((VariantListViewModel) variantsAdapter);
        }
    }

    /**
     * viewId is not used; the index is passed on to selectVariant unchanged.
     */
    private void onVariantSelected(int index, int viewId) {
        selectVariant(index);
    }

    private void setSelectedTabIndex(int i) {
        selectedTabIndex.set(i);
    }

    /**
     * A non-empty query hides the keyboard; an empty query leaves it as it is.
     */
    private void onQueryChanged(String query) {
        if (!query.isEmpty()) {
            getModel().setKeyboardVisible(false);
        }
    }

    /**
     * Reacts only to the basket-related view ids of a similar product row. A guest is asked to log
     * in unless guest users are enabled. The position must be within similarProductItems and not
     * -1, and an item already being added is skipped, so repeated taps do not send duplicate
     * requests.
     */
    private void onItemClick2(int position, int id) {
        if (id == R.id.cl_product_basket_container || id == R.id.iv_add || id == R.id.add_to_basket) {
            // handle cart clicks here
            if (!isLoggedIn() && !hasColor(SettingKey.ENABLE_GUEST_USER)) {
                requireLogin(getString(R.string.add_to_basket), getLoginDialogCallback());
            } else {
                if (position < similarProductItems.size()) {
                    if (position != -1 && !similarProductItems.get(position).addingToCart.get()) {
                        onAddToBasket(similarProductItems.get(position));
                    }
                }
            }
        }
    }

    /**
     * Opens the product list for the product's brand, passing its title and id; it does nothing
     * when the product has no brand.
     */
    private void openBrandProducts() {
        Brand brand = product.get().getBrand();
        if (brand == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-64484946737320L), brand.getTitle());
        bundle.putString(StringDecryptor.decrypt(-64721169938600L), brand.getId());

        navigateWithBundle(ScreenRoute.PRODUCT_DETAILS_PRODUCTS, bundle);
    }

    /**
     * Collapsing resets instructions before the flag flips. The keyboard then follows the new
     * state: it is shown when the panel expands and hidden when it collapses.
     */
    private void toggleExpanded(View v) {

        if (isExpanded.get()) {
            instructions.set(StringDecryptor.decrypt(-67405524498600L));
        }

        isExpanded.set(!isExpanded.get());

        getModel().setKeyboardVisible(isExpanded.get());
    }

    /**
     * Position 1 turns autoship on when it is unchecked; position 2 turns autoship on when it is
     * checked. For example, (2, true) enables autoship and (1, true) disables it. Any other
     * position leaves the flag unchanged.
     */
    private void onCheckedChanged(int position, boolean isChecked) {

        switch (position) {

            case 1:
                isAutoshipEnabled.set(!isChecked);
                break;
            case 2:
                isAutoshipEnabled.set(isChecked);
                break;
        }
    }

    /**
     * Clears isFavouriteLoading on both success and error; onFavouriteClick sets it before calling
     * here.
     */
    protected void removeFavourite() {
        getDataManager().removeWishlistItem(getLifecycleOwner(), product.get().getId(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                isFavourite.set(false);
                product.get().setFavourite(false);
                isFavouriteLoading.set(false);
            }

            @Override
            public void onError(ApiError error) {
                showMessage(error.getMessage());
                isFavouriteLoading.set(false);
            }
        });
    }

    /**
     * Guests get a login prompt. Otherwise the loading flag is set and the current isFavourite
     * value chooses between removing and adding.
     */
    private void onFavouriteClick(View v) {
        if (!isLoggedIn()) {
            requireLogin(getString(R.string.add_to_favorites), getLoginDialogCallback());
        } else {
            isFavouriteLoading.set(true);
            if (isFavourite.get()) {
                removeFavourite();
            } else {
                addFavourite();
            }
        }
    }

    private void onBackClick(View v) {
        navigateBack();
    }

    private void onImageClick(int position, int viewId) {
        showImageViewer(position);
    }

    /**
     * The total is refreshed only once a variant is chosen; without one the total text keeps its
     * last value.
     */
    private void onToppingSelected(int viewId, Toppings topping) {
        toggleTopping(topping);
        if (selectedVariant != null) {
            updateTotalPrice();
        }
    }

    private void onSectionToppingSelected(int section, Toppings topping) {
        toggleTopping(topping);
        if (selectedVariant != null) {
            updateTotalPrice();
        }
    }

    /**
     * Membership uses equals, so tapping the same topping twice adds it and then removes it.
     */
    private void toggleTopping(Toppings topping) {
        if (selectedToppings.contains(topping)) {
            selectedToppings.remove(topping);
        } else {
            selectedToppings.add(topping);
        }
    }

    /**
     * Picks images in this order: the given list, then the product's images, then the placeholder.
     * Example: a variant with no images on a product with three images shows the product's three.
     */
    private void setImages(ArrayList<String> images) {
        imageViewerUrls.clear();
        imageViewerUrls.addAll(AppUtils.isListEmpty(images)
                ? (AppUtils.isListEmpty(product.get().getImages())
                ? productImageUrls
                : product.get().getImages())
                : images);
        imageSliderAdapter.get().setImageUrls(imageViewerUrls);
    }

    /**
     * A negative position clears the selection and flags a missing variant. Otherwise the position
     * must be a valid index into getVariantProducts().
     */
    private void selectVariant(int position) {
        selectedVariant = position >= 0 ? product.get().getVariantProducts().get(position) : null;

        if (position >= 0) {
            isVariantMissing.set(false);
            applySelectedVariant();
        } else {
            isVariantMissing.set(true);
        }
    }

    /**
     * Sums the prices of the selected toppings, for example 1.5 + 2.0 = 3.5; an empty selection
     * gives 0.
     */
    private float getToppingsTotal() {
        float toppingsTotal = 0;
        for (Toppings topping : selectedToppings) {
            toppingsTotal += topping.getPrice();
        }
        return toppingsTotal;
    }

    /**
     * Updates stock, discount, price and images from the variant, and rebuilds toppings when they
     * are enabled, which clears the earlier selection. The total is computed last, so the cleared
     * toppings count as 0.
     */
    private void applySelectedVariant() {
        isOutOfStock.set(selectedVariant.getStockQuantity() <= 0);
        setDiscountText(selectedVariant);
        priceText.set(AppUtils.formatPriceDefaultCurrency(selectedVariant.getPrice()));

        setImages(selectedVariant.getImages());
        if (toppingsEnabled) {
            showSectionToppings();
        }
        updateTotalPrice();
    }

    /**
     * The unit price is the discount rate when a discount with a positive rate exists, and the
     * price otherwise, taken from the variant for variant products. Toppings are added and the sum
     * is multiplied by quantity. Example: price 10, no discount, toppings 2, quantity 3 gives (2 +
     * 10) * 3 = 36. The formatted total appears only when quantity is above 1.
     */
    private void updateTotalPrice() {
        float toppingsTotal = toppingsEnabled ? getToppingsTotal() : 0;
        float productPrice = product.get().hasVariants()
                ? (selectedVariant.getDiscount() != null && selectedVariant.getDiscount().getDiscountRate() > 0 ? selectedVariant.getDiscount().getDiscountRate() : selectedVariant.getPrice())
                : (product.get().getDiscount() != null && product.get().getDiscount().getDiscountRate() > 0 ? product.get().getDiscount().getDiscountRate() : product.get().getPrice());
        Float initialPrice = toppingsTotal + productPrice;
        Float totalPrice = (initialPrice) * quantity.get();
        totalPriceText.set(quantity.get() > 1 ? (StringDecryptor.decrypt(-66898718357672L) + AppUtils.formatPriceDefaultCurrency(totalPrice)) : StringDecryptor.decrypt(-66915898226856L));
    }

    /**
     * Without a discount, the default tag and a rate of 0 are used. A rate of 0 shows a fixed
     * string; any other rate is formatted as currency.
     */
    private void setDiscountText(ProductBase selectedProduct) {
        String tag = StringDecryptor.decrypt(-66890128423080L);
        float rate = 0;

        if (selectedProduct.getDiscount() != null) {
            rate = selectedProduct.getDiscount().getDiscountRate();
            tag = selectedProduct.getDiscount().getDiscountTag();
        }

        discountRateText.set(rate == 0
                ? StringDecryptor.decrypt(-66894423390376L)
                : AppUtils.formatPriceDefaultCurrency(rate));
        discountTag.set(tag);
    }

    /**
     * Shows product-level toppings as a single "extras" section at index 0, whose clicks go to
     * onToppingSelected.
     */
    private void showToppings(List<Toppings> toppings) {

        getModel().showToppings();

        toppingsSections.clear();
        toppingsSections.add(new ToppingListState<>(0,
                getString(R.string.extras),
                toppings,
                true,
                (section, item) -> onToppingSelected(section, item)));
        toppingsAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selections and sections and notifies the adapter first, so the old rows disappear
     * even when the new variant has no toppings. A section is added only when the variant has
     * toppings.
     */
    private void showSectionToppings() {

        selectedToppings.clear();
        toppingsSections.clear();

        toppingsAdapter.notifyDataSetChanged();

        if (!AppUtils.isListEmpty(selectedVariant.getToppings())) {
            toppingsSections.add(new ToppingListState<>(0,
                    getString(R.string.extras),
                    selectedVariant.getToppings(),
                    true,
                    (section, item) -> onSectionToppingSelected(section, item)));
            toppingsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success it also refreshes the favourite icon and logs the product view; the loading flag
     * is cleared on both outcomes.
     */
    protected void addFavourite() {
        getDataManager().addToWishlist(getLifecycleOwner(), product.get(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                isFavourite.set(true);
                product.get().setFavourite(true);
                getModel().updateFavoriteIcon();
                isFavouriteLoading.set(false);
                trackProductViewed(product.get());
            }

            @Override
            public void onError(ApiError error) {
                showMessage(error.getMessage());
                isFavouriteLoading.set(false);
            }
        });
    }

    /**
     * Requires selectedAutoshipIndex to be a valid index into autoships. The item id is the
     * variant id for variant products and the product id otherwise. On success, the basket screen
     * opens 600 ms after the success message, through a Handler tied to the calling thread's
     * Looper.
     */
    protected void addToAutoshipCart() {
        final Handler handler = new Handler();

        setLoadingVisible(true);

        CartItemProduct cartItemProduct = new CartItemProduct(product.get().hasVariants()
                ? selectedVariant.getId()
                : product.get().getId(),
                quantity.get(),
                instructions.get(),
                selectedToppings);

        getDataManager().updateAutoshipItem(autoships.get(selectedAutoshipIndex).getId(), cartItemProduct, getLifecycleOwner(), new ResultCallback<Autoship>() {
            @Override
            public void onSuccess(Autoship result) {
                hideLoading();
                showSuccessMessage(getString(R.string.added_to_autoship_success));
                handler.postDelayed(() -> navigateToBasket(), 600);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
            }

            private void navigateToBasket() {
                navigateWithBundle(ScreenRoute.PRODUCT_DETAILS_ADDED_BASKET, null);
            }
        });
    }

    /**
     * A package bundle with bundle products opens a picker: option 2 adds this product, and any
     * other option adds the first bundle product. Every other product adds the chosen variant, or
     * the product itself when it has no variants.
     */
    public void addToBasket() {
        if (isOutOfStock.get()) {
            return;
        }
        if (product.get().isPackage() && product.get().isBundle() && !AppUtils.isListEmpty(product.get().getBundleProducts())) {
            showPickerDialog(product.get().getBundleProducts().get(0).packagePackValue(),
                    product.get().packagePackValue(),
                    new BundleActionListener() {
                        @Override
                        public void onConfirm() {
                            dismissPickerDialog();
                        }

                        @Override
                        public void onSelect(int option) {
                            dismissPickerDialog();
                            addToBasketById(option == 2
                                    ? product.get().getId()
                                    : product.get().getBundleProducts().get(0).getId()
                            );
                        }
                    });
        } else {
            addToBasketById(product.get().hasVariants()
                    ? selectedVariant.getId()
                    : product.get().getId());
        }
    }

    /**
     * Sends the given id with the current quantity, instructions and toppings. On success it shows
     * either the snackbar or a success message, depending on a feature flag, then navigates after
     * 600 ms and logs the event.
     */
    protected void addToBasketById(int productId) {
        final Handler handler = new Handler();

        setLoadingVisible(true);

        CartItemProduct cartItemProduct = new CartItemProduct(productId,
                quantity.get(),
                instructions.get(),
                selectedToppings);

        getDataManager().updateCartItem(getLifecycleOwner(), cartItemProduct, new ResultCallback<List<CartItemProduct>>() {
            @Override
            public void onSuccess(List<CartItemProduct> result) {
                hideLoading();

                if (isFeatureEnabled(R.bool.enable_snack_bar_in_product_details)) {
                    getModel().showAddedToBasketMessage();
                } else {
                    showSuccessMessage(getString(R.string.added_to_basket_success));
                }

                handler.postDelayed(() -> navigateToBasket(), 600);

                trackAddToBasket();
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
            }

            private void navigateToBasket() {
                navigateWithBundle(ScreenRoute.PRODUCT_DETAILS_ADDED_BASKET, null);
            }
        });
    }

    /**
     * Logs the product id, title and price; the price is the variant's when the product has
     * variants, so a variant must be chosen.
     */
    private void trackAddToBasket() {

        Float price = product.get().hasVariants() ? selectedVariant.getPrice() : product.get().getPrice();

        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(-67091991885992L), product.get().getId());
        params.put(StringDecryptor.decrypt(-67139236526248L), product.get().getTitle());
        params.put(StringDecryptor.decrypt(-67195071101096L), price);

        logEventWithParams(StringDecryptor.decrypt(-67255200643240L), params);
    }

    /**
     * Logs the product title under a view event; showProduct calls it last.
     */
    private void trackProductView(Product product) {

        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(-67006092540072L), product.getTitle());

        logEventWithParams(StringDecryptor.decrypt(-67061927114920L), params);
    }

    /**
     * On success the autoship list is replaced, not appended, so repeated loads leave no
     * duplicates.
     */
    private void loadAutoships() {

        showLoading();

        getDataManager().fetchAutoshipList(getLifecycleOwner(), new ResultCallback<List<Autoship>>() {
            @Override
            public void onSuccess(List<Autoship> result) {
                hideLoading();
                autoships.clear();
                autoships.addAll(result);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
            }
        });
    }

    private ViewEventListener createAutoshipCallbacks() {
        return new RangePairDelegate(this);
    }

    /**
     * Opens a zoomable full-screen viewer over imageViewerUrls, so it shows the same images as the
     * slider, starting at the tapped index and drawing each image with radius 0.
     */
    private void showImageViewer(int index) {
        com.stfalcon.imageviewer.StfalconImageViewer.Builder<String> builder =
                new com.stfalcon.imageviewer.StfalconImageViewer.Builder<>(getModel().getContext(),
                        imageViewerUrls,
                        (imageView, url) -> BindingAdapters.setImageUrlWithRadius(imageView, url, 0));

        builder.withStartPosition(index);
        builder.allowZooming(true);
        builder.allowSwipeToDismiss(true);

        builder.withBackgroundColorResource(R.color.white);

        builder.show();
    }

    /**
     * An empty attribute list returns early and leaves any earlier items in place. Otherwise the
     * items are rebuilt and the section is shown.
     */
    private void setupAttributes() {

        if (AppUtils.isListEmpty(product.get().getAttributes())) {
            return;
        }

        attributeItems.clear();

        for (Attribute attribute : product.get().getAttributes()) {
            attributeItems.add(new AttributeItem(attribute, themeManager));
        }

        getModel().showAttributes();

        attributeAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the product observable and the loading flag to the reviews view model, so the reviews
     * follow later changes to the product.
     */
    private void setupReviews() {
        reviewsViewModel = getViewModel(ProductReviewsViewModel.class);
        reviewsViewModel.setRouter(getRouter());
        reviewsViewModel.bind(product, isReviewsLoading);
        getModel().showReviewsStub();
    }

    public ItemAdapter<AttributeItem> attributeAdapter = new ItemAdapter<>(attributeItems, StaticPairDelegate.INSTANCE);

    static void onAttributeClick(int position, int id) {
    }

    /**
     * Must run before any topping method. The adapter wraps toppingsSections itself, so clearing
     * or adding to the list and then notifying the adapter is enough to update the view.
     */
    private void setupToppingsAdapters() {
        toppingsSections = new ArrayList<>();
        selectedToppings = new ArrayList<>();
        toppingsAdapter = new ExpandableItemAdapter<>(toppingsSections);
    }

    /**
     * Request code 100 is both put in the bundle and used as the navigation request code.
     */
    private void navigateToLogin() {

        Bundle bundle = new Bundle();
        bundle.putInt(StringDecryptor.decrypt(-66958847899816L), 100);

        navigateWithBundleAndRequest(ScreenRoute.PRODUCT_DETAILS_AUTHORIZATION, 100, bundle);
    }

    /**
     * Returns unless the product has both variant types and variant products. Because && binds
     * tighter than ||, the first variant is chosen by default when PRODUCT_DEFAULT_ITEM_SELECT is
     * set, or when enable_variant_title is on and the view is a selector or grid selector. With
     * neither, no variant is chosen and isVariantMissing becomes true.
     */
    private void setupVariants(Product selectedProduct) {
        // Check for variants
        if (AppUtils.isListEmpty(selectedProduct.getVariantTypes()) || AppUtils.isListEmpty(selectedProduct.getVariantProducts())) {
            return;
        }

        // Setup variants view adapter type
        ItemVariant variantView = ItemVariantMapper.variantOf(BaseApplication.getIntegerResource(R.integer.variant_view_type));
        setupVariantsAdapter(variantView);

        // Set default variant selection
        selectedVariant = hasColor(SettingKey.PRODUCT_DEFAULT_ITEM_SELECT) ||
                isFeatureEnabled(R.bool.enable_variant_title)
                && (variantView == ItemVariant.SELECTOR_VARIANTS
                || variantView == ItemVariant.GRID_SELECTOR_VARIANTS)
                ? selectedProduct.getVariantProducts().get(0)
                : null;

        // Set the initial product price
        if (selectedVariant != null) {
            setDiscountText(selectedVariant);
            priceText.set(AppUtils.formatPriceDefaultCurrency(selectedVariant.getPrice()));
        }

        isVariantMissing.set(selectedVariant == null);

        // Fetch and apply variation adapter data
        List<List<VariantOption>> allOptions = new ArrayList<>();
        for (VariantProduct variantProduct : selectedProduct.getVariantProducts()) {
            allOptions.add(variantProduct.getVariantOptions());
        }
        variantsAdapter.initialize(selectedProduct.getVariantTypes(),
                selectedVariant != null ? selectedVariant.getVariantOptions() : null,
                allOptions);

        if (toppingsEnabled && !AppUtils.isListEmpty(selectedProduct.getToppings())) {
            showToppings(selectedProduct.getToppings());
        }
    }

    /**
     * The product is stored first because setImages, updateTotalPrice and setupVariants read it
     * through this.product. When getProductDetails() is false, price, stock and total come from
     * the product. When it is true, and the default_item_select resource is off, the price reads
     * as price on selection. syncProductStates runs after setupVariants so the cart quantity
     * applies to the final variant state.
     */
    protected void showProduct(Product product) {

        this.product.set(product);

        productTitle.set(product.getTitle());
        productDescription.set(product.getDescription());

        isFavourite.set(product.getFavourite());

        setImages(product.getImages());

        if (!product.getProductDetails()) {

            isOutOfStock.set(product.getStockQuantity() <= 0);
            setDiscountText(product);
            priceText.set(AppUtils.formatPriceDefaultCurrency(product.getPrice()));
            updateTotalPrice();

        } else if (!getBoolResource(R.bool.default_item_select)) {
            priceText.set(getString(R.string.price_on_selection));
        }

        if (!AppUtils.isListEmpty(product.getFeaturedTags())) {
            featuredTagItems.clear();
            int size = Math.min(product.getFeaturedTags().size(), 3);
            for (int i = 0; i < size; i++) {
                featuredTagItems.add(new FeaturedTagItem(product.getFeaturedTags().get(i)));
            }
            featuredTagsAdapter.notifyDataSetChanged();
        }

        if (isFeatureEnabled(R.bool.enable_product_reviews)) {
            setupReviews();
        }

        if (hasColor(SettingKey.ENABLE_PRODUCT_DETAILS_TABS)) {
            showProductTabs(product);
        }

        setupAttributes();

        // Both similar-product loads depend on the same ENABLE_SIMILAR_PRODUCTS setting: one fills
        // the recommendations list and the other fills the inherited product list.
        if (hasColor(SettingKey.ENABLE_SIMILAR_PRODUCTS)) {
            loadSimilarProducts(product);
        }

        if (hasColor(SettingKey.ENABLE_SIMILAR_PRODUCTS)) {
            loadSimilarProductsList(product);
        }

        setupVariants(product);

        syncProductStates();
        trackProductView(product);
    }

    /**
     * Confirming dismisses the dialog and opens login; cancelling only dismisses it.
     */
    @Override
    protected DialogCallback getLoginDialogCallback() {
        return new DialogCallback() {
            @Override
            public void onConfirm() {
                dismissConfirmDialog();
                navigateToLogin();
            }

            @Override
            public void onCancel() {
                dismissConfirmDialog();
            }
        };
    }

    /**
     * On failure, the network error view gets a retry that calls loadProduct again with the same
     * id.
     */
    private void loadProduct(int productId) {

        showLoading();

        getDataManager().fetchProduct(getLifecycleOwner(), productId, new ResultCallback<Product>() {

            @Override
            public void onSuccess(Product result) {
                hideLoading();
                showProduct(result);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showNetworkError(error.getCode(), error.getMessage(), () -> retryLoadProduct(productId));
            }

            private void retryLoadProduct(int productId) {
                loadProduct(productId);
            }
        });
    }

    /**
     * Appends related products as horizontal cells without clearing earlier ones, and notifies the
     * adapter even for an empty result. Errors leave the list unchanged.
     */
    private void loadSimilarProducts(Product product) {
        getDataManager().fetchRelatedProducts(product.getId(), getLifecycleOwner(), new ResultCallback<List<Product>>() {
            @Override
            public void onSuccess(List<Product> result) {
                if (!AppUtils.isListEmpty(result)) {
                    getModel().showRecommendations();
                    for (Product relatedProduct : result) {
                        similarProductItems.add(new ProductItem(relatedProduct,
                                Orientation.ORIENTATION_HORIZONTAL,
                                CellType.CELL_TYPE_VIEW_5,
                                getColorSet(),
                                themeManager
                        ));
                    }
                }
                similarProductsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    /**
     * Fills the inherited productItems and itemList and then publishes their count; errors leave
     * both unchanged.
     */
    private void loadSimilarProductsList(Product selectedProduct) {

        getDataManager().fetchProductsByCategory(selectedProduct.getId(), getLifecycleOwner(), new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> result) {
                        if (!AppUtils.isListEmpty(result)) {
                            getModel().showSimilarProducts();
                            for (Product similarProduct : result) {
                                productItems.add(new ProductItem(similarProduct, orientation, cellType,getColorSet(), themeManager));
                            }
                        }
                        itemList.notifyDataSetChanged();

                        similarProductsCount.set(productItems.size());

                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                }
        );
    }

    /**
     * A serialized product in the arguments takes priority; otherwise an int id is used if its key
     * is present. Autoships are loaded only for logged-in users when the autoship setting is on.
     */
    @Override
    protected void loadProducts() {

        ProductId selectedProduct = (Product) getArguments().getSerializable(StringDecryptor.decrypt(-61289491069096L));
        if (selectedProduct != null) {
            loadProduct(selectedProduct.getId());
        } else if (getArguments().containsKey(StringDecryptor.decrypt(-66795639142568L))) {
            loadProduct(getArguments().getInt(StringDecryptor.decrypt(-66795639142568L)));
        }

        if (hasColor(SettingKey.PROFILE_ENABLE_AUTO_SHIP) && isLoggedIn()) {
            loadAutoships();
        }
    }

    /**
     * Checks run in this order: login (unless guests are allowed), a chosen variant for variant
     * products, then autoship versus basket based on isAutoshipEnabled.
     */
    public void onAddToBasketClicked() {

        if (!isLoggedIn() && !hasColor(SettingKey.ENABLE_GUEST_USER)) {
            requireLogin(getString(R.string.add_to_basket), getLoginDialogCallback());
            return;
        }

        if (product.get().hasVariants() && selectedVariant == null) {
            showMessage(getString(R.string.select_variant_required));
            return;
        }

        if (isAutoshipEnabled.get()) {
            addToAutoship();
        } else {
            addToBasket();
        }
    }

    /**
     * Returns null for -1 or any position past the end of productItems.
     */
    @Override
    protected ProductItem getProductItem(int position) {
        return position != -1 && position < productItems.size() ? productItems.get(position) : null;
    }

    // Public entry points forwarding to the private handlers

    public void onVariantChanged(int index, int viewId) {
        onVariantSelected(index, viewId);
    }

    public void onItemClicked(int position, int id) {
        onItemClick2(position, id);
    }

    public void onImageSelected(int index, int position) {
        onImageClick(index, position);
    }

    /**
     * similarProductItems must exist before the adapter that wraps it. toppingsEnabled is the
     * negation of the fashion_cyrevan resource and decides whether the topping lists are created
     * at all.
     */
    public ProductDetailsViewModel2(Class<ProductDetailsView> modelClass) {
        super(modelClass);

        similarProductItems = new ArrayList<>();
        similarProductsEnabled = isFeatureEnabled(R.bool.enable_similar_products_count);
        similarProductsAdapter = new ItemAdapter<>(similarProductItems, new SelectionPairDelegate(this));
        orientation = LayoutTypeMapper.orientationOfPosition(R.integer.related_list_orientation);

        isVariantsVisible.set(getDataManager().isLoyaltyEnabled());

        toppingsEnabled = !getBoolResource(R.bool.fashion_cyrevan);

        hasInstructions = new ObservableBoolean(getBoolResource(R.bool.has_instructions));

        if (toppingsEnabled) {
            setupToppingsAdapters();
        }
    }
}
