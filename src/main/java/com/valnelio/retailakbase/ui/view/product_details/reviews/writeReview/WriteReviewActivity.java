/*
 * Hosts the write-review screen. It gives the base activity the review layout and
 * WriteReviewViewModel as the view model class, and hands itself to that view model through
 * setModel during binding. The toolbar title comes from the write_a_review string.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews.writeReview;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ReviewWriteNewLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class WriteReviewActivity extends BaseBindingActivity<ReviewWriteNewLayoutBinding, WriteReviewViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.review_write_new_layout;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected Class<WriteReviewViewModel> getViewModelClass() {
        return WriteReviewViewModel.class;
    }

    @Override
    protected void bindViewModel(WriteReviewViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.write_a_review);
    }
}
