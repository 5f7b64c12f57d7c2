/*
 * Shows the order-success screen as a fragment, using the same layout and view model as the
 * activity version but titled with the confirmation string. After the base class inflates the
 * binding, the fragment underlines the link text. Once the view model exists, it receives this
 * fragment as its model, and back navigation goes through the view model to the default view.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_success;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OrderSuccessBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class OrderSuccessFragment extends BaseFragment<OrderSuccessBinding, OrderSuccessViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.order_success_layout;
    }

    @Override
    protected Class<OrderSuccessViewModel> getViewModelClass() {
        return OrderSuccessViewModel.class;
    }

    @Override
    public boolean shouldShowBackButton() {
        getViewModel().navigateBack();
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.confirmation);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The underline flag is OR-ed onto the current paint flags, so flags that are already set
        // on the text stay set.
        getBinding().linkText.setPaintFlags(getBinding().linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return view;
    }

    @Override
    protected void onViewModelReady(OrderSuccessViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public void goBack() {
        getViewModel().navigateBack();
    }
}
