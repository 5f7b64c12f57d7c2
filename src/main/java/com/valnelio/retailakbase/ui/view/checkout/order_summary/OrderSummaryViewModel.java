/*
 * Drives the order-summary step of checkout. initialize first restores the checkout choices from
 * the arguments (payment method, delivery and schedule text, note, and address or branch) and
 * requests a summary. Cart updates then arrive through getCartObserver, rebuild the summary rows
 * and, after the first load, request the summary again. placeOrder builds a Checkout from the same
 * arguments. showOrderSuccess either routes to the separate success screen or switches this screen
 * to its basket-shown state. Each summary bind logs analytics built from getOrder.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_summary;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.checkout.base.BaseCheckoutViewModel;
import com.valnelio.retailakbase.cart.summary.CartSummaryItemViewModel;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.data.model.payment.CheckoutGuest;
import com.valnelio.retailakbase.data.model.payment.OrderSummaryCalculation;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchItemViewModel;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSummaryViewModel<T> extends BaseCheckoutViewModel<T> {

    /**
     * Lets the first cart delivery pass without a summary refresh, because loadCheckoutState
     * already requested one during initialize.
     */
    protected boolean isFirstLoad = true;
    /**
     * Set when an order succeeds while the separate success view is off. From then on, back
     * actions go home and handleBack stops placing orders.
     */
    public ObservableBoolean isBasketShown = new ObservableBoolean(false);
    public ObservableField<String> paymentMethodName = new ObservableField<>(StringDecryptor.decrypt(-59124827551912L));
    public ObservableField<String> orderNote = new ObservableField<>(StringDecryptor.decrypt(-59129122519208L));
    public ObservableBoolean isAddressSelected = new ObservableBoolean(false);
    public ObservableField<String> deliveryTimeText = new ObservableField<>(StringDecryptor.decrypt(-59133417486504L));
    public ObservableBoolean isBranchSelected = new ObservableBoolean(false);
    /**
     * Read from the arguments in applyBranch. The express path of placeOrder formats it as an ISO
     * date.
     */
    protected Date scheduledDate;
    public ObservableField<String> scheduleDateText = new ObservableField<>(StringDecryptor.decrypt(-59137712453800L));
    public BranchItemViewModel branchPicker = new BranchItemViewModel();
    public ObservableBoolean isExpressCheckout = new ObservableBoolean(false);

    protected ArrayList<CartSummaryItemViewModel> cartItems = new ArrayList<>();
    public ItemAdapter<CartSummaryItemViewModel> cartAdapter = new ItemAdapter<>(cartItems, OrderSummaryListener.INSTANCE);
    public AddressItemViewModel addressSelector = new AddressItemViewModel(BaseApplication.getBooleanResource(R.bool.enable_address_icon_summary), themeManager);

    public OrderSummaryViewModel(Class clazz) {
        super(clazz);
    }

    private void onCartItemsLoaded(List<CartItemProduct> values) {
        // An update that isListEmpty reports as empty is ignored, so the previous rows and summary
        // stay in place.
        if (AppUtils.isListEmpty(values)) {
            return;
        }
        cartItems.clear();
        for (CartItemProduct item : values) {
            cartItems.add(new CartSummaryItemViewModel(item));
        }
        cartAdapter.notifyDataSetChanged();
        // The first non-empty update only fills the rows. Later updates re-request the summary for
        // whichever of address or branch is flagged, and with neither flagged nothing is
        // refreshed.
        if (isFirstLoad) {
            isFirstLoad = false;
        } else {
            if (isAddressSelected.get()) {
                refreshOrderSummary(addressSelector.getAddress(),null);
            } else if (isBranchSelected.get()) {
                refreshOrderSummary(null, branchPicker.getBranch());
            }
        }
    }

    /**
     * Sends the order's currency, subtotal, VAT, shipping rate and promo code as one event through
     * logFirebaseEvent.
     */
    private void trackOrderAnalytics(Order order) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-61096217540776L), AppPreferences.getInstance().getCurrency());
        bundle.putDouble(StringDecryptor.decrypt(-61134872246440L), order.getSubtotalPrice());
        bundle.putDouble(StringDecryptor.decrypt(-61160642050216L), order.getVat());
        bundle.putDouble(StringDecryptor.decrypt(-61177821919400L), order.getShippingRate());
        bundle.putString(StringDecryptor.decrypt(-61216476625064L), order.getPromoCode());
        logFirebaseEvent(StringDecryptor.decrypt(-61246541396136L), bundle);
    }
    @Override
    protected Observer<List<CartItemProduct>> getCartObserver() {
        return t -> onCartItemsLoaded(t);
    }

    @Override
    public void initialize() {
        // Runs before the base initialization, so the selection flags and the first summary
        // request are in place first.
        loadCheckoutState();
        super.initialize();
    }

    @Override
    public void navigateBack() {
        // After the base back navigation, a screen already in the basket-shown state also opens
        // the basket through its navigation action.
        super.navigateBack();
        if (isBasketShown.get()) {
            openFragment(R.id.action_orderSummary_basket, null);
        }
    }

    /**
     * Builds a new Order from current state on each call. It uses the cart rows as products, the
     * selected address, the payment method name and promo code from the arguments, and the
     * inherited subtotal and total. The order id is added only in showOrderSuccess.
     */
    @Override
    protected Order getOrder() {
        Order order = new Order();
        List products = new ArrayList<>();
        for (CartSummaryItemViewModel item : cartItems) {
            products.add(item.cartProduct.get());
        }
        order.setProducts(products);
        order.setAddress(addressSelector.getAddress());
        PaymentMethod paymentMethod = (PaymentMethod) getArguments().getSerializable(StringDecryptor.decrypt(-56565027043496L));
        order.setPaymentMethod(paymentMethod == null ? null : paymentMethod.getName());
        order.setPromoCode(getArguments().getString(StringDecryptor.decrypt(-54752550844584L)));
        order.setSubtotalPrice(subtotalPrice);
        order.setTotalPrice(totalPrice);
        return order;
    }

    @Override
    protected void bindSummary(OrderSummaryCalculation summary) {
        super.bindSummary(summary);
        // Every summary bind logs an event, so each refresh logs again.
        trackEvent(StringDecryptor.decrypt(-59764777679016L), getOrder());
    }

    @Override
    protected void showOrderSuccess(OrderSuccess order) {
        // Loading is cleared first so that handleBack accepts presses again.
        loading.set(false);
        Order iOrder = getOrder();
        if (order != null) {
            iOrder.setOrderId(order.getOrderId());
        }
        // When enabled, both the locally built Order and the server's OrderSuccess are passed on
        // under the keys the success view model reads. Otherwise this screen stays and switches to
        // its basket-shown state. A null result still yields an Order, just without an id.
        if (isFeatureEnabled(R.bool.enable_separated_success_view)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecryptor.decrypt(-60340303296680L), iOrder);
            bundle.putSerializable(StringDecryptor.decrypt(-60366073100456L), order);
            navigateWithBundle(ScreenRoute.CHECK_OUT_ORDER_SUCCESS, bundle);
        } else {
            isBasketShown.set(true);
        }
    }

    /**
     * Ignores presses while a request is loading. After success it goes home; before success it
     * places the order.
     */
    public void handleBack() {
        if (loading.get()) {
            return;
        }
        if (isBasketShown.get()) {
            navigateHome();
        } else {
            placeOrder();
        }
    }

    public void navigateHome() {
        navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
    }

    protected void applyBranch(Branches branch) {
        if (branch != null) {
            isBranchSelected.set(true);
            isAddressSelected.set(false);
            branchPicker.bind(branch, themeManager);
        }
        // loadCheckoutState calls this whether or not a branch exists, so the schedule date and
        // express flag are always read here. A missing date keeps the default schedule text.
        scheduledDate = (Date) getArguments().getSerializable(StringDecryptor.decrypt(-57024588544168L));
        if (scheduledDate != null) {
            scheduleDateText.set(AppUtils.formatLongDate(scheduledDate));
        }
        isExpressCheckout.set(getArguments().getBoolean(StringDecryptor.decrypt(-56981638871208L), false));
    }

    protected void loadCheckoutState() {
        PaymentMethod paymentMethod = (PaymentMethod) getArguments().getSerializable(StringDecryptor.decrypt(-56565027043496L));
        // Without a payment method argument, the label falls back to the cash-on-delivery string.
        paymentMethodName.set(paymentMethod == null ? getString(R.string.cash_on_delivery) : paymentMethod.getName());

        String deliveryText = StringDecryptor.decrypt(-59206431930536L);
        String scheduleText = StringDecryptor.decrypt(-59210726897832L);
        String separator = StringDecryptor.decrypt(-59215021865128L);

        // The delivery part is filled only when hasColor passes for the delivery-time setting. In
        // that case a non-empty argument wins over the fixed fallback.
        if (hasColor(SettingKey.ORDER_ENABLE_DELIVERY_TIME)) {
            if (!AppUtils.isEmptyOrNullString(getArguments().getString(StringDecryptor.decrypt(-57222157039784L)))) {
                deliveryText = getArguments().getString(StringDecryptor.decrypt(-57222157039784L));
            } else {
                deliveryText = StringDecryptor.decrypt(-59373935655080L);
            }
        }

        if (BaseApplication.getBooleanResource(R.bool.enable_checkout_schedule_order)) {
            if (!AppUtils.isEmptyOrNullString(getArguments().getString(StringDecryptor.decrypt(-56895739525288L)))) {
                scheduleText = AppUtils.formatDateLocalized(getArguments().getString(StringDecryptor.decrypt(-56895739525288L)));
            } else {
                scheduleText = StringDecryptor.decrypt(-59550029314216L);
            }
        }

        // The separator depends on whether both parts are non-empty, so a lone part is never
        // joined with the separator meant for two parts.
        if (AppUtils.isEmptyOrNullString(scheduleText) || AppUtils.isEmptyOrNullString(deliveryText)) {
            separator = StringDecryptor.decrypt(-59554324281512L);
        } else {
            separator = StringDecryptor.decrypt(-59558619248808L);
        }
        deliveryTimeText.set(scheduleText + separator + deliveryText);
        // getString with a default returns the fixed default when the key is missing or maps to
        // null.
        orderNote.set(getArguments().getString(StringDecryptor.decrypt(-54877104896168L), StringDecryptor.decrypt(-59601568921768L)));
        // If both an address and a branch are passed, the address is flagged first and applyBranch
        // then clears that flag. The branch therefore wins for later refreshes, while the first
        // refresh below still receives both.
        Address address = (Address) getArguments().getSerializable(StringDecryptor.decrypt(-57299466451112L));
        if (address != null) {
            isAddressSelected.set(true);
            addressSelector.setAddress(address);
        }
        Branches pickBranch = (Branches) getArguments().getSerializable(StringDecryptor.decrypt(-57076128151720L));
        applyBranch(pickBranch);
        refreshOrderSummary(address, pickBranch);
    }

    /**
     * Reads the inputs from the arguments again, not from the observable fields. An express
     * checkout sends the scheduled date and branch id; otherwise it sends the customer id, the
     * address id and the drone point. An empty note is sent as null in both cases.
     */
    protected void placeOrder() {
        CheckoutGuest guest = (CheckoutGuest) getArguments().getSerializable(StringDecryptor.decrypt(-58218589452456L));
        // getInt returns 0 when the key is missing, so the boxed customer id is never null.
        Integer customerId = getArguments().getInt(StringDecryptor.decrypt(-59876446828712L));
        PaymentMethod paymentMethod = (PaymentMethod) getArguments().getSerializable(StringDecryptor.decrypt(-56565027043496L));
        String promo = getArguments().getString(StringDecryptor.decrypt(-54752550844584L));
        String deliveryTime = getArguments().getString(StringDecryptor.decrypt(-57222157039784L));
        String orderNote = getArguments().getString(StringDecryptor.decrypt(-54877104896168L));
        String dronePoint = getArguments().getString(StringDecryptor.decrypt(-60142734801064L));
        Checkout checkout;
        if (isExpressCheckout.get()) {
            // Needs a branch bound through applyBranch, because its id is read with no null check.
            checkout = new Checkout(AppUtils.formatIsoDate(scheduledDate), Integer.valueOf(branchPicker.getBranch().getId()),
                    paymentMethod == null ? null : String.valueOf(paymentMethod.getId()),
                    promo, deliveryTime, TextUtils.isEmpty(orderNote) ? null : orderNote);
        } else {
            // Needs an address from the arguments, because its id is read with no null check.
            checkout = new Checkout(customerId, addressSelector.getAddress().getId().intValue(),
                    paymentMethod == null ? null : String.valueOf(paymentMethod.getId()),
                    promo, deliveryTime, TextUtils.isEmpty(orderNote) ? null : orderNote, dronePoint);
        }
        placeOrder(paymentMethod, checkout, guest);
    }

    /**
     * Logs the named event with the product count and list text (only when products is non-null),
     * subtotal, payment method name, total and promo code. It then also sends the order event
     * through trackOrderAnalytics.
     */
    protected void trackEvent(String eventName, Order order) {
        Map<String, Object> params = new HashMap<>();
        if (order.getProducts() != null) {
            params.put(StringDecryptor.decrypt(-60829929568424L), order.getProducts().size());
            params.put(StringDecryptor.decrypt(-60872879241384L), order.getProducts().toString());
        }
        params.put(StringDecryptor.decrypt(-60920123881640L), order.getSubtotalPrice());
        params.put(StringDecryptor.decrypt(-60967368521896L), order.getPaymentMethod());
        params.put(StringDecryptor.decrypt(-61010318194856L), order.getTotalPrice());
        params.put(StringDecryptor.decrypt(-61066152769704L), order.getPromoCode());
        logEventWithParams(eventName, params);
        trackOrderAnalytics(order);
    }

}
