/*
 * Fragment form of AutoshipsActivity, showing the same list, empty state, shimmer layout and title
 * with AutoshipsViewModel. It passes itself to the view model in onViewModelReady and asks the
 * base fragment to observe loading.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_list;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AutoshipListBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

public
class AutoshipsFragment extends BaseFragment<AutoshipListBinding, AutoshipsViewModel> {
    /**
     * Delegates so the create request uses request code 110, whose successful result makes the
     * view model reload the list.
     */
    private void openCreateAutoship() {
        getViewModel().openCreateAutoship();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.autoships_layout;
    }

    @Override
    protected Class<AutoshipsViewModel> getViewModelClass() {
        return AutoshipsViewModel.class;
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_autoship, R.string.empty_autoships_title,
                R.string.empty_autoships_Desc, R.string.add_autoship, this::openCreateAutoship);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_autoships);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_order_layout;
    }

    @Override
    protected void onViewModelReady(AutoshipsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }
}
