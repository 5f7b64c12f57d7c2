/*
 * Fragment host for the points-history list. It inflates loyalty_history_layout with a
 * LoyaltyHistoryViewModel and passes itself in once the view model is ready. It returns true from
 * shouldObserveLoading.
 */
package com.valnelio.retailakbase.ui.view.profile.loyalty_program;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.LoyaltyHistoryLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

/**
 * The user's points history, opened from the loyalty program screen.
 */
public class LoyaltyHistoryFragment extends BaseFragment<LoyaltyHistoryLayoutBinding, LoyaltyHistoryViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.loyalty_history_layout;
    }

    @Override
    protected Class<LoyaltyHistoryViewModel> getViewModelClass() {
        return LoyaltyHistoryViewModel.class;
    }

    @Override
    protected void onViewModelReady(LoyaltyHistoryViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_points_history);
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }
}
