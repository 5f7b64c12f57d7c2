/*
 * Hosts the autoship details screen. The base activity is given the autoship_details_layout id and
 * the AutoshipDetailsViewModel class. bindViewModel sets this activity as that view model's model,
 * and the toolbar title comes from the my_autoship string.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_details;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AutoshipDetailsLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * One autoship: its schedule, start/stop, delete and a link to its items.
 */
public class AutoshipDetailsActivity extends BaseBindingActivity<AutoshipDetailsLayoutBinding, AutoshipDetailsViewModel> {

    @Override
    protected void bindViewModel(AutoshipDetailsViewModel viewModel) {
        // The view model is passed in by the base activity; this only links it back to the
        // activity.
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoship_details_layout;
    }

    @Override
    protected Class<AutoshipDetailsViewModel> getViewModelClass() {
        return AutoshipDetailsViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_autoship);
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
