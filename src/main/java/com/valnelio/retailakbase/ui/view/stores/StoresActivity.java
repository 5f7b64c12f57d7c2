/*
 * Hosts the store list. The base activity inflates stores_layout with a StoresViewModel and uses
 * the split layout, and this activity passes itself in through setModel.
 */
package com.valnelio.retailakbase.ui.view.stores;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.StoresLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * Lists the shop's stores; a tap hands the store's coordinates to the navigator.
 */
public class StoresActivity extends BaseBindingActivity<StoresLayoutBinding, StoresViewModel> {

    @Override
    protected void bindViewModel(StoresViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stores_layout;
    }

    @Override
    protected Class<StoresViewModel> getViewModelClass() {
        return StoresViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.stores);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected boolean isSplitLayout() {
        return true;
    }
}
