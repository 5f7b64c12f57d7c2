/*
 * Hosts the autoship list as a full activity with AutoshipsViewModel, the autoships layout and an
 * order-style shimmer. The empty state's add button goes to the view model's openCreateAutoship.
 * In bindViewModel the activity passes itself to the view model through setModel.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_list;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AutoshipListBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

public class AutoshipsActivity extends BaseBindingActivity<AutoshipListBinding, AutoshipsViewModel> {
    /**
     * Bound as the empty-state action. The view model starts the create screen with request code
     * 110 and handles its result, so the activity adds no result logic of its own.
     */
    private void openCreateAutoship() {
        getViewModel().openCreateAutoship();
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(
                R.drawable.ic_autoship,
                R.string.empty_autoships_title,
                R.string.empty_autoships_Desc,
                R.string.add_autoship, this::openCreateAutoship
        );
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_order_layout;
    }

    @Override
    protected void bindViewModel(AutoshipsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoships_layout;
    }

    @Override
    protected Class<AutoshipsViewModel> getViewModelClass() {
        return AutoshipsViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_autoships);
    }
}
