/*
 * Lists the products of the autoship found in the screen arguments. initialize rebuilds the row
 * list from the autoship's products, posts the row count and then tells the adapter the data
 * changed. A missing autoship or an empty product list leaves zero rows.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_items;

import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;

import app.strings.StringDecryptor;

public class AutoshipItemsViewModel extends BaseViewModel<Object> {

    /**
     * The adapter is built on this same list, so rows change by editing it and then notifying the
     * adapter.
     */
    private final ArrayList<AutoshipProductItemViewModel> products = new ArrayList<>();
    public ItemAdapter<AutoshipProductItemViewModel> adapter = new ItemAdapter<>(products, null);

    public AutoshipItemsViewModel(Class modelClass) {
        super(modelClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        Autoship autoship = (Autoship) getArguments().getSerializable(StringDecryptor.decrypt(-53872082548904L));
        // Cleared first so that a repeated initialize does not append the products a second time.
        products.clear();
        if (autoship != null && !AppUtils.isListEmpty(autoship.getProducts())) {
            for (CartProduct product : autoship.getProducts()) {
                products.add(new AutoshipProductItemViewModel(product, themeManager));
            }
        }
        // Posted after the list is rebuilt, so the count matches the rows the adapter is about to
        // show.
        postMessage(products.size());
        adapter.notifyDataSetChanged();
    }
}
