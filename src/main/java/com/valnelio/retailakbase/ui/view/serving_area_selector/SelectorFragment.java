/*
 * Fragment host for the same selector layout and ServingAreaViewModel, passing itself to the view
 * model once onViewModelReady runs. Unlike the activity it opts into the page model and turns off
 * loading observation, while also reporting itself as not connected.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SelectorLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class SelectorFragment extends BaseFragment<SelectorLayoutBinding, ServingAreaViewModel> {

    @Override
    public int getLayoutRes() {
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
    protected void onViewModelReady(ServingAreaViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected boolean usesPageModel() {
        return true;
    }

    @Override
    public boolean shouldObserveLoading() {
        return false;
    }
}
