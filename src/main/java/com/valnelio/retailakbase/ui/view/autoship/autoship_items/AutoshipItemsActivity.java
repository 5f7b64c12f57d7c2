/*
 * Hosts the autoship items screen. The base activity is given the autoship_items_layout id and the
 * AutoshipItemsViewModel class. bindViewModel sets this activity as that view model's model, the
 * toolbar title comes from the autoship_items string, and isSplitLayout answers true to the base
 * activity.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_items;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AutoshipItemsLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * The products an autoship delivers each time.
 */
public class AutoshipItemsActivity extends BaseBindingActivity<AutoshipItemsLayoutBinding, AutoshipItemsViewModel> {

    @Override
    protected void bindViewModel(AutoshipItemsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoship_items_layout;
    }

    @Override
    protected Class<AutoshipItemsViewModel> getViewModelClass() {
        return AutoshipItemsViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.autoship_items);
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
