/*
 * Hosts the verification-code screen: binds CodeVerifyViewModel to code_verify_layout, titles the
 * toolbar with the verification_code string and reports that back navigation is not allowed.
 */
package com.valnelio.retailakbase.ui.view.authorization.code_verify;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CodeVerifyBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class CodeVerifyActivity extends BaseBindingActivity<CodeVerifyBinding, CodeVerifyViewModel> {

    @Override
    protected void bindViewModel(CodeVerifyViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.code_verify_layout;
    }

    @Override
    protected Class<CodeVerifyViewModel> getViewModelClass() {
        return CodeVerifyViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.verification_code);
    }

    @Override
    public boolean canNavigateBack() {
        return false;
    }
}
