/*
 * Builds one basket or order-return row from a CartProduct. It sets the title, the joined
 * ingredient names, the first image, the price and discount texts, and a description taken from
 * toppings, variant options or the product's own text. It also keeps a running total of (base
 * price + toppings price) times quantity, recomputed by a quantity callback registered in
 * bindProduct. getLayoutId picks the order-return layout for return items, or else one of four
 * basket layouts by cell type. For return items, setChecked decides whether the quantity controls
 * show.
 */
package com.valnelio.retailakbase.ui.view.basket;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public
class BasketItemViewModel extends BaseItemViewModel {
    /**
     * Picks the basket layout in getLayoutId. It is not consulted when returnItem is true.
     */
    private final LayoutTypeMapper.CellType cellType;
    private final AppSettingsResolver featureFlags = AppSettingsResolver.getInstance();
    public ObservableInt extraCount = new ObservableInt(0);
    public ObservableField<CartProduct> product = new ObservableField<>();
    public ObservableInt quantity = new ObservableInt(1);
    public ObservableField<String> title = new ObservableField<>(StringDecryptor.decrypt(-54559277316264L));
    public ObservableField<String> ingredients = new ObservableField<>(StringDecryptor.decrypt(-54563572283560L));
    public ObservableField<String> imageUrl = new ObservableField<>(StringDecryptor.decrypt(-54567867250856L));
    public ObservableField<String> description = new ObservableField<>(StringDecryptor.decrypt(-54572162218152L));
    public ObservableField<String> discountTag = new ObservableField<>(StringDecryptor.decrypt(-54576457185448L));
    public ObservableField<String> price = new ObservableField<>(StringDecryptor.decrypt(-54580752152744L));
    public ObservableField<String> discountRate = new ObservableField<>(StringDecryptor.decrypt(-54585047120040L));
    public ObservableField<String> totalPriceText = new ObservableField<>(StringDecryptor.decrypt(-54589342087336L));
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public boolean returnItem;//true for order return items
    public ObservableBoolean showQuantityControls = new ObservableBoolean(true);
    public ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * Unit price before toppings. This is the product price, or the discount rate when a discount
     * is set.
     */
    private float basePrice = 0.0f;
    /**
     * Sum of topping prices for one unit, added to basePrice before multiplying by quantity.
     */
    private float toppingsPrice = 0.0f;
    public float totalAmount = 0.0f;

    public BasketItemViewModel(CartProduct product) {
        this(product, LayoutTypeMapper.CellType.CELL_TYPE_VIEW_1, null);
    }

    public BasketItemViewModel(CartProduct product, LayoutTypeMapper.CellType type, ThemeColors colors) {
        this(product, false, type, colors);
    }

    public BasketItemViewModel(CartProduct product, boolean isReturnItem, ThemeColors colors) {
        this(product, isReturnItem, LayoutTypeMapper.CellType.CELL_TYPE_VIEW_1, colors);
    }

