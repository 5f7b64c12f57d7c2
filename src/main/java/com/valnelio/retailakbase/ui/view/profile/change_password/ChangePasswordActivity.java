/*
 * Hosts the change-password screen. The base activity inflates change_password_layout and builds a
 * ChangePasswordViewModel, and this activity passes itself in through setModel. Validation and the
 * server call live in the view model.
 */
package com.valnelio.retailakbase.ui.view.profile.change_password;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ChangePasswordLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * Changes the signed-in user's password and goes back once the server accepts it.
 */
public class ChangePasswordActivity extends BaseBindingActivity<ChangePasswordLayoutBinding, ChangePasswordViewModel> {

    @Override
    protected void bindViewModel(ChangePasswordViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_password_layout;
    }

    @Override
    protected Class<ChangePasswordViewModel> getViewModelClass() {
        return ChangePasswordViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.change_password);
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
