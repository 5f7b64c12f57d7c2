/*
 * Hosts the checkout information screen as an activity on the base binding activity. It supplies
 * the check_out layout, a checkout shimmer placeholder, the check_out string as toolbar title, a
 * span count of one with a split layout, and CheckOutInfoViewModel, which receives this activity
 * through setModel once bound.
 */
package com.valnelio.retailakbase.ui.view.checkout.check_out_info;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CheckOutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class CheckOutActivity extends BaseBindingActivity<CheckOutBinding, CheckOutInfoViewModel> {

    @Override
    protected int getShimmerLayout() {
        return R.layout.shimmer_checkout_info_layout;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected void bindViewModel(CheckOutInfoViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    protected Class<CheckOutInfoViewModel> getViewModelClass() {
        return CheckOutInfoViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_out_layout;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.check_out);
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }
}
