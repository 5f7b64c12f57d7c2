/*
 * Abstract data-binding base for a sign-in layout. It holds final references to the layout's
 * buttons, inputs, texts, divider and root layout, and the SignInViewModel variable that a
 * concrete binding reads.
 */
package com.cyrevan.khaleejizone.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInViewModel;

public abstract class SignInBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final View divider;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView errorText;

    @Bindable
    protected SignInViewModel signInViewModel;

    /**
     * var is the observable-slot count passed on to ViewDataBinding. Views are stored in argument
     * order, so callers must pass them in exactly this sequence.
     */
    protected SignInBinding(Object bindingComponent, View root, int var,
                            Button primaryButton, Button secondaryButton,
                            ConstraintLayout rootLayout, EditText emailInput, EditText passwordInput, ImageView logoView,
                            View divider, LoadingButton submitButton, TextView titleText,
                            TextView subtitleText, TextView errorText) {
        super(bindingComponent, root, var);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.divider = divider;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
}
