/*
 * Holds the views of the contact-info form plus the current ContactInfoViewModel. The form has
 * name, email and phone inputs, each with a message line, a country code spinner and a loading
 * submit button. A concrete subclass passes all eight views and its count of observation slots to
 * the constructor, and fills in setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.checkout.contact_info.ContactInfoViewModel;

/**
 * Base of the contact_info_layout binding, named by ContactInfoActivity and ContactInfoFragment:
 * name, email and phone fields with their messages, the country code and the submit button.
 */
public abstract class ContactInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final TextView nameErrorText;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final TextView emailErrorText;
    @NonNull
    public final Spinner countryCodeSpinner;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final TextView phoneErrorText;
    @NonNull
    public final LoadingButton submitButton;

    @Bindable
    protected ContactInfoViewModel mViewModel;

    protected ContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameEditText, TextView nameErrorText, EditText emailEditText,
            TextView emailErrorText, Spinner countryCodeSpinner, EditText phoneEditText,
            TextView phoneErrorText, LoadingButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEditText = nameEditText;
        this.nameErrorText = nameErrorText;
        this.emailEditText = emailEditText;
        this.emailErrorText = emailErrorText;
        this.countryCodeSpinner = countryCodeSpinner;
        this.phoneEditText = phoneEditText;
        this.phoneErrorText = phoneErrorText;
        this.submitButton = submitButton;
    }

    /**
     * Abstract so that code holding only this type can bind a model; the subclass in this package
     * stores it, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ContactInfoViewModel viewModel);
}