    public BasketItemViewModel(CartProduct product, boolean isReturnItem, LayoutTypeMapper.CellType type, ThemeColors colors) {
        super(colors);
        this.returnItem = isReturnItem;
        // checked is still false at this point, so quantity controls always start hidden.
        // setChecked turns them on for checked return items.
        showQuantityControls.set(isReturnItem && checked.get());
        this.cellType = type;
        // bindProduct must run before updateTotal, so that basePrice and toppingsPrice are already
        // set.
        bindProduct(product);
        // Needed even though the quantity callback recalculates. ObservableInt.set notifies only
        // on a change, so a cart quantity of 1 (the initial value) would otherwise leave the total
        // at 0.
        updateTotal();
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            extraCount.set(getFeatureColor(SettingKey.BUTTON_ACTIVE_COLOR));
        }
    }

    private void updateTotal() {
        // Example: base 4.50 with toppings 1.00 and 0.50 at quantity 2 gives (4.50 + 1.50) times 2
        // = 12.00.
        totalAmount = (basePrice + toppingsPrice) * quantity.get();
        totalPriceText.set(AppUtils.formatPriceDefaultCurrency(totalAmount));
    }

    /**
     * Only CELL_TYPE_VIEW_3 and CELL_TYPE_VIEW_4 count as large. Every other value, including
     * null, does not.
     */
    public static boolean isLargeCell(LayoutTypeMapper.CellType cellType) {
        return cellType == LayoutTypeMapper.CellType.CELL_TYPE_VIEW_3 || cellType == LayoutTypeMapper.CellType.CELL_TYPE_VIEW_4;
    }

    /**
     * Groups options by key id, then appends each key followed by its group's list string, with no
     * separator between groups. For example, options A1, B1, A2 form groups A with A1 and A2 and B
     * with B1. HashMap gives no key order, so the order of groups in the text can vary.
     */
    private String buildVariantDescription(List<VariantOption> variantOptions) {
        StringBuilder descriptionBuilder = new StringBuilder();
        Map<String, List<VariantOption>> variantMap = new HashMap<>();
        for (VariantOption v : variantOptions) {
            if (variantMap.containsKey(v.getKeyId())) {
                Objects.requireNonNull(variantMap.get(v.getKeyId())).add(v);
            } else {
                List<VariantOption> variantList = new ArrayList<>();
                variantList.add(v);
                variantMap.put(v.getKeyId(), variantList);
            }
        }
        for (String key : variantMap.keySet()) {
            descriptionBuilder.append(key).append(variantMap.get(key));
        }
        return descriptionBuilder.toString();
    }

    /**
     * bind cart product to basket/order item type.
     *
     * @param p CartProduct
     */
    private void bindProduct(CartProduct p) {
        product.set(p);
        title.set(p.getTitle());
        if (!AppUtils.isListEmpty(p.getIngredients())) {
            StringBuilder builder = new StringBuilder();
            for (Product ingredient : p.getIngredients()) {
                builder.append(ingredient.getTitle()).append(StringDecryptor.decrypt(-54593637054632L));
            }
            builder.setLength(builder.length() - 2);//drop the trailing separator
            ingredients.set(builder.toString());
        }
        // Only the first image is shown. With no images a fixed fallback string is used.
        imageUrl.set(AppUtils.isListEmpty(p.getImages()) ? StringDecryptor.decrypt(-54606521956520L) :
                p.getImages().get(0));
        // With a discount, the discount rate becomes the unit price, while price below still shows
        // the original product price.
        basePrice = p.getDiscount() == null ? p.getPrice().floatValue() : p.getDiscount().getDiscountRate();
        discountTag.set(p.getDiscount() == null ? StringDecryptor.decrypt(-54610816923816L) : p.getDiscount().getDiscountTag());
        discountRate.set(p.getDiscount() == null ? StringDecryptor.decrypt(-54615111891112L) : AppUtils.formatPriceDefaultCurrency(p.getDiscount().getDiscountRate()));
        price.set(AppUtils.formatPriceDefaultCurrency(p.getPrice()));
        // Toppings take priority over variant options, and variant options take priority over the
        // product description. The description is used only when the ENABLE_ITEM_DESCRIPTION flag
        // is on.
        if (!AppUtils.isListEmpty(p.getToppings())) {
            for (Toppings topping : p.getToppings()) {
                // Adds onto the field. bindProduct is private and called only from the
                // constructor, so the sum starts from 0.
                toppingsPrice += topping.getPrice();
            }
            String formattedList = p.getToppings().toString();
            // substring drops the first and last characters of the list's string form, which are
            // the brackets for standard Java lists. This leaves the comma-separated toppings after
            // the extras label.
            description.set(AppUtils.getFormattedStringRes(R.string.extras_label)
                            + formattedList.substring(1, formattedList.length() - 1));
        } else if (!AppUtils.isListEmpty(p.getVariantOptions())) {
            description.set(buildVariantDescription(p.getVariantOptions()));
        } else if (isFeatureEnabled(SettingKey.ENABLE_ITEM_DESCRIPTION)) {
            description.set(p.getDescription());
        }
        // Registered before quantity is set from the cart, so the cart quantity and every later
        // change recompute totalAmount and totalPriceText.
        quantity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateTotal();
            }
        });
        quantity.set(p.getCartQuantity());
    }

    private boolean isFeatureEnabled(SettingKey key) {
        return featureFlags.isFlagEnabled(key);
    }

    private Integer getFeatureColor(SettingKey key) {
        return featureFlags.getCustomColor(key);
    }

    /**
     * item layout for cart items.
     *
     * @return {int} layoutId
     */
    @Override
    public int getLayoutId() {
        // Return items use the order-return layout whatever cellType holds.
        if (returnItem)
            return R.layout.order_return_item_layout;
        switch (cellType) {
            case CELL_TYPE_VIEW_2:
                return R.layout.basket_item_type_2_layout;
            case CELL_TYPE_VIEW_3:
                return R.layout.basket_item_type_3_layout;
            case CELL_TYPE_VIEW_4:
                return R.layout.basket_item_type_4_layout;
            case CELL_TYPE_VIEW_1:
            // CELL_TYPE_VIEW_1 and any other non-null type fall back to the type 1 layout.
            default:
                return R.layout.basket_item_type_1_layout;
        }
    }

    public CartProduct getProduct() {
        return product.get();
    }

    /**
     * Controls show only when this is a return item and it is checked. A basket item never shows
     * them through this method.
     */
    public void setChecked(boolean checked) {
        this.checked.set(checked);
        showQuantityControls.set(returnItem && checked);
    }
}
