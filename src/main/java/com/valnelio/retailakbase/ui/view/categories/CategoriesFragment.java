/*
 * Fragment form of the full category list, backed by CategoriesListViewModel. It supplies layout,
 * title, shimmer, empty state and search menu id, and it registers itself with the view model once
 * it is ready. It also opts in to back navigation and to observing the loading state.
 */
package com.valnelio.retailakbase.ui.view.categories;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CategoriesLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

public class CategoriesFragment extends BaseFragment<CategoriesLayoutBinding, CategoriesListViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.categories_layout;
    }

    @Override
    protected Class<CategoriesListViewModel> getViewModelClass() {
        return CategoriesListViewModel.class;
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_empty_categories, R.string.empty_categories_title, R.string.empty_categories_Desc);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.categories_title);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void onViewModelReady(CategoriesListViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getMenuId() {
        return R.id.action_category_search;
    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }

    @Override
    public boolean canNavigateBack() {
        return true;
    }
}
