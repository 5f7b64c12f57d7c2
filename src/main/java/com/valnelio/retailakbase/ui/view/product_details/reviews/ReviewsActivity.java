/*
 * Hosts the full paged reviews list: it inflates reviews_layout, names ReviewsListViewModel as its
 * view model class and hands itself to that view model through setModel when binding.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ReviewsLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ReviewsActivity extends BaseBindingActivity<ReviewsLayoutBinding, ReviewsListViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.reviews_layout;
    }

    @Override
    protected Class<ReviewsListViewModel> getViewModelClass() {
        return ReviewsListViewModel.class;
    }

    @Override
    protected void bindViewModel(ReviewsListViewModel vm) {
        vm.setModel(this);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected boolean isSplitLayout() {
        return true;
    }
}
