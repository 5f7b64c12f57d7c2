/*
 * Declares the stand-alone sign-in screen's views as public final fields, together with its
 * bindable view model. A concrete subclass such as SignInActivityLayoutBinding finds the views,
 * passes them up through the constructor, and implements setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInViewModel;

/**
 * Base of the stand-alone sign-in screen layout (sign_in_activity_layout).
 */
public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final LoadingButton signInButton;
    @NonNull
    public final Button googleButton;
    @NonNull
    public final Button facebookButton;
    @NonNull
    public final TextView signUpText;

    /**
     * Written by the subclass's setViewModel and read on every binding pass and click.
     */
    @Bindable
    protected SignInViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * may register.
     */
    protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, EditText emailEditText, EditText passwordEditText,
            TextView forgotPasswordText, LoadingButton signInButton, Button googleButton,
            Button facebookButton, TextView signUpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.forgotPasswordText = forgotPasswordText;
        this.signInButton = signInButton;
        this.googleButton = googleButton;
        this.facebookButton = facebookButton;
        this.signUpText = signUpText;
    }

    /**
     * Implementations store the model and schedule a rebind. Passing null leaves the views bound
     * to empty values.
     */
    public abstract void setViewModel(@Nullable SignInViewModel viewModel);
}
