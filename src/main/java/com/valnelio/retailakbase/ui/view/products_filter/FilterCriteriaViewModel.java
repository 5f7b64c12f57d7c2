/*
 * Wraps one filter criterion for the filter screen in one of two modes fixed at construction. A
 * RANGE criterion with exactly two items becomes a min/max model seeded from those items' ids. Any
 * other criterion becomes FilterItemViewModel rows behind an ItemAdapter, whose clicks come back
 * through FilterSelectionListener into onItemChanged and toggle ids in selectedIds. The screen's
 * view model later reads rangeMin and rangeMax, or selectedIds, to build its result.
 */
package com.valnelio.retailakbase.ui.view.products_filter;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.filter.FilterCriteria;
import com.valnelio.retailakbase.data.model.filter.FilterItem;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class FilterCriteriaViewModel extends BaseItemViewModel {

    private ArrayList<FilterItemViewModel> options;
    private FilterCriteria criteria;
    public String name;
    private final boolean isRange;
    public float rangeMin;
    public float rangeMax;
    public ObservableField<String> minText = new ObservableField<>("");
    public ObservableField<String> maxText = new ObservableField<>("");
    public ObservableFloat minValue = new ObservableFloat(0);
    public ObservableFloat maxValue = new ObservableFloat(500);
    /**
     * This view model's own list, filled with addAll from the constructor argument and changed by
     * toggleOption; getSelectedIds hands out this same list.
     */
    private final ArrayList<String> selectedIds = new ArrayList<>();
    public ItemAdapter<FilterItemViewModel> adapter;


    @Override
    public int getLayoutId() {
        // The layout follows the mode chosen in the constructor.
        return isRange ? R.layout.filter_option_range_layout : R.layout.filter_option_selection_layout;
    }

    public FilterCriteria getCriteria() {
        return criteria;
    }

    public String getName() {
        return name;
    }


    public FilterCriteriaViewModel(FilterCriteria criteria, ArrayList<String> selectedIds, ThemeColors parent) {
        super(parent);
        this.criteria = criteria;
        this.name = criteria.getName();
        this.isRange = Objects.equals(criteria.getType(), "RANGE") && criteria.getItems().size() == 2;
        // A RANGE criteria with a count other than two takes the else branch and gets options and
        // an adapter, as a selection list.
        if (isRange) {
            // The item ids must parse as floats, e.g. ids "0" and "500" give rangeMin 0 and
            // rangeMax 500; a non-numeric id throws NumberFormatException out of the constructor.
            this.rangeMin = Float.parseFloat(criteria.getItems().get(0).getId());
            this.rangeMax = Float.parseFloat(criteria.getItems().get(1).getId());
            minValue.set(rangeMin);
            maxValue.set(rangeMax);
            minText.set(AppUtils.formatPriceDefaultCurrency(rangeMin));
            maxText.set(AppUtils.formatPriceDefaultCurrency(rangeMax));
        } else {
            options = new ArrayList<>();
            if (!AppUtils.isListEmpty(selectedIds))
                this.selectedIds.addAll(selectedIds);
            for (FilterItem item : criteria.getItems()) {
                // A row starts selected when its id was among the ids passed in.
                options.add(new FilterItemViewModel(item, this.selectedIds.contains(item.getId()), parent));
            }
            this.adapter = new ItemAdapter<>(options, new FilterSelectionListener(this));
        }
    }

    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean isRange() {
        return isRange;
    }

    /**
     * Takes the current slider values and updates rangeMin, rangeMax and both labels, but leaves
     * minValue and maxValue at the bounds set in the constructor.
     */
    public void setRange(Number rangeMin, Number rangeMax) {
        this.rangeMin = rangeMin.floatValue();
        this.rangeMax = rangeMax.floatValue();
        minText.set(AppUtils.formatPriceDefaultCurrency(this.rangeMin));
        maxText.set(AppUtils.formatPriceDefaultCurrency(this.rangeMax));
    }

    private void onAdapterItemSelected(int i, int i2) {
        toggleOption(i);
    }

    private void toggleOption(int position) {
        // Positions of -1 or beyond the list are ignored. This relies on options, which only the
        // selection mode creates.
        if (position != -1 && position < options.size()) {
            FilterItem filterItem = options.get(position).getFilterItem();
            // An id already present is removed and a missing one is added; the row's own selected
            // flag is not touched here.
            if (selectedIds.contains(filterItem.getId())) {
                selectedIds.remove(filterItem.getId());
            } else {
                selectedIds.add(filterItem.getId());
            }
        }
    }

    /**
     * Called by FilterSelectionListener; the second argument passes through but is not used.
     */
    public void onItemChanged(int i, int i2) {
        onAdapterItemSelected(i, i2);
    }
}
