/*
 * Declares the sign-in fragment layout's views and its bindable view model for a concrete binding
 * subclass to fill. Compared with SignInBinding, it has no logo view but adds a Facebook Group and
 * two divider views (startLine and endLine). Its model field is named viewModel rather than
 * mViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInViewModel;

/**
 * Base of the sign-in fragment layout (sign_in_fragment_layout).
 */
public abstract class SignInBindingBase extends ViewDataBinding {
    @NonNull
    public final Button googleButton;
    @NonNull
    public final View endLine;
    /**
     * A ConstraintLayout Group, whose visibility applies to every view it references.
     */
    @NonNull
    public final Group facebookGroup;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final LoadingButton signInButton;
    @NonNull
    public final View startLine;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView signUpText;

    /**
     * Read and written by the concrete subclass. Note the name differs from SignInBinding's
     * mViewModel.
     */
    @Bindable
    protected SignInViewModel viewModel;

    /**
     * The argument order follows the layout's binding order, not the field order. Callers must
     * keep the two lists aligned, because every parameter has a loosely matching type.
     */
    protected SignInBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button googleButton, View endLine, Group facebookGroup, EditText emailEditText,
            EditText passwordEditText, LoadingButton signInButton, View startLine,
            TextView forgotPasswordText, TextView signUpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleButton = googleButton;
        this.endLine = endLine;
        this.facebookGroup = facebookGroup;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.signInButton = signInButton;
        this.startLine = startLine;
        this.forgotPasswordText = forgotPasswordText;
        this.signUpText = signUpText;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable SignInViewModel viewModel);
}
