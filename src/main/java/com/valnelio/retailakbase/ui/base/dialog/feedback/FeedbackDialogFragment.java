/*
 * Shows a FeedbackRequest in the confirmation dialog layout. The request is passed through
 * newInstance and stored only in a field. onCreateView therefore first checks that the request is
 * present and dismisses the dialog when it is not. Otherwise it copies the request's cancelable
 * flag onto the dialog before the base class builds the view.
 */
package com.valnelio.retailakbase.ui.base.dialog.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.dialog.BaseDialogFragment;

public class FeedbackDialogFragment extends BaseDialogFragment<ViewDataBinding, FeedbackRequest> {

    private FeedbackRequest viewModel;

    public FeedbackDialogFragment() {

    }

    public static FeedbackDialogFragment newInstance(FeedbackRequest request) {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        // Not put into the arguments bundle, which is why a recreated instance has no view model.
        fragment.viewModel = request;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirmation_dialog_layout;
    }

    @Override
    public FeedbackRequest getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewModel == null) {
            // Recreated by the system, which keeps neither the request nor its callbacks: close.
            dismissAllowingStateLoss();
            // Returning null gives the dialog no content view while it is being dismissed.
            return null;
        }
        // Must come before the super call, which applies the cancelable flag to the dialog.
        setCancelable2(viewModel.isCancelable());
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
