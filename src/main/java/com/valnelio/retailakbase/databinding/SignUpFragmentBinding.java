/*
 * Declares the sign-up tab's views and its bindable SignUpViewModel for SignupFormBinding to fill.
 * It mirrors SignUpActivityBinding's form fields but has no profile image, title, subtitle or
 * sign-in link. Some fields are named differently here: addressContainer, userNameInput and
 * recyclerView.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel;

/**
 * Base of the sign-up tab layout (sign_up_fragment_layout), implemented by SignupFormBinding.
 */
public abstract class SignUpFragmentBinding extends ViewDataBinding {
    /**
     * A container view. What it shows is decided by the implementing class.
     */
    @NonNull
    public final ConstraintLayout addressContainer;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText userNameInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final Spinner countrySpinner;

    /**
     * Named viewModel here rather than the mViewModel used in SignUpActivityBinding.
     */
    @Bindable
    protected SignUpViewModel viewModel;

    /**
     * As in the activity version, the EditText parameters are adjacent and interchangeable by
     * type, so order matters.
     */
    protected SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout addressContainer, EditText confirmPasswordInput, EditText emailInput,
            EditText userNameInput, EditText passwordInput, EditText phoneInput,
            RecyclerView recyclerView, LoadingButton submitButton, Spinner countrySpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContainer = addressContainer;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.userNameInput = userNameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.countrySpinner = countrySpinner;
    }

    /**
     * Implementations store the model and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
