package com.valnelio.retailakbase.ui.base.banner;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

/**
 * @desc View model for banner item
 */

public class BannerItemViewModel extends BaseItemViewModel {

    public ObservableField<String> title;

    private BannerStyle style;

    public enum BannerStyle {
        SELECTOR, SWIPE
    }

    /**
     * The style fixes which row layout getLayoutId returns, and it cannot change after
     * construction.
     */
    public BannerItemViewModel(String title, BannerStyle style) {
        this.title = new ObservableField<>("");
        this.title.set(title);
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        // Style must not be null, because switching on a null enum throws NullPointerException.
        switch (style) {
            case SELECTOR:
                return R.layout.banner_item_selector;
            case SWIPE:
                return R.layout.banner_item_swipe;
            default:
                return R.layout.banner_item;
        }
    }
}
