/*
 * Fragment host for product search, with the same layout and SearchViewModel as SearchActivity. As
 * the SearchScreen, it opens the soft keyboard on the search field when asked for focus, and when
 * hiding the keyboard it also clears the field's focus. It supplies the root view, the stubs, the
 * empty state and the shimmer layout from the binding. It also opts out of the page model and opts
 * in to loading observation.
 */
package com.valnelio.retailakbase.ui.view.search;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SearchBinding;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.binding.AppUtils;

public class SearchFragment extends BaseFragment<SearchBinding, SearchViewModel> implements SearchScreen {
    @Override
    public void requestSearchFocus() {
        // This opens the keyboard for the search field through the host activity. SearchActivity,
        // by contrast, only requests focus.
        AppUtils.showKeyboard(getHostActivity(), getBinding().searchEditText);
    }

    @Override
    protected View getContentView() {
        return getBinding().rootView;
    }

    @Override
    protected ViewStubProxy getMainStub() {
        return getBinding().loadingStub;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_layout;
    }

    @Override
    protected ViewStubProxy getLoadingStub() {
        return getBinding().emptyStub;
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_empty_search, R.string.empty_search_title,
                R.string.empty_search_Desc);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.search);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_product_layout;
    }

    @Override
    protected void onViewModelReady(SearchViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(getHostActivity());
        // Focus is cleared as well as the keyboard hidden, so the field no longer holds the
        // cursor.
        getBinding().searchEditText.clearFocus();
    }

    @Override
    protected boolean usesPageModel() {
        return false;
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }

}
