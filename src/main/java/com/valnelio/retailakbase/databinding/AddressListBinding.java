/*
 * Holds the views of the saved-address list and the AddressListViewModel they bind to: a
 * swipe-to-refresh container around the RecyclerView of rows, plus the add and select buttons.
 * AddressListLayoutBinding supplies these views and implements setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.ui.view.addresses.AddressListViewModel;

/**
 * Base of the saved-address list layout (address_list_layout).
 */
public abstract class AddressListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button selectButton;

    @Bindable
    protected AddressListViewModel mViewModel;

    protected AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, Button addButton,
            Button selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.selectButton = selectButton;
    }

    /**
     * Implementations store the view model and request a rebind; click handling reads whichever
     * view model is set at the moment of the click.
     */
    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);
}
