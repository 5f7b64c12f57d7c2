/*
 * List-row view model for a single review comment: it names the row layout to inflate and exposes
 * the comment as an observable field for data binding.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.ReviewsList;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class CommentItemViewModel extends BaseItemViewModel {

    @Override
    public int getLayoutId() {
        return R.layout.review_comment_item_list;
    }

    public ObservableField<ReviewsList.Comments> comment;
}
