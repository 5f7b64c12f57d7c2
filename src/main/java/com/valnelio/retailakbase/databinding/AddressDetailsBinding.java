/*
 * Holds the views of the address form together with the AddressDetailsViewModel they bind to. The
 * form has text inputs for title, street, building, flat, floor, phone and landmark, district and
 * sub-district spinners, the submit LoadingButton and two labels. A concrete subclass passes in
 * the views once and implements setViewModel.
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
import com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel;

/**
 * Base of the address details layout (address_details_layout), also included by the sign-up
 * layouts, which hand it their AddressDetailsViewModel.
 */
public abstract class AddressDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton submitButton;
    /**
     * EditText here is the app's own class from ui.base.edittext, not android.widget.EditText.
     */
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText buildingNumberInput;
    @NonNull
    public final Spinner districtSpinner;
    @NonNull
    public final Spinner subDistrictSpinner;
    @NonNull
    public final EditText flatNumberInput;
    @NonNull
    public final EditText floorNumberInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText specialLandmarkInput;
    @NonNull
    public final EditText streetNameInput;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;

    /**
     * This is a bindable field only; subclasses update it through setViewModel.
     */
    @Bindable
    protected AddressDetailsViewModel mViewModel;

    /**
     * The views are taken by position, so swapping two arguments of the same type still compiles
     * but binds the wrong view to the wrong field.
     */
    protected AddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton submitButton, EditText titleInput, EditText buildingNumberInput,
            Spinner districtSpinner, Spinner subDistrictSpinner, EditText flatNumberInput,
            EditText floorNumberInput, EditText phoneInput, EditText specialLandmarkInput,
            EditText streetNameInput, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.buildingNumberInput = buildingNumberInput;
        this.districtSpinner = districtSpinner;
        this.subDistrictSpinner = subDistrictSpinner;
        this.flatNumberInput = flatNumberInput;
        this.floorNumberInput = floorNumberInput;
        this.phoneInput = phoneInput;
        this.specialLandmarkInput = specialLandmarkInput;
        this.streetNameInput = streetNameInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(@Nullable AddressDetailsViewModel viewModel);
}
