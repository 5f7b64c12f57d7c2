/*
 * Backs the order-return screen. initialize reads the serialized Order from the ORDER argument and
 * wraps each of its products in a BasketItemViewModel row. onItemClick keeps each row's quantity
 * between one and the ordered count, or toggles the row's selection. onSubmitClick gathers the
 * checked rows into a ReturnRequest together with the typed reason and closes with RESULT_OK once
 * it succeeds. The adapter holds the returnItems list itself, so the list is cleared and refilled
 * in place rather than replaced.
 */
package com.valnelio.retailakbase.ui.view.order_return;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.ReturnRequest;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.basket.BasketItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnViewModel extends BaseViewModel<Object> implements ViewEventListener {

    /**
     * Bound return reason; it starts as an empty string, which is what gets sent if nothing is
     * typed.
     */
    public ObservableField<String> reason = new ObservableField<>("");
    private final ArrayList<BasketItemViewModel> returnItems = new ArrayList<>();
    /**
     * The adapter wraps returnItems directly, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    public ItemAdapter<BasketItemViewModel> adapter = new ItemAdapter<>(returnItems, this);

    private Order order;

    public OrderReturnViewModel(Class modelClass) {
        super(modelClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        order = (Order) getArguments().getSerializable("ORDER");
        // Clearing first keeps a repeated initialize from duplicating rows.
        returnItems.clear();
        // A null order, or one without products, leaves the list empty.
        if (order != null && !AppUtils.isListEmpty(order.getProducts())) {
            for (CartProduct product : order.getProducts()) {
                returnItems.add(new BasketItemViewModel(product, true, themeManager));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, int id) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= returnItems.size()) return;
        BasketItemViewModel item = returnItems.get(position);
        int quantity = item.quantity.get();
        // Increment is capped at the ordered cart quantity: with 3 ordered and 3 already chosen, a
        // further tap changes nothing.
        if (id == R.id.iv_increment || id == R.id.cl_increment) {
            if (quantity < item.getProduct().getCartQuantity()) {
                item.quantity.set(quantity + 1);
            }
        } else if (id == R.id.iv_decrement || id == R.id.cl_decrement) {
            // Decrement never goes below 1; to return none of a product, the row is unchecked
            // instead.
            if (quantity > 1) {
                item.quantity.set(quantity - 1);
            }
        } else {
            // Any other view id in the row toggles whether the product is part of the return.
            item.setChecked(!item.checked.get());
        }
    }

    public void onSubmitClick() {
        List<CartProduct> products = new ArrayList<>();
        for (BasketItemViewModel item : returnItems) {
            if (item.checked.get()) {
                CartProduct product = item.getProduct();
                // Writes the chosen quantity into the CartProduct taken from the order, so the
                // request carries each product with its returnedQty.
                product.setReturnedQty(item.quantity.get());
                products.add(product);
            }
        }
        // Nothing checked: a hint is shown and no request is sent.
        if (products.isEmpty()) {
            showMessage(getString(R.string.select_return_items));
            return;
        }
        // loading stays set until one of the two callbacks clears it.
        loading.set(true);
        getDataManager().submitReturnRequest(new ReturnRequest(order.getOrderId(), reason.get(), products), getLifecycleOwner(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                loading.set(false);
                navigateByState(Activity.RESULT_OK, null);
            }

            @Override
            public void onError(ApiError error) {
                loading.set(false);
                showMessage(error.getMessage());
            }
        });
    }
}
