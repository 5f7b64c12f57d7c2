/*
 * Builds the display state for one cart product row in a summary list. The constructor stores the
 * product and fills the title, total price and toppings text, then sets the return status text and
 * color through updateReturnStatus. updateReturnStatus can be called again later to refresh only
 * those two fields. Every value is held in an observable field, so bound views update whenever a
 * value is set.
 */
package com.valnelio.retailakbase.cart.summary;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.binding.AppUtils;

public class CartSummaryItemViewModel extends BaseItemViewModel {

    public ObservableField<CartProduct> cartProduct = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>("");
    public ObservableField<String> toppingsText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> returnStatusText = new ObservableField<>("");
    /**
     * Starts as the secondary text color; only the three recognized return statuses replace it.
     */
    public ObservableInt returnStatusColor = new ObservableInt(AppUtils.getColorCompat(R.color.colorTextSecondary));

    public CartSummaryItemViewModel(CartProduct cartProduct) {
        this.cartProduct.set(cartProduct);
        titleText.set(AppUtils.formatGroupedNumber(cartProduct.getTitle()));
        // When a discount is present, its rate replaces the unit price. The total is that per-unit
        // value times the cart quantity, e.g. a rate of 4.5 with quantity 2 gives 9.0, formatted
        // in the default currency.
        if (cartProduct.getDiscount() != null) {
            priceText.set(AppUtils.formatPriceDefaultCurrency(cartProduct.getDiscount().getDiscountRate() * cartProduct.getCartQuantity()));
        } else {
            priceText.set(AppUtils.formatPriceDefaultCurrency(cartProduct.getPrice() * cartProduct.getCartQuantity()));
        }
        if (!AppUtils.isListEmpty(cartProduct.getToppings())) {
            // A list's toString gives "[a, b]", so dropping the first and last characters leaves
            // "a, b". The isListEmpty guard above ensures there is content to trim.
            String value = cartProduct.getToppings().toString();
            toppingsText.set(value.substring(1, value.length() - 1));
        } else {
            toppingsText.set("");
        }
        updateReturnStatus(cartProduct);
    }

    @Override
    public int getLayoutId() {
        return R.layout.summary_item_layout;
    }

    /**
     * Matches the status string exactly, so null or any other value leaves the previous text and
     * color in place. Each recognized status produces the formatted returned quantity, a space,
     * then the localized status word.
     */
    public void updateReturnStatus(CartProduct cart) {
        if ("pending".equals(cart.getReturnStatus())) {
            returnStatusColor.set(AppUtils.getColorCompat(R.color.colorReturnStatusPending));
            returnStatusText.set(
                    AppUtils.formatDimensionLabel(String.valueOf(
                            cart.getReturnedQty())) +
                            " " + AppUtils.getFormattedStringRes(R.string.return_status_pending)
            );
        } else if ("rejected".equals(cart.getReturnStatus())) {
            returnStatusColor.set(AppUtils.getColorCompat(R.color.colorReturnStatusRejected));
            returnStatusText.set(
                    AppUtils.formatDimensionLabel(String.valueOf(
                            cart.getReturnedQty())) +
                            " " + AppUtils.getFormattedStringRes(R.string.return_status_rejected)
            );
        } else if ("returned".equals(cart.getReturnStatus())) {
            returnStatusColor.set(AppUtils.getColorCompat(R.color.colorReturnStatusReturned));
            returnStatusText.set(
                    AppUtils.formatDimensionLabel(String.valueOf(
                            cart.getReturnedQty())) +
                            " " + AppUtils.getFormattedStringRes(R.string.return_status_returned)
            );
        }
    }
}
