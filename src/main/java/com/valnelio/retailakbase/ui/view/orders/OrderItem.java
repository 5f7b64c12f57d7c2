/*
 * Row model for one order in the orders list. The constructor formats the order number, the
 * localized date and the total price once into public display strings, and it takes the first
 * image of the first product as the thumbnail. The wrapped Order stays available through getOrder
 * for click handling.
 */
package com.valnelio.retailakbase.ui.view.orders;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class OrderItem extends BaseItemViewModel {

    public String imageUrl;
    public String fontFile;
    public String subFontFile;
    public String label;
    public String subValue;
    public String subDotValue;

    private final Order order;

    public OrderItem(Order order, ThemeColors themeColors) {
        super(themeColors);
        this.order = order;
        label = AppUtils.getFormattedStringRes(R.string.order_num, order.getOrderId());
        subDotValue = AppUtils.formatDateLocalized(order.getDate());
        subValue = AppUtils.formatPriceDefaultCurrency(order.getTotalPrice());
        // imageUrl stays null when the order has no products or its first product has no images.
        if (!AppUtils.isListEmpty(order.getProducts())) {
            CartProduct product = order.getProducts().get(0);
            if (!AppUtils.isListEmpty(product.getImages())) {
                imageUrl = product.getImages().get(0);
            }
        }
    }

    public Order getOrder() {
        return order;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_item_type_2_layout;
    }
}
