/*
 * Fragment form of the sign-up screen. It gives the base fragment its layout, a screen name from
 * the sign-up string and the SignUpViewModel class, and turns off the page model. Once the view
 * model is ready, it receives this fragment as its model, as the activity does in bindViewModel.
 */
package com.valnelio.retailakbase.ui.view.authorization.signup;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.SignUpFragmentBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class SignUpFragment extends BaseFragment<SignUpFragmentBinding, SignUpViewModel> {

    @Override
    protected boolean usesPageModel() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sign_up_fragment_layout;
    }

    @Override
    public String getScreenName() {
        return AppUtils.getFormattedStringRes(R.string.sign_up);
    }

    @Override
    protected Class<SignUpViewModel> getViewModelClass() {
        return SignUpViewModel.class;
    }

    @Override
    protected void onViewModelReady(SignUpViewModel viewModel) {
        viewModel.setModel(this);
    }
}
