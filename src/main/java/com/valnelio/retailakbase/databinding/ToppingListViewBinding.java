/*
 * Abstract binding base that stores the layout's single ExpandableListView and declares a bindable
 * adapter of topping groups; applying the adapter to the list is left to a concrete subclass.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.ui.base.adapter.ExpandableItemAdapter;
import com.valnelio.retailakbase.variant.state.ToppingListState;

/**
 * Base of the toppings list (product_details_toppings_layout): one ExpandableListView.
 */
public abstract class ToppingListViewBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView toppingList;
    /**
     * The adapter expands groups and handles child taps only after its attachTo has been given
     * this list view.
     */
    @Bindable
    protected ExpandableItemAdapter<ToppingListState<Toppings>> mToppings;

    protected ToppingListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ExpandableListView toppingList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toppingList = toppingList;
    }
}
