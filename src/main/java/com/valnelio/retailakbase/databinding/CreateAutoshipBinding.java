/*
 * Holds the four views of the create-autoship form and the model slot. A concrete subclass assigns
 * the views once in the constructor and implements setViewModel to store the model and rebind.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.view.autoship.autoship_create.CreateAutoshipViewModel;

/**
 * Base of the create-autoship layout (autoship_create_layout): name, delivery address,
 * repetition and the save button.
 */
public abstract class CreateAutoshipBinding extends ViewDataBinding {
    /**
     * This EditText is the project's own class from ui.base.edittext, not android.widget.EditText.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Spinner repetitionSpinner;
    @NonNull
    public final LoadingButton saveButton;

    @Bindable
    protected CreateAutoshipViewModel mViewModel;

    protected CreateAutoshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameInput, TextView addressText, Spinner repetitionSpinner,
            LoadingButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.addressText = addressText;
        this.repetitionSpinner = repetitionSpinner;
        this.saveButton = saveButton;
    }

    /**
     * Nullable, so callers may clear the model as well as set it.
     */
    public abstract void setViewModel(@Nullable CreateAutoshipViewModel viewModel);
}
