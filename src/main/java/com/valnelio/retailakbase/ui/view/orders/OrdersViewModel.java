/*
 * Loads the user's orders once on initialize, wraps each in an OrderItem inside the list the
 * adapter shares, and reports the count through postMessage. A row tap passes the tapped order's
 * id in a Bundle to the order-details route. The empty-state button goes to the app's default
 * view.
 */
package com.valnelio.retailakbase.ui.view.orders;

import android.os.Bundle;

import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptor;

public class OrdersViewModel extends BaseViewModel<Object> implements ViewEventListener {

    /**
     * Shared with the adapter; it is only refilled in place, inside onSuccess.
     */
    private final ArrayList<OrderItem> orders = new ArrayList<>();
    public ItemAdapter<OrderItem> adapter = new ItemAdapter<>(orders, this);

    public OrdersViewModel(Class modelClass) {
        super(modelClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        loadOrders();
    }

    private void loadOrders() {
        // Each callback calls hideLoading, so the indicator ends on both success and error.
        showLoading();
        getDataManager().fetchOrders(getLifecycleOwner(), new ResultCallback<List<Order>>() {
            @Override
            public void onSuccess(List<Order> result) {
                hideLoading();
                // Clearing before adding makes a reload replace the rows instead of appending to
                // them.
                orders.clear();
                for (Order order : result) {
                    orders.add(new OrderItem(order, themeManager));
                }
                // The count is posted before the adapter refresh; an empty result posts 0.
                postMessage(orders.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
            }
        });
    }

    @Override
    public void onItemClick(int position, int id) {
        Bundle bundle = new Bundle();
        // The id is stored as an int under the key returned by StringDecryptor.decrypt.
        bundle.putInt(StringDecryptor.decrypt(-58974503696552L), orders.get(position).getOrder().getOrderId());
        navigateWithBundle(ScreenRoute.ORDERS_DETAILS, bundle);
    }

    public void onEmptyViewClick() {
        navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
    }
}
