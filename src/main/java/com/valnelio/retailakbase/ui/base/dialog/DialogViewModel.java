/*
 * Holds the texts of a two-button message dialog for data binding and leaves the confirm and
 * cancel actions to subclasses. A null message clears hasMessage and leaves message as the empty
 * string instead of null.
 */
package com.valnelio.retailakbase.ui.base.dialog;

import android.os.Parcelable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * @desc The dialog model fields/behavior
 */

public abstract class DialogViewModel extends ViewModel implements Parcelable {

    public String title;
    public String primaryText;
    public String secondaryText;
    public String message = "";

    abstract public void onCancel();

    abstract public void onConfirm();

    public ObservableField<String> fontStyle = new ObservableField<>("FONT_REGULAR");

    public boolean hasMessage = true;


    DialogViewModel(String title, String primaryText, String secondaryText, String message) {
        new ObservableField<>("FONT_MEDIUM");
        new ObservableField<>("FONT_BOLD");
        new ObservableField<>("FONT_ITALIC");
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // Title and button texts are stored as given, null included; only the message gets this
        // substitution.
        if (message == null) {
            this.hasMessage = false;
        } else {
            this.message = message;
        }
    }


}
