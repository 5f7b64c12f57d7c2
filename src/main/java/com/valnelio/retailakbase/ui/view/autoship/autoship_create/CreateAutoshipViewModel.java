/*
 * Collects a name, a repetition and a delivery address, checks them and creates an autoship
 * through the data manager, returning the created object to the calling screen. initialize fills
 * the repetition list with a placeholder followed by the repetition names and loads addresses to
 * preselect one; an autoship passed in the arguments preselects its name, repetition and address.
 * The address can be replaced through AddressListActivity, whose result returns under request code
 * 101. saveAutoship checks the fields in order and stops at the first one missing.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_create;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.autoship.AutoshipBase;
import com.valnelio.retailakbase.data.model.autoship.AutoshipRepetition;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.view.autoship.autoship_address.AddressListActivity;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class CreateAutoshipViewModel extends BaseViewModel<Object> {
    public ObservableField<String> name = new ObservableField<>(StringDecryptor.decrypt(-53077513599144L));
    public ObservableBoolean valid = new ObservableBoolean(false);
    public ObservableField<String> errorMessage = new ObservableField<>(StringDecryptor.decrypt(-53081808566440L));
    public ObservableBoolean addressSelected = new ObservableBoolean(false);
    public ObservableField<String> addressText = new ObservableField<>(StringDecryptor.decrypt(-53086103533736L));
    public ObservableArrayList<String> repetitionNames = new ObservableArrayList<>();
    /**
     * Position callbacks set repetitionPosition, which counts the placeholder as 0, so 0 means
     * nothing chosen.
     */
    public PositionCallback repetitionListener = this::setRepetition;
    public ObservableInt repetitionIndex = new ObservableInt(0);

    private Autoship autoship;
    /**
     * Stays null until the address load or the address list result supplies one, and saveAutoship
     * stops while it is null.
     */
    private Address address = null;
    protected List<AutoshipRepetition> repetitions = new ArrayList<>();
    protected int repetitionPosition = 0;

    public CreateAutoshipViewModel(Class classType) {
        super(classType);
    }

    private void setRepetition(int position) {
        this.repetitionPosition = position;
    }

    private void returnResult(Autoship result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecryptor.decrypt(-53133348173992L), result);
        navigateByState(-1, bundle);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The argument may be absent, in which case the name stays at its initial value and the
        // first address is used.
        autoship = (Autoship) getArguments().getSerializable(StringDecryptor.decrypt(-53090398501032L));
        if (autoship != null)
            name.set(autoship.getName());
        repetitions = getDataManager().getAutoshipRepetitions();
        // Inserting the placeholder first makes repetitionNames index i+1 match repetitions index
        // i.
        repetitionNames.add(0, getString(R.string.select_repetition));
        if (!AppUtils.isListEmpty(repetitions)) {
            int index = -1;
            for (int i = 0; i < repetitions.size(); i++) {
                repetitionNames.add(repetitions.get(i).getName());
                // Example: if the autoship's repetition id matches repetitions.get(2), index
                // becomes 2 and the displayed entry is 3.
                if (
                        autoship != null &&
                                autoship.getRepetitionId() == repetitions.get(i).getId()
                )
                    index = i;
            }
            // Position 0 of the names list is the placeholder entry
            if (index != -1)
                repetitionIndex.set(index + 1);
        }
        getDataManager().fetchAddresses(getLifecycleOwner(), new ResultCallback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> addresses) {
                if (!AppUtils.isListEmpty(addresses)) {
                    addressSelected.set(true);
                    // Defaults to the first address; for an existing autoship, the first address
                    // whose id equals its address id is chosen instead.
                    int selected = 0;
                    if (autoship != null)
                        for (int i = 0; i < addresses.size(); i++) {
                            if (autoship.getAddress().getId().equals(addresses.get(i).getId())) {
                                selected = i;
                                break;
                            }
                        }
                    address = addresses.get(selected);
                    // The text prefers the address title and falls back to the formatted address
                    // when the title is null or empty.
                    addressText.set(!AppUtils.isEmptyOrNullString(addresses.get(selected).getTitle()) ? addresses.get(selected).getTitle() : addresses.get(selected).toFormattedAddress());
                }
            }

            @Override
            public void onError(ApiError error) {
                showMessage(error.getErrorMessage());
            }
        });
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle bundle) {
        if (requestCode == 101) {
            // Only result code -1 with the address key replaces the current address; any other
            // result keeps the existing choice.
            if (resultCode == -1 && bundle != null && bundle.containsKey(StringDecryptor.decrypt(-52849880332456L))) {
                Address address = (Address) bundle.getSerializable(StringDecryptor.decrypt(-52849880332456L));
                if (address != null) {
                    addressSelected.set(true);
                    this.address = address;
                    addressText.set(!AppUtils.isEmptyOrNullString(address.getTitle()) ? address.getTitle() : address.toFormattedAddress());
                }
            }
        } else
            super.onActivityResultData(requestCode, resultCode, bundle);
    }

    public void saveAutoship() {
        // Overwrites the previous error text before the checks run.
        errorMessage.set(StringDecryptor.decrypt(-53129053206696L));
        // The name check sets the inline error, while the address and repetition checks only show
        // a short message.
        if (TextUtils.isEmpty(name.get())) {
            errorMessage.set(getString(R.string.value_required));
            return;
        }
        if (address == null) {
            showShortMessage(getString(R.string.select_address_first));
            return;
        }
        if (repetitionPosition == 0) {
            showShortMessage(getString(R.string.please_select_repetition));
            return;
        }
        setLoadingVisible(true);
        // repetitionPosition counts the placeholder, so position 2 sends the id of
        // repetitions.get(1).
        AutoshipBase base = new AutoshipBase(name.get(), repetitions.get(repetitionPosition - 1).getId(), address.getId());
        getDataManager().createAutoship(base, getLifecycleOwner(), new ResultCallback<Autoship>() {
            @Override
            public void onSuccess(Autoship result) {
                hideLoading();
                returnResult(result);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getErrorMessage());
            }
        });
    }

    public void openAddressList() {
        Bundle params = new Bundle();
        params.putBoolean(StringDecryptor.decrypt(-53172002879656L), true);
        // Passing the current id makes AddressListViewModel preselect that row; code 101 routes
        // its result to onActivityResultData above.
        if (address != null)
            params.putInt(StringDecryptor.decrypt(-53236427389096L), address.getId());
        startActivityForResult(AddressListActivity.class, 101, params);
    }


}
