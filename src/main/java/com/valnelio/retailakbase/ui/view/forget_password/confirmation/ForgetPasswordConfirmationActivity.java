/*
 * Full-screen host, without a toolbar, for the screen shown after a reset request succeeds. It
 * supplies the layout and ForgetPasswordConfirmationViewModel class, and the base activity passes
 * the view model back through bindViewModel.
 */
package com.valnelio.retailakbase.ui.view.forget_password.confirmation;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ForgetPasswordConfirmationLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ForgetPasswordConfirmationActivity extends BaseBindingActivity<ForgetPasswordConfirmationLayoutBinding, ForgetPasswordConfirmationViewModel> {
	

	@Override
	public int getLayoutId() {
		return R.layout.forget_password_confirmation_layout;
	}

	@Override
	public boolean isConnected() {
		return false;
	}
	
	@Override
	protected boolean hasToolbar() {
		return false;
	}
	
	@Override
	protected Class<ForgetPasswordConfirmationViewModel> getViewModelClass() {
		return ForgetPasswordConfirmationViewModel.class;
	}
	
	@Override
	protected void bindViewModel(ForgetPasswordConfirmationViewModel viewModel) {
		viewModel.setModel(this);
	}
	
}
