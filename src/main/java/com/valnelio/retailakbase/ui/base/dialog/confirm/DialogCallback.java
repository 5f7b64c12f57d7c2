package com.valnelio.retailakbase.ui.base.dialog.confirm;

/**
 * Button callbacks of a confirm dialog (FeedbackRequest).
 */
public interface DialogCallback {

    void onConfirm();

    void onCancel();
}
