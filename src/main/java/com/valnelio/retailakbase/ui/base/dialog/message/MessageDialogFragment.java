/*
 * Builds a message dialog from plain texts. newInstance packs the title, message, button texts and
 * listener into an ActionDialogModel, and the base dialog binds that model to the base_dialog
 * layout. The model lives only in a field next to an empty arguments bundle, so a fragment
 * recreated by the system has no model.
 */
package com.valnelio.retailakbase.ui.base.dialog.message;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.dialog.ActionDialogModel;
import com.valnelio.retailakbase.ui.base.dialog.BaseDialogFragment;
import com.valnelio.retailakbase.ui.base.dialog.DialogActionListener;

/**
 * Message dialog with a positive and a negative button, bound to an ActionDialogModel.
 */
public class MessageDialogFragment extends BaseDialogFragment<ViewDataBinding, ActionDialogModel> {

    private ActionDialogModel viewModel;

    public MessageDialogFragment() {

    }

    /**
     * @param hostClass the class of the activity that shows the dialog
     */
    public static MessageDialogFragment newInstance(String title, String message, String positiveText,
                                                    String negativeText, DialogActionListener listener,
                                                    Class hostClass) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        // ActionDialogModel takes the positive and negative texts before the message, unlike the
        // order of this method's parameters.
        fragment.viewModel = new ActionDialogModel(title, positiveText, negativeText, message, listener);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_dialog;
    }

    @Override
    public ActionDialogModel getViewModel() {
        return viewModel;
    }
}
