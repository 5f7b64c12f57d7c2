/*
 * Loads one order by the id in the screen arguments and spreads it over observable fields for the
 * layout. initialize fetches the order. showOrder copies the formatted values, the delivery
 * address or the pickup branch, and the product rows into the adapter's list. The last order shown
 * is kept for the two actions. One action opens the return products screen with request code 113
 * and reloads the order when that screen ends with RESULT_OK. The other asks the data manager to
 * reorder the order and shows the outcome as a message.
 */
package com.valnelio.retailakbase.ui.view.order_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.cart.summary.CartSummaryItemViewModel;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchItemViewModel;

import java.util.ArrayList;

import app.strings.StringDecryptor;

public class OrderDetailsViewModel extends BaseViewModel<Object> {

    public ObservableField<String> orderNumber = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> deliveryTime = new ObservableField<>("");
    public ObservableField<String> pickupDate = new ObservableField<>("");
    public ObservableField<String> subTotal = new ObservableField<>("");
    public ObservableField<String> total = new ObservableField<>("");
    public ObservableInt deliveryCost = new ObservableInt(0);
    public ObservableInt discount = new ObservableInt(0);
    public ObservableField<String> discountCode = new ObservableField<>("");
    public ObservableField<String> paymentMethod = new ObservableField<>("");
    public ObservableField<String> paymentId = new ObservableField<>("");
    public ObservableField<String> cartId = new ObservableField<>("");
    public ObservableField<String> deliveryAddress = new ObservableField<>("");
    public ObservableField<String> deliveryProvider = new ObservableField<>("");
    public ObservableField<String> driverName = new ObservableField<>("");
    public ObservableField<String> driverPhone = new ObservableField<>("");
    public ObservableField<String> driverImage = new ObservableField<>("");
    public ObservableField<String> branchName = new ObservableField<>("");
    public ObservableField<String> branchAddress = new ObservableField<>("");
    public ObservableField<String> branchDistance = new ObservableField<>("");
    public ObservableField<String> branchPhoneNumbers = new ObservableField<>("");
    public ObservableLong livePosition = new ObservableLong(0);
    public ObservableBoolean isDelivery = new ObservableBoolean(false);
    public ObservableBoolean isDelivered = new ObservableBoolean(false);
    public ObservableBoolean isLoadingDriver = new ObservableBoolean(false);
    public ObservableBoolean showCancel = new ObservableBoolean(false);
    public ObservableBoolean showTealeavesMap = new ObservableBoolean(false);
    /**
     * Field initialisers run after the base constructor, so this takes the theme the base class
     * holds at that point.
     */
    public ThemeColors colors = themeManager;
    public String font;
    /**
     * Filled by showOrder only for orders that have no address but do have a branch.
     */
    public BranchItemViewModel branch = new BranchItemViewModel();

    /**
     * The list behind items; showOrder clears and refills it.
     */
    private final ArrayList<CartSummaryItemViewModel> summaryItems = new ArrayList<>();
    /**
     * Row clicks go to the single shared OrderDetailsItemListener instance.
     */
    public ItemAdapter<CartSummaryItemViewModel> items = new ItemAdapter<>(summaryItems, OrderDetailsItemListener.INSTANCE);

    /**
     * Null until the first fetch succeeds; both actions return early until then.
     */
    private Order order;

    public OrderDetailsViewModel(Class modelClass) {
        super(modelClass);
    }

    public static void onItemClick(int position, int id) {
    }

    @Override
    public void initialize() {
        super.initialize();
        loadOrder();
    }

    private int getOrderId() {
        Bundle arguments = getArguments();
        // Reads the first key and falls back to the second key's value when the first is absent;
        // with both missing, getInt gives 0.
        return arguments.getInt(StringDecryptor.decrypt(-58974503696552L),
                arguments.getInt(StringDecryptor.decrypt(-59086172846248L)));
    }

    private void loadOrder() {
        // showLoading is matched by hideLoading on both outcomes.
        showLoading();
        getDataManager().fetchOrder(getOrderId(), getLifecycleOwner(), new ResultCallback<Order>() {
            @Override
            public void onSuccess(Order result) {
                hideLoading();
                showOrder(result);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
            }
        });
    }

    private void showOrder(Order order) {
        this.order = order;
        orderNumber.set(String.valueOf(order.getOrderId()));
        date.set(AppUtils.formatDateLocalized(order.getDate()));
        subTotal.set(AppUtils.formatPriceDefaultCurrency(order.getSubtotalPrice()));
        total.set(AppUtils.formatPriceDefaultCurrency(order.getTotalPrice()));
        // The shipping rate is rounded to a whole number; for example, 12.5 becomes 13 and 12.4
        // becomes 12.
        deliveryCost.set((int) Math.round(order.getShippingRate()));
        // A null or empty promo code is shown as empty text.
        discountCode.set(AppUtils.isEmptyOrNullString(order.getPromoCode()) ? "" : order.getPromoCode());
        paymentMethod.set(order.getPaymentMethod());
        // Only the exact lowercase status "delivered" counts.
        isDelivered.set("delivered".equals(order.getStatus()));
        // The layout binds the reorder button's visibility to isLoadingDriver.
        isLoadingDriver.set(hasColor(SettingKey.ORDER_ENABLE_REORDER));
        // An address takes precedence; branch fields are set only when there is none. Values from
        // an earlier load are not cleared, so after a reload they can remain from the previous
        // order.
        if (order.getAddress() != null) {
            deliveryAddress.set(order.getAddress().toShortString());
        } else if (order.getBranch() != null) {
            branch.bind(order.getBranch(), themeManager);
            branchName.set(order.getBranch().getName());
            branchAddress.set(order.getBranch().getDescription());
        }
        // Rebuilt from scratch, so a reload after a return does not duplicate rows.
        summaryItems.clear();
        if (!AppUtils.isListEmpty(order.getProducts())) {
            for (CartProduct product : order.getProducts()) {
                summaryItems.add(new CartSummaryItemViewModel(product));
            }
        }
        // A whole-list notify, since every row has been replaced.
        items.notifyDataSetChanged();
    }

    public void onScanAndGoClicked() {
        if (order == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        // Request code 113 must match the check in onActivityResult, or the order is not reloaded
        // when the return screen closes.
        navigateWithBundleAndRequest(ScreenRoute.ORDERS_DETAILS_RETURN_PRODUCTS, 113, bundle);
    }

    public void onPrintClicked() {
        if (order == null) return;
        // Runs without the loading state; only a message reports the outcome.
        getDataManager().reorder(order.getOrderId(), getLifecycleOwner(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                showSuccessMessage(getString(R.string.products_reordered));
            }

            @Override
            public void onError(ApiError error) {
                showMessage(error.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen opened with code 113 fetches the order again,
        // and showOrder then overwrites the fields and rows.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            loadOrder();
        }
    }
}
