package com.valnelio.retailakbase.ui.view.dynamic_content.item_details;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

/**
 * Routes clicks in the tag list to ContentDetailsViewModel.onTagClicked. View clicks go through
 * the shared dispatchClick helper.
 */
public final class TagClickListener implements ViewEventListener {
  public final ContentDetailsViewModel viewModel;

  public TagClickListener(ContentDetailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onItemClick(int position, int viewId) {
    viewModel.onTagClicked(position, viewId);
  }

  @Override
  public void bindView(View view, int position) {
    ViewClickExtensionsKt.dispatchClick(this, view, position);
  }
}
