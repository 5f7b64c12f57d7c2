/*
 * Activity host for product search. It implements SearchScreen so that SearchViewModel can focus
 * the search box and hide the keyboard. It gives the shared binding base the root view, loading
 * stub and empty stub from the search layout, together with the empty-search art and the title.
 * The screen shows no toolbar.
 */
package com.valnelio.retailakbase.ui.view.search;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SearchBinding;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.binding.AppUtils;

public class SearchActivity extends BaseBindingActivity<SearchBinding, SearchViewModel> implements SearchScreen {
    @Override
    public void requestSearchFocus() {
        // This only requests focus. Unlike SearchFragment, it does not open the keyboard itself.
        getBinding().searchEditText.requestFocus();
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_empty_search, R.string.empty_search_title,
                R.string.empty_search_Desc);
    }

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_product_layout;
    }

    @Override
    protected void bindViewModel(SearchViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    protected View getRootView() {
        // These getters point the base class at the search layout's own root, loading and empty
        // views.
        return getBinding().rootView;
    }

    @Override
    protected ViewStubProxy getLoadingStub() {
        return getBinding().loadingStub;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_layout;
    }

    @Override
    protected ViewStubProxy getEmptyStub() {
        return getBinding().emptyStub;
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.search_results);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void hideKeyboard() {
        // The keyboard is hidden through the activity itself, while the fragment passes its host
        // activity.
        AppUtils.hideKeyboard(this);
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

}
