/*
 * Supplies the layout, toolbar title and view model class to the base fragment, and registers
 * itself as the model once the view model is ready. Returning true from shouldObserveLoading lets
 * the base fragment follow the loading state that the view model turns on and off around its
 * fetch.
 */
package com.valnelio.retailakbase.ui.view.profile.loyalty_program;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.LoyaltyProgramsBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class LoyaltyProgramsFragment extends BaseFragment<LoyaltyProgramsBinding, LoyaltyProgramViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.loyalty_programs_layout;
    }

    @Override
    protected Class<LoyaltyProgramViewModel> getViewModelClass() {
        return LoyaltyProgramViewModel.class;
    }

    @Override
    protected void onViewModelReady(LoyaltyProgramViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_rewards);
    }


    @Override
    public boolean shouldObserveLoading() {
        return true;
    }
}
