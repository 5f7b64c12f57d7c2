/*
 * Fragment counterpart of the checkout information screen: it uses the same layout, toolbar title,
 * shimmer placeholder and CheckOutInfoViewModel as the activity. It hands itself to the view model
 * when BaseFragment reports the view model ready, and returns true from shouldObserveLoading.
 */
package com.valnelio.retailakbase.ui.view.checkout.check_out_info;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CheckOutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class CheckOutFragment extends BaseFragment<CheckOutBinding, CheckOutInfoViewModel> {

    @Override
    protected Class<CheckOutInfoViewModel> getViewModelClass() {
        return CheckOutInfoViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.check_out_layout;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.check_out);
    }

    @Override
    protected int getShimmerLayoutRes() {
        return R.layout.shimmer_checkout_info_layout;
    }

    @Override
    protected void onViewModelReady(CheckOutInfoViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }
}
