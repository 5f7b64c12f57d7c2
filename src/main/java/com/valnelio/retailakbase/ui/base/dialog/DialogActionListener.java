package com.valnelio.retailakbase.ui.base.dialog;

/**
 * Confirm and cancel callbacks that ActionDialogModel forwards from the dialog buttons.
 */
interface DialogActionListener {

    void onConfirm();

    void onCancel();

}
