/*
 * Shows the concerns list inside a fragment, using the same concerns_layout and ConcernsViewModel
 * as the activity. The base fragment creates the view model and passes it to onViewModelReady so
 * setModel can link it to this fragment. The fragment also asks the base to observe the loading
 * state.
 */
package com.valnelio.retailakbase.ui.view.concerns;

import android.os.Bundle;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ConcernsBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class ConcernsFragment extends BaseFragment<ConcernsBinding, ConcernsViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.concerns_layout;
    }

    @Override
    protected Class<ConcernsViewModel> getViewModelClass() {
        return ConcernsViewModel.class;
    }

    @Override
    public void onArgumentsReady(Bundle extras) {
        // No extras are consumed here in any case; the view model reads the sub-concerns extra
        // itself through getArguments.
        if (extras == null) return;
        if (extras.size() == 0) return;

    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.Concerns);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void onViewModelReady(ConcernsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getMenuId() {
        return R.id.action_brands_search;
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }

    @Override
    public boolean canNavigateBack() {
        return false;
    }
}
