/*
 * Turns one cart product into the texts and image of an autoship item row, laid out by
 * autoship_product_item_layout. The first image is used, or null when the product has none, and
 * the price shown is the line total.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_items;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class AutoshipProductItemViewModel extends BaseItemViewModel {

    public String title;
    public String imageUrl;
    public String quantityText;
    public String priceText;

    public AutoshipProductItemViewModel(CartProduct product, ThemeColors themeColors) {
        super(themeColors);
        title = product.getTitle();
        imageUrl = AppUtils.isListEmpty(product.getImages()) ? null : product.getImages().get(0);
        quantityText = String.valueOf(product.getCartQuantity());
        // Unit price times quantity, formatted in the default currency; for example, a price of 4
        // at quantity 3 gives 12.
        priceText = AppUtils.formatPriceDefaultCurrency(product.getPrice() * product.getCartQuantity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoship_product_item_layout;
    }
}
