/*
 * Fragment host for the recently viewed screen, with the same layout, shimmer and view model as
 * RecentlyViewedActivity. It passes itself to the view model once that is ready and opts in to the
 * base fragment's loading observation.
 */
package com.valnelio.retailakbase.ui.view.recently_viewed;

import android.os.Bundle;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.RecentlyViewedBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class RecentlyViewedFragment extends BaseFragment<RecentlyViewedBinding, RecentlyViewedViewModel> {
    @Override
    public int getLayoutRes() {
        return R.layout.recently_viewed_layout;
    }

    @Override
    protected Class<RecentlyViewedViewModel> getViewModelClass() {
        return RecentlyViewedViewModel.class;
    }

    @Override
    public void onArgumentsReady(Bundle bundle) {
        if (bundle != null && bundle.size() == 0) {
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.recently_viewed);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_product_layout;
    }

    @Override
    protected void onViewModelReady(RecentlyViewedViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }


}
