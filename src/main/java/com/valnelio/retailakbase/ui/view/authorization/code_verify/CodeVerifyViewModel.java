/*
 * Holds the text bound to the verification-code screen: the entered code, a message set on
 * initialize from the code_sent string formatted with a fixed number, and a timer text that starts
 * at 03:00.
 */
package com.valnelio.retailakbase.ui.view.authorization.code_verify;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class CodeVerifyViewModel extends BaseViewModel<Object> {

    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> message = new ObservableField<>("");
    public ObservableField<String> timer = new ObservableField<>("03:00");

    public CodeVerifyViewModel(Class clazz) {
        super(clazz);
    }

    @Override
    public void initialize() {
        super.initialize();
        message.set(getString(R.string.code_sent, "01000000000"));
    }

    public void submitCode() {
    }

    public void resendCode() {
    }

}
