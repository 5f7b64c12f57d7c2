/*
 * Shows the full category list as a standalone split-layout activity backed by
 * CategoriesListViewModel. It supplies layout, title, shimmer and empty state, and registers
 * itself as the view model's model.
 */
package com.valnelio.retailakbase.ui.view.categories;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CategoriesLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

public class CategoriesActivity extends BaseBindingActivity<CategoriesLayoutBinding, CategoriesListViewModel> {

    @Override
    public int getLayoutId() {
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
    public int getShimmerLayout() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void bindViewModel(CategoriesListViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }
}
