/*
 * Screen for one content entry's details. It supplies the details layout and
 * ContentDetailsViewModel to the shared binding activity base and passes itself to the view model
 * through setModel; the view model then loads and shows the entry.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content.item_details;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ContentDetailsBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ContentDetailsActivity extends BaseBindingActivity<ContentDetailsBinding, ContentDetailsViewModel> {

  @Override
  protected void bindViewModel(ContentDetailsViewModel viewModel) {
      viewModel.setModel(this);
  }

  @Override
  public boolean isConnected() {
      return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dynamic_content_details_layout;
  }

  @Override
  protected Class<ContentDetailsViewModel> getViewModelClass() {
    return ContentDetailsViewModel.class;
  }

  @Override
  protected boolean isSplitLayout() {
    return true;
  }
}
