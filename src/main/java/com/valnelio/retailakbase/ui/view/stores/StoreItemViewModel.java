/*
 * Row model for one store. It copies the name, description and phone into observable text fields
 * and takes the header and sub-header colors from the theme when it is built. The Store itself is
 * kept for the click handler through getStore.
 */
package com.valnelio.retailakbase.ui.view.stores;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.food.Store;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class StoreItemViewModel extends BaseItemViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> details = new ObservableField<>("");
    public String titleTextColor;
    public String textColor;

    private final Store store;

    public StoreItemViewModel(Store store, ThemeColors themeColors) {
        super(themeColors);
        this.store = store;
        // Colors are read once here, so a later theme change does not reach rows that already
        // exist.
        titleTextColor = themeColors.headerTextColor.get();
        textColor = themeColors.subHeaderTextColor.get();
        title.set(store.getName());
        subtitle.set(store.getDescription());
        details.set(store.getPhone());
    }

    public Store getStore() {
        return store;
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_item_layout;
    }
}
