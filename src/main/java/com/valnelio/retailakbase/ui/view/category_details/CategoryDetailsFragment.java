/*
 * Shows the category details layout and view model as a fragment, the same pair the activity uses:
 * it names a search menu entry, returns false from usesPageModel, and passes itself to the view
 * model through setModel when the base fragment reports the view model ready.
 */
package com.valnelio.retailakbase.ui.view.category_details;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CategoryDetailsBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class CategoryDetailsFragment extends BaseFragment<CategoryDetailsBinding, CategoryDetailsViewModel> {


    @Override
    public int getMenuId() {
        return R.id.action_categoryDetails_search;
    }

    @Override
    protected boolean usesPageModel() {
        return false;
    }

    @Override
    protected void onViewModelReady(CategoryDetailsViewModel viewModel) {
        viewModel.setModel(this);
    }


    @Override
    protected Class<CategoryDetailsViewModel> getViewModelClass() {
        return CategoryDetailsViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.category_details_layout;
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.colorPrimaryDark;
    }
}
