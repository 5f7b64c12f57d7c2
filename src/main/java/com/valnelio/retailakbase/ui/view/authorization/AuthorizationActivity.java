package com.valnelio.retailakbase.ui.view.authorization;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AuthorizationBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInFragment;

public class AuthorizationActivity extends BaseBindingActivity<AuthorizationBinding, AuthorizationViewModel>
        implements AuthorizationView {

    @Override
    protected void bindViewModel(AuthorizationViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.authorization_layout;
    }

    @Override
    protected Class<AuthorizationViewModel> getViewModelClass() {
        return AuthorizationViewModel.class;
    }

    /**
     * Results go to the current page when it is the sign-in fragment, which holds the Facebook
     * callback manager (the Facebook login is started by this activity). The default handling runs
     * too: it hands the page the results of what the page started itself, the Google sign-in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment currentFragment = getViewModel().getCurrentFragment();
        if (currentFragment instanceof SignInFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

}
