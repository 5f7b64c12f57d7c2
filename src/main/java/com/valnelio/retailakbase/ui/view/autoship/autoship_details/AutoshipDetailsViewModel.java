/*
 * Shows one autoship that arrives in the screen arguments and acts on it. initialize reads the
 * Autoship, and showAutoship copies its display values into observable fields, reusing the list
 * row's formatting. Toggling the active state and deleting both go through the data manager, with
 * loading held for the length of the call. A toggle then shows the autoship the server returns. A
 * confirmed delete reports RESULT_OK through navigateByState. onItemsClick passes the current
 * autoship to the items screen under the same key.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_details;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;
import com.valnelio.retailakbase.ui.view.autoship.autoship_list.AutoshipItemViewModel;

import app.strings.StringDecryptor;

public class AutoshipDetailsViewModel extends BaseViewModel<Object> {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> repetitionName = new ObservableField<>("");
    public ObservableField<String> nextDeliveryDate = new ObservableField<>("");
    public ObservableInt productCount = new ObservableInt(0);
    public ObservableBoolean active = new ObservableBoolean(false);

    /**
     * The autoship last shown; it supplies the id for each call and is replaced by the server's
     * answer after a toggle.
     */
    private Autoship autoship;

    public AutoshipDetailsViewModel(Class modelClass) {
        super(modelClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The screen must be opened with an Autoship under this key, because showAutoship reads
        // its status directly.
        showAutoship((Autoship) getArguments().getSerializable(StringDecryptor.decrypt(-53872082548904L)));
    }

    private void showAutoship(Autoship autoship) {
        this.autoship = autoship;
        // The list row view model already formats the name, repetition, next delivery date and
        // product count, so the details screen shows them exactly as the list does.
        AutoshipItemViewModel info = new AutoshipItemViewModel(autoship);
        name.set(info.name.get());
        repetitionName.set(info.repetitionName.get());
        nextDeliveryDate.set(info.nextDeliverDateText.get());
        productCount.set(info.productCount.get());
        active.set(autoship.isStatus());
    }

    public void onToggleActiveClick() {
        loading.set(true);
        // Sends the opposite of the shown state; for example, an active autoship is sent false.
        // The fields change only when the server returns the updated autoship.
        getDataManager().setAutoshipActive(autoship.getId(), !active.get(), getLifecycleOwner(), new ResultCallback<Autoship>() {
            @Override
            public void onSuccess(Autoship result) {
                loading.set(false);
                showAutoship(result);
            }

            @Override
            public void onError(ApiError error) {
                loading.set(false);
                // loading is cleared on both outcomes, so a failed call does not leave the screen
                // in the loading state.
                showMessage(error.getMessage());
            }
        });
    }

    public void onDeleteClick() {
        // Deletion runs only after the user confirms; the cancel callback does nothing.
        showConfirmDialog(getString(R.string.delete), getString(R.string.delete_autoship),
                getString(R.string.delete_autoship_message), new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        deleteAutoship();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void deleteAutoship() {
        loading.set(true);
        getDataManager().deleteAutoship(autoship.getId(), getLifecycleOwner(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                loading.set(false);
                // After a successful delete, the result goes to the base navigation as RESULT_OK
                // with no data.
                navigateByState(Activity.RESULT_OK, null);
            }

            @Override
            public void onError(ApiError error) {
                loading.set(false);
                showMessage(error.getMessage());
            }
        });
    }

    public void onItemsClick() {
        Bundle bundle = new Bundle();
        // The same key that initialize reads and that AutoshipItemsViewModel reads, so the items
        // screen receives the autoship as last shown here, including the result of any toggle.
        bundle.putSerializable(StringDecryptor.decrypt(-53872082548904L), autoship);
        navigateWithBundle(ScreenRoute.AUTOSHIP_ITEMS, bundle);
    }
}
