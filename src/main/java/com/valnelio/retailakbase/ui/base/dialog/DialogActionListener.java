package com.valnelio.retailakbase.ui.base.dialog;

/**
 * Confirm and cancel callbacks of the message dialog buttons (ActionDialogModel forwards them).
 */
public interface DialogActionListener {

    void onConfirm();

    void onCancel();

}
