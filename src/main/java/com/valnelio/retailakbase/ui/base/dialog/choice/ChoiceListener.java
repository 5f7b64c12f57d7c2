package com.valnelio.retailakbase.ui.base.dialog.choice;

/**
 * Button callbacks of a choice dialog (ActionRequest).
 */
public interface ChoiceListener {

    void onConfirm();

    void onCancel();
}
