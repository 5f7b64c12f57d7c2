/*
 * Holds a bundle's name, description and chosen unit for its dialog. confirm passes the unit
 * itself, not an index, to the listener only when it is above 0; at 0, the initial value, it shows
 * the choose_unit message instead.
 */
package com.valnelio.retailakbase.ui.base.dialog.bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

/**
 * @desc The bundle dialog view model
 */

public class BundleViewModel extends BaseViewModel<BundleActionListener> {


    public ObservableInt selectedUnit = new ObservableInt(0);
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");


    public BundleViewModel(String name, String description, BundleActionListener listener, Class logTag) {
        super(logTag);
        this.setModel(listener);
        this.name.set(name);
        this.description.set(description);
    }


    public void confirm() {
        if (selectedUnit.get() > 0) {
            getModel().onSelect(selectedUnit.get());
        } else {
            showMessage(getString(R.string.choose_unit));
        }

    }

    public void cancel() {
        // Cancel reaches the listener as onConfirm.
        getModel().onConfirm();
    }

    public void setSelectedUnit(int selected) {
        // Returns early when the value is unchanged, so a repeated selection writes nothing.
        if (selected == selectedUnit.get()) {
            return;
        } else {
            selectedUnit.set(selected);
        }
    }

}
