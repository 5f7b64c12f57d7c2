/*
 * Holds the three bound password fields, checks them in a fixed order on save, and only then sends
 * the current and new passwords to the data manager. The first failing check shows its message and
 * stops, so the user sees one problem at a time. On success it shows a confirmation and follows
 * the change-password success route.
 */
package com.valnelio.retailakbase.ui.view.profile.change_password;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

import java.util.Objects;

public class ChangePasswordViewModel extends BaseViewModel<Object> {

    public ObservableField<String> currentPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public ChangePasswordViewModel(Class modelClass) {
        super(modelClass);
    }

    private boolean validate() {
        if (AppUtils.isEmptyOrNullString(currentPassword.get())) {
            showMessage(getString(R.string.current_password_empty));
            return false;
        }
        // Emptiness is checked before isValidPassword, so an empty field gets its own message
        // rather than the too-short one.
        if (AppUtils.isEmptyOrNullString(newPassword.get())) {
            showMessage(getString(R.string.new_password_empty));
            return false;
        }
        if (!AppUtils.isValidPassword(newPassword.get())) {
            showMessage(getString(R.string.new_password_too_short));
            return false;
        }
        // Objects.equals counts two nulls as equal and treats any difference in case or spacing as
        // a mismatch.
        if (!Objects.equals(newPassword.get(), confirmPassword.get())) {
            showMessage(getString(R.string.new_passwords_dont_match));
            return false;
        }
        return true;
    }

    public void onSaveClick() {
        if (!validate()) return;
        // Set only after validation passes, and cleared in both callbacks.
        loading.set(true);
        getDataManager().changePassword(getLifecycleOwner(), currentPassword.get(), newPassword.get(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                loading.set(false);
                showSuccessMessage(getString(R.string.updated_successfully));
                navigateWithBundle(ScreenRoute.PROFILE_CHANGE_PASS_SUCCESS, null);
            }

            @Override
            public void onError(ApiError error) {
                loading.set(false);
                showMessage(error.getMessage());
            }
        });
    }
}
