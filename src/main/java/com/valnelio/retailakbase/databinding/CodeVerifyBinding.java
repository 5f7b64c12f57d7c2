/*
 * Abstract base of the code verification binding. It holds the message text, code input, timer,
 * resend link and submit button, and declares setViewModel, which CodeVerifyLayoutBinding
 * implements. The constructor only stores the views it receives.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.authorization.code_verify.CodeVerifyViewModel;

/**
 * Base of the code verification layout (code_verify_layout).
 */
public abstract class CodeVerifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    /**
     * The project's own EditText class, whose text the subclass reads and writes through
     * EditTextBindingAdapters.
     */
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final LoadingButton submitButton;

    /**
     * Set by the subclass's setViewModel; null leaves the texts empty and the button not loading.
     */
    @Bindable
    protected CodeVerifyViewModel mViewModel;

    protected CodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText, EditText codeInput, TextView timerText, TextView resendText,
            LoadingButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.codeInput = codeInput;
        this.timerText = timerText;
        this.resendText = resendText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable CodeVerifyViewModel viewModel);
}
