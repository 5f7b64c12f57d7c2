/*
 * Declares the sign-up screen's views as public final fields, together with its bindable
 * SignUpViewModel. SignupBindingImpl finds the views, passes them up through the constructor, and
 * implements setViewModel. Besides the form inputs there are a profile image, a country spinner, a
 * RecyclerView, title and subtitle texts, and a sign-in link.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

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
 * Base of the sign-up screen layout (sign_up_activity_layout), implemented by SignupBindingImpl.
 */
public abstract class SignUpActivityBinding extends ViewDataBinding {
    /**
     * A container view. Any show or hide logic for it lives in the implementing class.
     */
    @NonNull
    public final ConstraintLayout addressRequiredLayout;
    /**
     * The five inputs use the app's own EditText widget, not the platform one.
     */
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
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final RecyclerView itemRecyclerView;
    /**
     * A LoadingButton, the same widget type the sign-in screens use for their busy state.
     */
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final TextView signInText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Set through setViewModel and read during binding passes.
     */
    @Bindable
    protected SignUpViewModel mViewModel;

    /**
     * The five EditText parameters sit next to each other. Swapping two of them still compiles but
     * binds the wrong box.
     */
    protected SignUpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout addressRequiredLayout, EditText confirmPasswordInput,
            EditText emailInput, EditText nameInput, EditText passwordInput, EditText phoneInput,
            ImageView profileImage, RecyclerView itemRecyclerView, LoadingButton submitButton,
            Spinner countrySpinner, TextView signInText, TextView subtitleText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRequiredLayout = addressRequiredLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.profileImage = profileImage;
        this.itemRecyclerView = itemRecyclerView;
        this.submitButton = submitButton;
        this.countrySpinner = countrySpinner;
        this.signInText = signInText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the model and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
