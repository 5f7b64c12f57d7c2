/*
 * View model of the confirm dialog: it holds the texts the layout shows and forwards button
 * presses to the DialogCallback stored as its model. The cancelable flag starts false and
 * FeedbackDialogFragment reads it when the dialog view is created, so it has to be set before the
 * dialog is shown.
 */
package com.valnelio.retailakbase.ui.base.dialog.feedback;

import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;

/**
 * @desc The confirm dialog view model. A null text means the dialog has no such part; the simple
 * form carries only a title.
 */
public class FeedbackRequest extends BaseViewModel<DialogCallback> {

    public final String confirmText;
    public final String title;
    public final String message;
    public final String cancelText;
    /**
     * False by default, so the dialog is not cancelable unless setCancelable(true) is called
     * before it is shown.
     */
    private boolean cancelable = false;

    public FeedbackRequest(String title, DialogCallback listener, Class logTag) {
        // Passes null for every text except the title.
        this(null, title, null, null, listener, logTag);
    }

    public FeedbackRequest(String confirmText, String title, String message, String cancelText,
                           DialogCallback listener, Class logTag) {
        super(logTag);
        this.setModel(listener);
        this.confirmText = confirmText;
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void confirm() {
        getModel().onConfirm();
    }

    public void cancel() {
        getModel().onCancel();
    }
}
