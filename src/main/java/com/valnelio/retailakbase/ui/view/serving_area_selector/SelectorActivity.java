/*
 * Hosts the serving-area selector as a full activity with a toolbar titled from the serving-area
 * string. It inflates the selector layout, creates a ServingAreaViewModel and hands itself to that
 * view model as its model in bindViewModel. It reports itself as not connected and not split.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SelectorLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class SelectorActivity extends BaseBindingActivity<SelectorLayoutBinding, ServingAreaViewModel> {

    @Override
    protected void bindViewModel(ServingAreaViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.selector_layout;
    }

    @Override
    protected Class<ServingAreaViewModel> getViewModelClass() {
        return ServingAreaViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.serving_area_title);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isSplitLayout() {
        return false;
    }
}
