/*
 * Shows the categories-and-brands catalogue screen and binds it to a CategoriesPresenter, which it
 * also serves as the CategoriesView. The presenter loads categories, and after the first page
 * arrives it calls back into showHeader here. The other overrides give the base fragment its
 * layout, loading shimmer, empty state, title and search menu id.
 */
package com.valnelio.retailakbase.ui.view.catalogue.categories;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CategoriesBrandsLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

public class CategoriesFragment extends BaseFragment<CategoriesBrandsLayoutBinding, CategoriesPresenter> implements CategoriesView {

    @Override
    public boolean canNavigateBack() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.categories_brands_layout;
    }

    @Override
    protected Class<CategoriesPresenter> getViewModelClass() {
        return CategoriesPresenter.class;
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_empty_list, R.string.oops, R.string.empty_default_txt);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.our_categories);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_category_layout;
    }

    @Override
    protected void onViewModelReady(CategoriesPresenter viewModel) {
        // Must run before the first category page arrives, because the presenter's onSuccess calls
        // getModel().showHeader() and needs this fragment as its model.
        viewModel.setModel(this);
    }

    @Override
    public int getMenuId() {
        return R.id.action_categories_search;
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }

    @Override
    public void showHeader() {
        // The binding is cast to reach its header view, and the class's simple name is passed
        // along with the title and guide text.
        trackEvent(((CategoriesBrandsLayoutBinding) getBinding()).header, getString(R.string.our_categories), getString(R.string.categories_guide_desc),
                CategoriesFragment.class.getSimpleName());
    }
}
