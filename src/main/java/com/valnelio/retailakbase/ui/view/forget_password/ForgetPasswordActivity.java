/*
 * Full-screen host for the password-reset request form, shown without a toolbar. It supplies the
 * layout, title string and ForgetPasswordViewModel class, and the base activity passes the view
 * model back through bindViewModel.
 */
package com.valnelio.retailakbase.ui.view.forget_password;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ForgetPasswordLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ForgetPasswordActivity extends BaseBindingActivity<ForgetPasswordLayoutBinding, ForgetPasswordViewModel> {
	

	@Override
	public int getLayoutId() {
		return R.layout.forget_password_layout;
	}
	
	@Override
	public String getToolbarTitle() {
		return getString(R.string.forgot_password);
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
	protected Class<ForgetPasswordViewModel> getViewModelClass() {
		return ForgetPasswordViewModel.class;
	}
	
	@Override
	protected void bindViewModel(ForgetPasswordViewModel viewModel) {
		viewModel.setModel(this);
	}
	
}
