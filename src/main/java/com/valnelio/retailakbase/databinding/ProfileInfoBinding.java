/*
 * Declares the profile edit form's views as public final fields, each assigned once by the
 * constructor from the views its subclass passes, plus a protected bindable ProfileInfoViewModel
 * slot. setViewModel is abstract, so attaching a model and pushing its values into these fields
 * belongs to the concrete binding, while code that holds a ProfileInfoBinding can set the model
 * without knowing which subclass it has.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel;

/**
 * Base of the profile info layout: the user's fields, the custom attribute list, the
 * change-password link and the save button.
 */
public abstract class ProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView changePasswordLink;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final EditText birthdayField;
    @NonNull
    public final EditText phoneField;
    @NonNull
    public final RecyclerView attributeList;
    @NonNull
    public final LoadingButton saveButton;

    @Bindable
    protected ProfileInfoViewModel mViewModel;

    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView changePasswordLink, EditText emailField, EditText nameField,
            EditText birthdayField, EditText phoneField, RecyclerView attributeList,
            LoadingButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordLink = changePasswordLink;
        this.emailField = emailField;
        this.nameField = nameField;
        this.birthdayField = birthdayField;
        this.phoneField = phoneField;
        this.attributeList = attributeList;
        this.saveButton = saveButton;
    }

    /**
     * Accepts null per its annotation; what a null model does to the views is decided by the
     * implementing binding.
     */
    public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);
}
