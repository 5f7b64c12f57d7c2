/*
 * Shows the online payment web view inside a fragment, sharing online_payment_layout and
 * OnlinePaymentViewModel with the activity version. It passes itself to the view model once the
 * base fragment reports it ready.
 */
package com.valnelio.retailakbase.ui.view.checkout.online_payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OnlinePaymentBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class OnlinePaymentFragment extends BaseFragment<OnlinePaymentBinding, OnlinePaymentViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.online_payment_layout;
    }

    @Override
    protected Class<OnlinePaymentViewModel> getViewModelClass() {
        return OnlinePaymentViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs in onViewCreated, after super, so the fragment's view has been created before
        // setWebView is called.
        getViewModel().setWebView(getBinding().viewModel);
    }

    @Override
    protected void onViewModelReady(OnlinePaymentViewModel viewModel) {
        viewModel.setModel(this);
    }
}
