/*
 * Hosts the concerns list as a full activity. The base activity inflates concerns_layout, creates
 * a ConcernsViewModel and passes it to bindViewModel so setModel can link it to this screen. It
 * supplies shimmer_category_layout as the shimmer layout, and it reports a split layout and no
 * back navigation to the base class.
 */
package com.valnelio.retailakbase.ui.view.concerns;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ConcernsBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ConcernsActivity extends BaseBindingActivity<ConcernsBinding, ConcernsViewModel> {

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void bindViewModel(ConcernsViewModel viewModel) {
        viewModel.setModel(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.concerns_layout;
    }

    @Override
    protected Class<ConcernsViewModel> getViewModelClass() {
        return ConcernsViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.Concerns);
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

    @Override
    public boolean canNavigateBack() {
        return false;
    }

}
