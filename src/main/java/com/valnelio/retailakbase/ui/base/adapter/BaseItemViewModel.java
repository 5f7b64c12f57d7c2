package com.valnelio.retailakbase.ui.base.adapter;

import androidx.annotation.LayoutRes;

import com.valnelio.retailakbase.appconfig.ThemeColors;

/**
 * Row model of the list adapters. The layout id doubles as the view type, and the row layout
 * gets this model as its viewModel variable.
 */
public abstract class BaseItemViewModel {

    /**
     * Null when the row was built without theme colors.
     */
    public ThemeColors themeColors;

    public BaseItemViewModel() {
    }

    public BaseItemViewModel(ThemeColors themeColors) {
        this.themeColors = themeColors;
    }

    @LayoutRes
    public abstract int getLayoutId();
}
