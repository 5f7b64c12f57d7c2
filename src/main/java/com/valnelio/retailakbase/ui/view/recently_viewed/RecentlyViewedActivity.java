/*
 * Activity host for the recently viewed screen. It tells the shared binding base which layout,
 * view model class, shimmer placeholder and empty-state art to use, and it hands itself to the
 * view model as its model. Loading the data is left to RecentlyViewedViewModel.
 */
package com.valnelio.retailakbase.ui.view.recently_viewed;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.RecentlyViewedBinding;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class RecentlyViewedActivity extends BaseBindingActivity<RecentlyViewedBinding, RecentlyViewedViewModel> {
    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_empty_list, R.string.oops, R.string.empty_default_txt);
    }

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_product_layout;
    }

    @Override
    protected void bindViewModel(RecentlyViewedViewModel viewModel) {
        // The view model gets this activity as its model. The same view model class also serves
        // RecentlyViewedFragment.
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recently_viewed_layout;
    }

    @Override
    protected Class<RecentlyViewedViewModel> getViewModelClass() {
        return RecentlyViewedViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.recently_viewed);
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

}
