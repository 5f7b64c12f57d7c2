/*
 * Hosts the online payment web view as a standalone screen. It inflates online_payment_layout,
 * names OnlinePaymentViewModel for the base activity to build, and passes itself to it through
 * setModel.
 */
package com.valnelio.retailakbase.ui.view.checkout.online_payment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OnlinePaymentBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class OnlinePaymentActivity extends BaseBindingActivity<OnlinePaymentBinding, OnlinePaymentViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.online_payment_layout;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected void bindViewModel(OnlinePaymentViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    protected Class<OnlinePaymentViewModel> getViewModelClass() {
        return OnlinePaymentViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding's viewModel member is handed to setWebView after super.onCreate, so the base
        // activity's own creation steps run first.
        getViewModel().setWebView(getBinding().viewModel);
    }
}
