/*
 * Hosts the sign-up screen as an activity with no toolbar. It gives the base activity the sign-up
 * layout, the SignUpViewModel class and a title built from the sign-up string.
 */
package com.valnelio.retailakbase.ui.view.authorization.signup;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.SignUpActivityBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class SignUpActivity extends BaseBindingActivity<SignUpActivityBinding, SignUpViewModel> {

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void bindViewModel(SignUpViewModel viewModel) {
        // Passes this activity to the view model as its model. SignUpFragment does the same, so
        // one view model type serves both screens.
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_up_activity_layout;
    }

    @Override
    protected Class<SignUpViewModel> getViewModelClass() {
        return SignUpViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return AppUtils.getFormattedStringRes(R.string.sign_up);
    }
}
