/*
 * A dialog model that passes its cancel and confirm events straight to the DialogActionListener
 * given at construction; both callbacks dereference the listener without a null check, so one must
 * be supplied.
 */
package com.valnelio.retailakbase.ui.base.dialog;

import android.os.Parcel;

/**
 * @desc Action Dialog model
 */

public final class ActionDialogModel extends DialogViewModel {

    final DialogActionListener listener;

    public ActionDialogModel(String title, String primaryText, String secondaryText, String message, DialogActionListener listener) {
        super(title,primaryText,secondaryText,message);
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }

    @Override
    public void onConfirm() {
        listener.onConfirm();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


}
