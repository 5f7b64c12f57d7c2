/*
 * Holds the sign-up screen's views as public final fields, each set once by the constructor, along
 * with the SignUpViewModel variable the layout binds. A subclass maps the layout's views into the
 * constructor arguments and supplies setViewModel, the typed way to assign viewModel.
 */
package com.cyrevan.khaleejizone.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel;

/**
 * Base of the app's sign-up layout (sign_up_target_layout), implemented by SignupFragmentBinding.
 */
public abstract class SignupFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;
    /**
     * payConstraintLayout is typed as a plain View, so calls specific to a layout need a cast.
     */
    @NonNull
    public final View payConstraintLayout;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final TextView lookupOneText;
    @NonNull
    public final TextView lookupThreeText;

    /**
     * This field is protected and has no setter in this class; it is assigned through the abstract
     * setViewModel.
     */
    @Bindable
    protected SignUpViewModel viewModel;

    /**
     * Arguments are matched to fields by position, and several share a type (five EditText, two
     * Button, two TextView), so a swapped pair still compiles but binds the wrong view.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots.
     */
    protected SignupFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button secondaryButton, ConstraintLayout linearLayout,
            EditText confirmPasswordInput, EditText emailInput, EditText nameInput,
            EditText passwordInput, EditText phoneInput, View payConstraintLayout,
            LoadingButton submitButton, Spinner countrySpinner, TextView lookupOneText,
            TextView lookupThreeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.linearLayout = linearLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.payConstraintLayout = payConstraintLayout;
        this.submitButton = submitButton;
        this.countrySpinner = countrySpinner;
        this.lookupOneText = lookupOneText;
        this.lookupThreeText = lookupThreeText;
    }

    /**
     * Declared abstract so that callers holding this base type can set the model without knowing
     * the subclass.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
