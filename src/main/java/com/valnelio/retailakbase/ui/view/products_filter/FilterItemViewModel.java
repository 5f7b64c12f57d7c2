/*
 * Row model for one selectable filter option: it keeps the FilterItem so its id can be read back,
 * and exposes the title and a selected flag for binding, while the owning FilterCriteriaViewModel
 * tracks selected ids on its own.
 */
package com.valnelio.retailakbase.ui.view.products_filter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.filter.FilterItem;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class FilterItemViewModel extends BaseItemViewModel {


    public ObservableBoolean selected = new ObservableBoolean(false);
    public ThemeColors parent;
    public ObservableField<String> title = new ObservableField<>("");
    private FilterItem item;

    @Override
    public int getLayoutId() {
        return R.layout.item_filter_layout;
    }

    public FilterItem getFilterItem() {
        return item;
    }

    public FilterItemViewModel(FilterItem filterItem, boolean selected, ThemeColors parent) {
        super(parent);
        this.item = filterItem;
        this.title.set(filterItem.getTitle());
        this.selected.set(selected);
    }

    public void setSelected(boolean selected) {
        // An equal value returns before set, so bound views get no update for it.
        if (selected == this.selected.get())
            return;
        this.selected.set(selected);
    }
}
