/*
 * Item model for one slider indicator, holding whether it marks the current page and the slider
 * type that picks its row layout.
 */
package com.valnelio.retailakbase.ui.base.slider;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class IndicatorItemViewModel extends BaseItemViewModel {

    /**
     * SliderViewModel moves this flag from the previous page's indicator to the new one whenever a
     * page is selected.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableInt indicatorType = new ObservableInt(-1);

    public IndicatorItemViewModel(final boolean selected, final int indicatorType) {
        this.selected.set(selected);
        this.indicatorType.set(indicatorType);
    }

    @Override
    public int getLayoutId() {
        // Type 1 gets the start-aligned layout and types 8 and 10 the centered one; type 3, the
        // default -1 and every other value fall through to the bottom layout.
        if(this.indicatorType.get() == 1)
            return R.layout.slider_view_start_indicator_item_layout;
        else if(this.indicatorType.get() == 3)
            return R.layout.bottom_indicator_item_layout;
        else if(this.indicatorType.get() == 8 || this.indicatorType.get() == 10)
            return R.layout.slider_view_center_indicator_item_layout;
        else
            return R.layout.bottom_indicator_item_layout;
    }
}
