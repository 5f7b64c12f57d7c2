/*
 * Screen for a section's content list. It supplies the layout and the view model type to the
 * shared binding activity base and hands itself to DynamicContentViewModel through setModel; the
 * view model does the loading.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.DynamicContentLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class DynamicContentActivity extends BaseBindingActivity<DynamicContentLayoutBinding, DynamicContentViewModel> {

  @Override
  protected void bindViewModel(DynamicContentViewModel viewModel) {
      viewModel.setModel(this);
  }

  @Override
  public boolean isConnected() {
      return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dynamic_content_layout;
  }

  @Override
  protected Class<DynamicContentViewModel> getViewModelClass() {
    return DynamicContentViewModel.class;
  }

  @Override
  protected boolean isSplitLayout() {
    return true;
  }
}
