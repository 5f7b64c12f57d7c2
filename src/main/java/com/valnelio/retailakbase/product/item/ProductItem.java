/*
 * Holds the bindable state of one product cell: image, price, pack text, discount, stock, cart and
 * favourite flags, featured tags and theme colours. The constructor fills these once from the
 * Product and the app settings; afterwards the list screen changes cart state through
 * updateCartQuantity and sets the busy and favourite flags directly. For products with variants,
 * the default_item_select resource decides whether the first variant stands for the product
 * (price, stock, discount, cart id) or whether the user must choose a variant first. getLayoutId
 * picks the row layout from cell type and orientation, falling back to the PRODUCTS_CELL_TYPE
 * setting.
 */
package com.valnelio.retailakbase.product.item;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.product.Discount;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.VariantProduct;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.appconfig.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public class ProductItem extends BaseItemViewModel {

    /**
     * When true, variant 0 supplies price, stock, discount and the id sent to the cart; when false
     * a product with variants cannot be added from the list.
     */
    private final boolean selectedByDefault;
    private final AppSettingsResolver theme;
    private final LayoutTypeMapper.Orientation orientation;

    public ObservableInt cellWidth = new ObservableInt(0);
    public ObservableInt buttonActiveColor = new ObservableInt(0);
    public ObservableInt buttonInactiveColor = new ObservableInt(0);
    public ObservableInt buttonTextColor = new ObservableInt(0);

    public ObservableBoolean addVisible = new ObservableBoolean(false);
    public ObservableBoolean inCart = new ObservableBoolean(false);
    /**
     * Checked by the list screen before it schedules a remote quantity update; when false the plus
     * and minus buttons only change the shown number.
     */
    public boolean quantityEditable = true;

    public ObservableField<Product> product = new ObservableField<>();

    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> packInfo = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");

    public ObservableField<String> discountRate = new ObservableField<>("");
    public ObservableField<String> discountTag = new ObservableField<>("");

    /**
     * Kept as text and parsed with Integer.parseInt by the list screen; updateCartQuantity never
     * sets it below "1".
     */
    public ObservableField<String> quantity = new ObservableField<>("1");

    public ObservableBoolean purchasable = new ObservableBoolean(false);
    public ObservableBoolean outOfStock = new ObservableBoolean(false);

    public ObservableBoolean addingToCart = new ObservableBoolean(false);
    public ObservableBoolean updatingQuantity = new ObservableBoolean(false);

    public ObservableBoolean favourite = new ObservableBoolean(false);
    public ObservableBoolean updatingFavourite = new ObservableBoolean(false);
    public ObservableBoolean removable = new ObservableBoolean(false);

    /**
     * Stays null when the product has no featured tags; otherwise holds at most three.
     */
    public ItemAdapter<FeaturedTagItem> featuredTags;

    /**
     * May be null; getLayoutId then stores the setting value here, while applyThemeColors only
     * reads the setting without storing it.
     */
    private LayoutTypeMapper.CellType cellType;

    public ProductItem(Product product,
                       LayoutTypeMapper.Orientation orientation,
                       LayoutTypeMapper.CellType cellType,
                       AppSettingsResolver theme,
                       ThemeColors colors) {
        super(colors);
        this.theme = theme;
        this.selectedByDefault = BaseApplication.getBooleanResource(R.bool.default_item_select);
        this.cellType = cellType;
        this.orientation = orientation;

        this.product.set(product);

        // Product images are tried first, then each variant's images in order, taking the first
        // non-empty URL.
        imageUrl.set(resolveImageUrl(product.getVariantProducts(), product.getImages()));

        // With variants, the first variant's price when selectedByDefault, otherwise the "price on
        // selection" text; without variants, the product's own price.
        price.set(product.hasVariants()
                ? selectedByDefault
                ? AppUtils.formatPriceDefaultCurrency(product.getVariantProducts().get(0).getPrice())
                : AppUtils.getFormattedStringRes(R.string.price_on_selection)
                : AppUtils.formatPriceDefaultCurrency(product.getPrice()));


        // Pack text is set only for products that are both bundle and package; uom "Box" with
        // weight 6 gives "Box=6" followed by the pack string.
        if (product.isBundle() && product.isPackage()) {
            subtitle.set("");
            packInfo.set(product.getUom() + "=" + product.getWeight() + AppUtils.getFormattedStringRes(R.string.pack));
        }
        else {
            subtitle.set("");
            packInfo.set("");
        }

        favourite.set(product.isFavourite());
        // Without a default variant, a product with variants is not marked out of stock here,
        // since no variant's stock applies yet.
        outOfStock.set(product.hasVariants()
                ? selectedByDefault && product.getVariantProducts().get(0).getStockQuantity() <= 0
                : product.getStockQuantity() <= 0);
        // Such a product is also not purchasable, so onAddToBasket sends the user to the details
        // screen to choose a variant.
        if (product.hasVariants() && !selectedByDefault) {
            purchasable.set(false);
        }
        else {
            purchasable.set(!outOfStock.get());
        }
        // Runs before applyThemeColors, which for CELL_TYPE_VIEW_2 then forces inCart and
        // addVisible both to true over what the cart quantity set.
        updateCartQuantity(product.getCartQuantity());

        updateDiscount(product);

        if (!AppUtils.isListEmpty(product.getFeaturedTags())) {
            ArrayList<FeaturedTagItem> list = new ArrayList<>();
            // Caps the tags at three; a product with five tags gets three FeaturedTagItem entries.
            for (int i = 0, count = Math.min(product.getFeaturedTags().size(), 3); i < count; i++) {
                list.add(new FeaturedTagItem(product.getFeaturedTags().get(i)));
            }

            featuredTags = new ItemAdapter<>(list, null);
        }
        applyThemeColors();
    }

    private LayoutTypeMapper.CellType defaultCellType() {
        return LayoutTypeMapper.cellTypeOf(getThemeColor(SettingKey.PRODUCTS_CELL_TYPE));
    }

    private String firstNonEmpty(ArrayList<String> values) {
        if (!AppUtils.isListEmpty(values)) {
            for (String v : values) if (!v.isEmpty()) return v;
        }
        return "";
    }

    private Integer getThemeColor(@Nullable SettingKey key) {
        return theme.getCustomColor(key);
    }

    /**
     * Returns "" when neither the product nor any variant has a non-empty image URL.
     */
    private String resolveImageUrl(List<VariantProduct> variants, ArrayList<String> productImages) {

        if (!AppUtils.isListEmpty(productImages)) {
            String url = firstNonEmpty(productImages);
            if (!TextUtils.isEmpty(url)) return url;
        }

        if (AppUtils.isListEmpty(variants)) return "";

        for (VariantProduct vp : variants) {
            String url = firstNonEmpty(vp.getImages());
            if (!TextUtils.isEmpty(url)) return url;
        }
        return "";
    }


    /**
     * The discount stays null, and both texts empty, when a product with variants has no default
     * selection or when the chosen source has no discount.
     */
    private void updateDiscount(Product product) {
        Discount discount = null;
        if (product.hasVariants()) {
            if (selectedByDefault) {
                discount = product.getVariantProducts().get(0).getDiscount();
            }
        }
        else {
            discount = product.getDiscount();
        }

        // The rate is formatted as a price in the default currency, not as a percentage.
        discountRate.set(discount == null ? "" : AppUtils.formatPriceDefaultCurrency(discount.getDiscountRate()));
        discountTag.set(discount != null ? discount.getDiscountTag() : "");
    }

    private void applyThemeColors() {
        // Horizontal lists get a fixed width from the product_item_cell_width resource; other
        // orientations get 0.
        cellWidth.set(orientation == LayoutTypeMapper.Orientation.ORIENTATION_HORIZONTAL ? BaseApplication.getIntegerResource(R.integer.product_item_cell_width) : 0);
        // Button colours stay 0 unless dynamic settings are enabled; the button text colour is
        // then derived from the active button colour.
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            buttonActiveColor.set(getThemeColor(SettingKey.BUTTON_ACTIVE_COLOR));
            buttonInactiveColor.set(getThemeColor(SettingKey.BUTTON_INACTIVE_COLOR));
            applyButtonTextColor(buttonActiveColor.get());
        }
        if ((cellType != null ? cellType : defaultCellType()) == LayoutTypeMapper.CellType.CELL_TYPE_VIEW_2) {
            inCart.set(true);
            addVisible.set(true);
        }
    }

    @Override
    public int getLayoutId() {
        if (cellType == null) {
            cellType = defaultCellType();
        }

        boolean isVertical = orientation == LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL;

        // cellType is non-null here after the fallback; CELL_TYPE_VIEW_5 uses one layout for both
        // orientations, and CELL_TYPE_VIEW_4 reuses the type 1 vertical layout. Any orientation
        // other than vertical gets the grid layout.
        switch (cellType) {
            case CELL_TYPE_VIEW_2:
                return isVertical
                        ? R.layout.product_item_type_2_vertical_layout
                        : R.layout.product_item_type_2_grid_layout;
            case CELL_TYPE_VIEW_3:
                return isVertical
                        ? R.layout.product_item_type_3_vertical_layout
                        : R.layout.product_item_type_3_grid_layout;
            case CELL_TYPE_VIEW_4:
                return isVertical
                        ? R.layout.product_item_type_1_vertical_layout
                        : R.layout.product_item_type_4_grid_layout;
            case CELL_TYPE_VIEW_5:
                return R.layout.product_item_type_5_layout;
            default:
                return isVertical
                        ? R.layout.product_item_type_1_vertical_layout
                        : R.layout.product_item_type_1_grid_layout;
        }
    }

    public Product getProduct() {
        return product.get();
    }

    @Override
    public int hashCode() {
        return product.get().getId();
    }

    /**
     * Returns the id to send to the cart: the first variant's id, the product's own id, or -1
     * while a variant must still be chosen; callers stop on -1.
     */
    public int getSelectedId() {
        int selectedId;
        if (product.get().hasVariants()) {
            if (selectedByDefault) {
                selectedId = product.get().getVariantProducts().get(0).getId();
            }
            else {
                selectedId = -1;
            }
        }
        else {
            selectedId = product.get().getId();
        }
        return selectedId;
    }

    /**
     * ColorUtils.calculateContrast gives a ratio from 1 (identical colours) to 21; above 1.5 the
     * configured BUTTON_TEXT_COLOR is kept, otherwise text is white on dark buttons and black on
     * light ones.
     */
    public void applyButtonTextColor(int buttonActiveColor) {
        int initialTextColor = getThemeColor(SettingKey.BUTTON_TEXT_COLOR);
        int textColor;

        // fall back to white or black when the configured text color is too close to the button color
        if (ColorUtils.calculateContrast(initialTextColor, buttonActiveColor) > 1.5)
            textColor = initialTextColor;
        else if (AppUtils.isColorDark(buttonActiveColor))
            textColor = AppUtils.getColorCompat(R.color.white);
        else
            textColor = AppUtils.getColorCompat(R.color.black);
        buttonTextColor.set(textColor);
    }

    /**
     * Zero or negative means not in the cart: the add button shows and the shown quantity resets
     * to 1. A quantity of 3 gives inCart true and "3"; 0 gives addVisible true and "1".
     */
    public void updateCartQuantity(int quantity) {
        inCart.set(quantity > 0);
        addVisible.set(quantity <= 0);
        this.quantity.set(String.valueOf(quantity <= 0 ? 1 : quantity));
    }
}
