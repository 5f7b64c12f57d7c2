/*
 * Edits the current user's details. initialize fills the four bound fields from fetchCurrentUser.
 * onSaveClick validates them, sends a UserInfo through updateUser, then shows a confirmation and
 * follows the edit-success route. Each validation failure shows one message and stops the save.
 */
package com.valnelio.retailakbase.ui.view.profile.edit_profile;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class EditProfileViewModel extends BaseViewModel<Object> {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> lastName = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    public EditProfileViewModel(Class modelClass) {
        super(modelClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        // No loading flag is raised for this fetch; until the callback runs, the fields hold their
        // empty starting strings.
        getDataManager().fetchCurrentUser(getLifecycleOwner(), new ResultCallback<User>() {
            @Override
            public void onSuccess(User user) {
                name.set(user.name);
                lastName.set(user.lastName);
                email.set(user.email);
                phone.set(user.phoneNumber);
            }

            @Override
            public void onError(ApiError error) {
                showMessage(error.getMessage());
            }
        });
    }

    private boolean validate() {
        // Only name, email and phone are checked; lastName is sent as entered, even when empty.
        if (!AppUtils.isValidName(name.get())) {
            showMessage(getString(R.string.field_is_required));
            return false;
        }
        if (!AppUtils.isValidEmail(email.get())) {
            showMessage(getString(R.string.enter_valid_email));
            return false;
        }
        // Phone is optional: an empty or null value passes, and only a non-empty value has to
        // satisfy isValidPhone.
        if (!AppUtils.isEmptyOrNullString(phone.get()) && !AppUtils.isValidPhone(phone.get())) {
            showMessage(getString(R.string.enter_valid_phone));
            return false;
        }
        return true;
    }

    public void onSaveClick() {
        if (!validate()) return;
        loading.set(true);
        // This screen passes null as the fifth UserInfo value.
        UserInfo userInfo = new UserInfo(email.get(), name.get(), lastName.get(), phone.get(), null);
        getDataManager().updateUser(getLifecycleOwner(), userInfo, new ResultCallback<User>() {
            @Override
            public void onSuccess(User user) {
                loading.set(false);
                showSuccessMessage(getString(R.string.updated_successfully));
                navigateWithBundle(ScreenRoute.PROFILE_EDIT_SUCCESS, null);
            }

            @Override
            public void onError(ApiError error) {
                loading.set(false);
                showMessage(error.getMessage());
            }
        });
    }
}
