/*
 * Shows an ActionRequest in the popup dialog layout. The request comes in through newInstance and
 * is kept only in a field, next to an empty arguments bundle. The base class reads the layout and
 * the model through getLayoutId and getViewModel. The dialog is made cancelable each time its view
 * is created, before the base view is built.
 */
package com.valnelio.retailakbase.ui.base.dialog.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.dialog.BaseDialogFragment;

public class ActionDialogFragment extends BaseDialogFragment<ViewDataBinding, ActionRequest> {

    private ActionRequest viewModel;

    public ActionDialogFragment() {

    }

    public static ActionDialogFragment newInstance(ActionRequest request) {
        ActionDialogFragment fragment = new ActionDialogFragment();
        // Held in a field, not in the arguments, so an instance the system recreates through the
        // no-argument constructor starts with a null view model.
        fragment.viewModel = request;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_dialog_layout;
    }

    @Override
    public ActionRequest getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come before the super call, which applies the cancelable flag to the dialog.
        setCancelable2(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
