/*
 * Hosts the brands screen as a standalone activity. It inflates brands_layout, obtains a
 * BrandsViewModel of the returned class and hands the activity to it through setModel. The view
 * model then drives the list and category tabs.
 */
package com.valnelio.retailakbase.ui.view.brand;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.BrandsLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class BrandsActivity extends BaseBindingActivity<BrandsLayoutBinding, BrandsViewModel> {

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void bindViewModel(BrandsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.brands_layout;
    }

    @Override
    protected Class<BrandsViewModel> getViewModelClass() {
        return BrandsViewModel.class;
    }

    @Override
    public boolean canNavigateBack() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.brands);
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }
}
