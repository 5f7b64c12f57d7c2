/*
 * Base view model for checkout screens that fetches the order price summary, places the order, and
 * handles its outcome. refreshOrderSummary asks the data manager for a calculation and bindSummary
 * turns it into formatted text fields for the layout. placeOrder sends either the guest or the
 * regular checkout. Cash orders finish through completeCashOrder. Online orders open a payment
 * screen with request code 102, whose result comes back through onActivityResultData and finishes
 * through the same completeCashOrder path. Subclasses supply the Order passed to the payment
 * screen and decide how success is shown.
 */
package com.valnelio.retailakbase.checkout.base;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.data.model.payment.CheckoutGuest;
import com.valnelio.retailakbase.data.model.payment.OrderSummaryCalculation;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

import app.strings.StringDecryptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseCheckoutViewModel<T> extends BaseViewModel<T> {

    /**
     * Formatted price strings bound by the layout; they start empty and change only when
     * bindSummary runs.
     */
    public ObservableField<String> subtotalText = new ObservableField<>("");
    public ObservableField<String> totalText = new ObservableField<>("");
    public ObservableField<String> vatText = new ObservableField<>("");
    public ObservableField<String> shippingText = new ObservableField<>("");
    public ObservableField<String> discountText = new ObservableField<>("");
    public ObservableField<String> loyaltyDiscountText = new ObservableField<>("");
    public ObservableField<String> totalAfterLoyaltyText = new ObservableField<>("");

    /**
     * Raw totals from the last summary calculation, kept alongside the formatted text for
     * subclasses; they stay 0 until a summary arrives.
     */
    protected float totalPrice = 0f;
    protected float subtotalPrice = 0f;

    public BaseCheckoutViewModel(Class screenType) {
        super(screenType);
    }

    /**
     * Reads the cart from the data manager at call time, so it has to run before anything that
     * might clear or change the cart.
     */
    private void trackCompletePurchase() {
        List<CartProduct> cartProducts = getDataManager().getCartProducts();
        sendCompletePurchaseEvent(cartProducts);
    }

    private void sendCompletePurchaseEvent(List<CartProduct> cartProducts) {
        // Logs the purchased cart items.
        Map<String, Object> params = new HashMap<>();
        // The whole list goes in as a single string from its toString, not as structured per-item
        // parameters.
        params.put("cart_items", cartProducts.toString());
        logEventWithParams("complete_purchase", params);
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle data) {
        // 102 is the online payment request
        if (requestCode == 102) {
            // -1 is the value of Activity.RESULT_OK. A successful result whose order id is null or
            // empty still completes the order, but passes null to completeCashOrder. Other result
            // codes, or a null bundle, are ignored.
            if (resultCode == -1 && data != null) {
                // Payment success result
                String orderId = data.getString(StringDecryptor.decrypt(-58622316378280L));
                completeCashOrder(AppUtils.isEmptyOrNullString(orderId) ? null : new OrderSuccess(Integer.parseInt(orderId)));
            } else if (resultCode == -2 && data != null) {
                // Payment failed result
                String paymentMessage = data.getString(StringDecryptor.decrypt(-58712510691496L), getString(R.string.something_went_wrong));
                openDeepLink(getString(R.string.payment_error), paymentMessage);
            }
        } else
            super.onActivityResultData(requestCode, resultCode, data);
    }

    /**
     * A null address or branch sends a null id. The promo code and redeem points are read from the
     * screen arguments on every call, and are null when absent.
     */
    protected void refreshOrderSummary(Address currentAddress, Branches branch) {
        String id = currentAddress == null ? null : String.valueOf(currentAddress.getId());
        String branchId = branch == null ? null : String.valueOf(branch.getId());
        String promoCode = getArguments().getString(StringDecryptor.decrypt(-54752550844584L), null);
        String redeemPoints = getArguments().getString(StringDecryptor.decrypt(-54692421302440L), null);
        // Loading is shown before the request and hidden in both callbacks, so the indicator never
        // stays on after a reply.
        showLoading();
        getDataManager().calculateOrderSummary(getLifecycleOwner(), id, branchId, promoCode, redeemPoints,
                new ResultCallback<OrderSummaryCalculation>() {
                    @Override
                    public void onSuccess(OrderSummaryCalculation successData) {
                        hideLoading();
                        bindSummary(successData);
                    }

                    @Override
                    public void onError(ApiError error) {
                        hideLoading();
                        // The retry runs the whole refresh again with the same address and branch,
                        // so arguments changed in the meantime are picked up.
                        showNetworkError(error.getCode(), error.getMessage(), () -> retry(currentAddress, branch));
                    }

                    private void retry(Address currentAddress, Branches branch) {
                        refreshOrderSummary(currentAddress, branch);
                    }

                });
    }

    protected void placeOrder(PaymentMethod paymentMethod, Checkout checkout, CheckoutGuest checkoutGuest) {
        // A null payment method counts as cash, so the order is completed directly instead of
        // opening online payment.
        boolean isCash = paymentMethod == null || paymentMethod.isCashPayment();
        // place the order that corresponds to the chosen order creation mode
        getDataManager().placeOrder(checkoutGuest != null ? checkoutGuest : checkout, !isCash, getLifecycleOwner(), new ResultCallback<OrderSuccess>() {
            @Override
            public void onSuccess(OrderSuccess successData) {
                if (isCash) {
                    completeCashOrder(successData);
                } else {
                    openOnlinePayment(successData);
                }
            }

            @Override
            public void onError(ApiError error) {
                // Only the loading flag is cleared on failure; no retry is offered, unlike the
                // summary refresh.
                loading.set(false);
                showMessage(error.getMessage());
            }
        });
    }

    /**
     * Zero amounts become an empty string for VAT, discount and loyalty discount, but the
     * free-shipping label for shipping. For example, shipping 0 and VAT 5 give the free-shipping
     * text and a formatted 5. Subtotal and totals are always formatted, even when zero.
     */
    protected void bindSummary(OrderSummaryCalculation successData) {
        subtotalPrice = successData.getSubtotalPrice();
        totalPrice = successData.getTotalPrice();
        shippingText.set(successData.getShippingRate() == 0 ? getString(R.string.free_shipping) : AppUtils.formatPriceDefaultCurrency(successData.getShippingRate()));
        vatText.set(successData.getVat() == 0 ? "" : AppUtils.formatPriceDefaultCurrency(successData.getVat()));
        discountText.set(successData.getDiscount() == 0 ? "" : AppUtils.formatPriceDefaultCurrency(successData.getDiscount()));
        loyaltyDiscountText.set(successData.getLoyaltyDiscount() == 0 ? "" : AppUtils.formatPriceDefaultCurrency(successData.getLoyaltyDiscount()));
        subtotalText.set(AppUtils.formatPriceDefaultCurrency(subtotalPrice));
        totalText.set(AppUtils.formatPriceDefaultCurrency(totalPrice));
        totalAfterLoyaltyText.set(AppUtils.formatPriceDefaultCurrency(successData.getTotalPriceAfterLoyalty()));
    }

    /**
     * The payment URL from the placed order and the subclass's Order travel in the bundle. Request
     * code 102 ties the returned result back to onActivityResultData.
     */
    protected void openOnlinePayment(OrderSuccess successData) {
        loading.set(false);
        Bundle webPaymentBundle = new Bundle();
        webPaymentBundle.putString("WEB_URL", successData.getPaymentUrl());
        webPaymentBundle.putSerializable("order", getOrder());
        navigateWithBundleAndRequest(ScreenRoute.ORDER_SUMMARY_ONLINE_PAYMENT, 102, webPaymentBundle);
    }

    /**
     * Shared by cash orders and successful online payments; in the online case successData may be
     * null. The cart is tracked first, then success is shown, then search history is cleared.
     */
    protected void completeCashOrder(OrderSuccess successData) {
        // send event when success payments.
        trackCompletePurchase();
        showOrderSuccess(successData);
        getDataManager().clearSearchHistory();
    }

    /**
     * Stored with putSerializable for the online payment screen, so the returned Order must be
     * serializable.
     */
    protected abstract Order getOrder();

    /**
     * May receive null when an online payment result carried no order id.
     */
    protected abstract void showOrderSuccess(OrderSuccess successData);

}
