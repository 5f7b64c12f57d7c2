/*
 * Drives the checkout screen: it lists payment methods with a single selection, picks a delivery
 * address on start, and places the order through the data manager. initialize fetches addresses
 * into addressSelector, and onPlaceOrder calls submitOrder, which either records a cash order at
 * once or opens an online payment screen whose result returns through onActivityResultData under
 * request 102. The address-change screen returns under request 101. The loading and orderPlaced
 * flags are shared by these paths: loading blocks repeat submits, and orderPlaced turns the
 * place-order action and back handling into navigation to the default view.
 */
package com.valnelio.retailakbase.checkout;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.data.model.payment.CheckoutGuest;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.model.payment.PaymentMethodView;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.cart.summary.CartSummaryItemViewModel;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.PaymentMethodItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static app.strings.StringDecryptor.decrypt;

/**
 * ViewModel of the checkout screen
 */
public class CheckoutViewModel extends BaseViewModel<CheckoutNavigator>
        implements ViewEventListener {

    /**
     * True once addressSelector holds an address, set either by initialize or by a request 101
     * result; openAddressChange reads it to decide whether to pass the current address id.
     */
    public ObservableBoolean hasAddress = new ObservableBoolean(false);

    public AddressItemViewModel      addressSelector;

    /**
     * Initial display texts are resolved through decrypt from numeric keys.
     */
    public ObservableField<String> titleText      = new ObservableField<>(decrypt(-68359007238312L));
    public ObservableField<String> areaText       = new ObservableField<>(decrypt(-68363302205608L));
    public ObservableField<String> itemsText      = new ObservableField<>(decrypt(-68367597172904L));
    public ObservableField<String> minOrderText   = new ObservableField<>(decrypt(-68371892140200L));
    public ObservableBoolean loading              = new ObservableBoolean(false);
    public ObservableBoolean orderPlaced          = new ObservableBoolean(false);
    public ObservableField<String> headerText     = new ObservableField<>(decrypt(-68376187107496L));
    public ObservableField<String> buttonText     = new ObservableField<>(decrypt(-68384777042088L));
    public ObservableBoolean cashPaymentSelected  = new ObservableBoolean(false);

    /**
     * Read by buildOrder to collect the ordered products.
     */
    private ArrayList<CartSummaryItemViewModel>  cartItems        = new ArrayList<>();
    private ArrayList<PaymentMethodItemViewModel> paymentMethodItems = new ArrayList<>();

    /**
     * Index into paymentMethodItems of the one item whose isSelected is true, or -1 when there are
     * no payment methods.
     */
    private int                   selectedPaymentIndex;
    private float subtotalPrice;
    private float totalPrice;

    public ItemAdapter<PaymentMethodItemViewModel> paymentMethodAdapter;

    public CheckoutViewModel(Class cls) {

        super(cls);
        this.addressSelector = new AddressItemViewModel(true, false, themeManager);
        new ObservableInt(0);
        new ObservableBoolean(true);
        new ObservableField<>(decrypt(-68380482074792L));
        new ObservableField<>(decrypt(-68389072009384L));
        new ArrayList<>();
        this.totalPrice      = 0;
        // -1 marks no selection until the payment method list is checked below.
        this.selectedPaymentIndex = -1;

        new ItemAdapter<>(cartItems, this);


        // Builds one selectable item per payment method, using the cash icon for cash methods and
        // the card icon otherwise; only index 0 starts selected, matching selectedPaymentIndex set
        // below.
        List<PaymentMethod> paymentMethods = getDataManager().getPaymentMethods();
        for (int i = 0; i < paymentMethods.size(); i++) {
            paymentMethodItems.add(new PaymentMethodItemViewModel(new PaymentMethodView(
                    paymentMethods.get(i),
                    paymentMethods.get(i).isCashPayment() ? R.drawable.ic_cash : R.drawable.ic_visa
            ), (i == 0), themeManager));
        }

        // With at least one method, the first is selected and cashPaymentSelected mirrors whether
        // it is cash.
        if (!AppUtils.isListEmpty(paymentMethods)) {
            selectedPaymentIndex = 0;
            cashPaymentSelected.set(paymentMethods.get(0).isCashPayment());
        }

        paymentMethodAdapter = new ItemAdapter<>(paymentMethodItems,
                this);

        District selectedArea = getDataManager().getSelectedDistrict();
        // With no selected district, a decrypted fallback name fills the area text instead of a
        // district name.
        String selectedAreaName = selectedArea == null ? decrypt(-68393366976680L) : selectedArea.getName();
        areaText.set(AppUtils.getFormattedStringRes(R.string.no_address_selected_area, selectedAreaName));

    }

    private void goToDefaultView() {
        navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
    }

    /**
     * Assembles the order that is tracked and passed to the payment screen: products come from
     * cartItems, the address from addressSelector, the payment method key and promo code from the
     * screen arguments, and the prices from the stored fields.
     */
    private Order buildOrder() {

        Order order = new Order();
        List products = new ArrayList<>();
        for (CartSummaryItemViewModel cartItem : cartItems) {
            products.add(cartItem.cartProduct.get());
        }
        order.setProducts(products);
        order.setAddress(addressSelector.getAddress());
        PaymentMethod method = ((PaymentMethod) getArguments().getSerializable(decrypt(-69617432656040L)));
        // A missing payment method argument leaves the order's payment method null rather than
        // failing.
        order.setPaymentMethod(method == null ? null : method.getKey());
        order.setPromoCode(getArguments().getString(decrypt(-69681857165480L)));

        order.setSubtotalPrice(subtotalPrice);
        order.setTotalPrice(totalPrice);

        return order;
    }

    private void completeCheckout() {
        getModel().proceed();
    }

    /**
     * Sends the order using the contact details and payment choice passed in the screen arguments.
     * addressSelector must already hold an address, because its id is read here.
     */
    private void submitOrder() {
        CheckoutGuest checkoutGuest = (CheckoutGuest) getArguments().getSerializable(decrypt(-68874403313832L));
        int paymentId = getArguments().getInt(decrypt(-68921647954088L));

        PaymentMethod paymentMethod = ((PaymentMethod) getArguments().getSerializable(decrypt(-68990367430824L)));
        String firstName = getArguments().getString(decrypt(-69054791940264L));
        String lastName = getArguments().getString(decrypt(-69102036580520L));
        String phoneNumber = getArguments().getString(decrypt(-69162166122664L));
        String email = getArguments().getString(decrypt(-69248065468584L));

        // An empty email is sent as null.
        Checkout checkout = new Checkout(paymentId, addressSelector.getAddress().getId(),
                paymentMethod == null ? null : paymentMethod.getKey(),
                firstName, lastName, TextUtils.isEmpty(email) ? null : email, phoneNumber) ;
        // A null or cash method is placed without online payment (false), and success marks the
        // order placed at once; other methods are placed with true and must finish on the payment
        // screen.
        if (paymentMethod == null || paymentMethod.isCashPayment()) {
            loading.set(true);

            // When the arguments carry a CheckoutGuest, it is sent instead of the Checkout built
            // above.
            getDataManager().placeOrder(checkoutGuest == null ? checkout : checkoutGuest,
                    false, getLifecycleOwner(), new ResultCallback<OrderSuccess>() {
                @Override
                public void onSuccess(OrderSuccess result) {
                    onOrderPlaced();
                }

                @Override
                public void onError(ApiError apiError) {
                    // On failure loading is cleared, so onPlaceOrder accepts another attempt.
                    loading.set(false);
                    showMessage(apiError.getErrorMessage());
                }
            });
        } else {
            loading.set(true);

            getDataManager().placeOrder(checkoutGuest == null ? checkout : checkoutGuest,
                    true, getLifecycleOwner(), new ResultCallback<OrderSuccess>() {
                @Override
                public void onSuccess(OrderSuccess result) {
                    loading.set(false);
                    Bundle bundle = new Bundle();
                    // The payment screen gets the payment URL from the result plus the built
                    // order; its outcome comes back to onActivityResultData under request 102.
                    bundle.putString(decrypt(-68298877696168L), result.getPaymentUrl());
                    bundle.putSerializable(decrypt(-68333237434536L), buildOrder());
                    navigateWithBundleAndRequest(ScreenRoute.ORDER_SUMMARY_ONLINE_PAYMENT, 102, bundle);
                }

                @Override
                public void onError(ApiError apiError) {
                    loading.set(false);
                    showMessage(apiError.getErrorMessage());
                }
            });
        }
    }

    /**
     * Ends a purchase for both cash orders and successful online payments: setting orderPlaced
     * makes later onPlaceOrder and shouldRetainState calls navigate to the default view.
     */
    private void onOrderPlaced() {
        orderPlaced.set(true);
        loading.set(false);
        trackOrderEvent(decrypt(-69273835272360L), buildOrder());
    }

    /**
     * Sends an analytics event with order details; the product count and product list are added
     * only when the order has a product list, while prices, payment method and promo code are
     * always added, even when null.
     */
    private void trackOrderEvent(String eventName, Order order) {
        Map<String, Object> params = new HashMap<>();
        if (order.getProducts() != null) {
            params.put(decrypt(-69351144683688L), order.getProducts().size());
            params.put(decrypt(-69394094356648L), order.getProducts().toString());
        }
        params.put(decrypt(-69441338996904L), order.getSubtotalPrice());
        params.put(decrypt(-69488583637160L), order.getPaymentMethod());
        params.put(decrypt(-69531533310120L), order.getTotalPrice());
        params.put(decrypt(-69587367884968L), order.getPromoCode());

        logEventWithParams(eventName, params);
    }

    @Override
    public boolean shouldRetainState() {
        if (orderPlaced.get()) {
            goToDefaultView();
            return false;
        } else {
            finishActivity();
            return false;
        }
    }

    @Override
    public void initialize() {
        super.initialize();

        // Set address
        showLoading();
        // Chooses a default delivery address from the user's saved addresses; a failed fetch or an
        // empty list leaves hasAddress false.
        getDataManager().fetchAddresses(getLifecycleOwner(), new ResultCallback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> result) {
                hideLoading();
                if (!AppUtils.isListEmpty(result)) {
                    District selectedArea = getDataManager().getSelectedDistrict();
                    int areaId = selectedArea == null ? -1 : selectedArea.getId();
                    // With a selected district and hasColor(SettingKey.ENABLE_SERVING_AREAS) true,
                    // the first address in that district is taken, so for district 7 and addresses
                    // in districts 3 and 7 the second one is used, and with no match none is set.
                    // When that check is false, the first address is taken regardless of district.
                    if (areaId != -1) {
                        for (int i = 0; i < result.size(); i++) {
                            if (hasColor(SettingKey.ENABLE_SERVING_AREAS) && areaId == result.get(i).getDistrictId()) {
                                addressSelector.setAddress(result.get(i));
                                hasAddress.set(true);
                                break;
                            } else if (!hasColor(SettingKey.ENABLE_SERVING_AREAS)) {
                                addressSelector.setAddress(result.get(i));
                                hasAddress.set(true);
                                break;
                            }
                        }
                    } else {
                        // With no selected district (id -1), the first address is used.
                        addressSelector.setAddress(result.get(0));
                        hasAddress.set(true);
                    }

                }
            }

            @Override
            public void onError(ApiError apiError) {
                hideLoading();

            }
        });

    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle args) {

        // Request 101 is the address-change screen; only an OK result carrying the address key
        // replaces the current address.
        if (requestCode == 101) {

            if (resultCode == Activity.RESULT_OK && args != null &&
                    args.containsKey(decrypt(-68539395864744L))) {

                this.addressSelector.setAddress(
                        (Address) args.getSerializable(decrypt(-68573755603112L)));
                this.hasAddress.set(true);
            }

        } else if (requestCode == 102) { // Payment

            if (resultCode == Activity.RESULT_OK) {
                onOrderPlaced();
            } else if (resultCode == -2 && args != null) {
                String error = args.getString(decrypt(-68608115341480L),
                        getString(R.string.something_went_wrong));
                openDeepLink(getString(R.string.payment_error), error);
            }

        } else {
            // Request codes other than 101 and 102 are handled by the base class.
            super.onActivityResultData(requestCode, resultCode, args);
        }
    }

    @Override
    public void onItemClick(int position, int adapterId) {

        // Tapping the already selected method changes nothing.
        if (selectedPaymentIndex == position) {
            return;
        }

        // The old item is cleared before the new one is set, so exactly one item stays selected
        // and selectedPaymentIndex points to it.
        paymentMethodItems.get(selectedPaymentIndex).isSelected.set(false);
        paymentMethodItems.get(position).isSelected.set(true);

        selectedPaymentIndex = position;
        cashPaymentSelected.set(paymentMethodItems.get(position).getPaymentMethod().isCashPayment());
    }

    /**
     * Opens the address-change screen for request 101, passing a boolean flag and, when an address
     * is already chosen, its id.
     */
    public void openAddressChange() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(decrypt(-68397661943976L), true);
        if (hasAddress.get()) {
            bundle.putInt(decrypt(-68462086453416L), addressSelector.getAddress().getId());
        }
        navigateWithBundleAndRequest(ScreenRoute.CHECK_OUT_CHANGE_ADDRESS, 101, bundle);
    }

    public void onPlaceOrder() {
        // Avoid the double order click
        if (loading.get()) {
            return;
        }

        // After a completed order the same button leads to the default view instead of submitting
        // again.
        if (orderPlaced.get()) { // Current purchase complete. So let's go to default view
            goToDefaultView();
        } else { // Submit the current order
            submitOrder();
        }
    }

    /**
     * Only shows a prompt when no address is chosen; it does not block any other action.
     */
    public void checkAddressSelected() {
        if (!this.hasAddress.get()) {
            showMessage(getString(R.string.select_address_first));
        }
    }

    public void onContinue() {
        completeCheckout();
    }

    // Completes checkout, loading the user first when signed in
    public void saveContactInfo() {
        // addressSelector must hold an address, because its id and value are read here.
        setLoadingVisible(true);
        Bundle bundle = new Bundle();
        bundle.putInt(decrypt(-68676834818216L), addressSelector.getAddress().getId());
        bundle.putSerializable(decrypt(-68724079458472L), addressSelector.getAddress());
        // When signed in, checkout proceeds only after the current user loads; a failed load shows
        // the error and does not proceed. Guests proceed at once.
        if (isLoggedIn()) {
            getDataManager().fetchCurrentUser(getLifecycleOwner(), new ResultCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    hideLoading();
                    completeCheckout();
                }
                @Override
                public void onError(ApiError apiError) {
                    hideLoading();
                    showMessage(apiError.getErrorMessage());
                }
            });
        } else {
            hideLoading();
            completeCheckout();
        }
    }

    @Override
    public void bindView(View view, int adapterId) {
        // Item view clicks are routed through dispatchClick with this view model and the adapter
        // id, which leads back to onItemClick.
        ViewClickExtensionsKt.dispatchClick(this, view, adapterId);
    }
}
