/*
 * Hosts the category details screen as an activity: it gives the base binding activity the
 * category details layout, the CategoryDetailsViewModel class to create and the status bar colour,
 * then hands itself to the view model through setModel once it is bound.
 */
package com.valnelio.retailakbase.ui.view.category_details;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CategoryDetailsBinding;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class CategoryDetailsActivity extends BaseBindingActivity<CategoryDetailsBinding, CategoryDetailsViewModel> {

    @Override
    protected boolean hasToolbar() {
        // The toolbar is shown only when the enable_category_details_toolbar boolean resource is
        // true, the same flag the view model reads into toolbarEnabled.
        return BaseApplication.getBooleanResource(R.bool.enable_category_details_toolbar);
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.colorPrimaryDark;
    }

    @Override
    protected void bindViewModel(CategoryDetailsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    protected Class<CategoryDetailsViewModel> getViewModelClass() {
        return CategoryDetailsViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.category_details_layout;
    }
}
