/*
 * Drives the editable profile screen. Initialize loads the current user, then, depending on
 * settings, the birthday and the country phone-code list, and finally the custom attributes; each
 * is published into observable fields or into an adapter that the layout binds to. Feature
 * switches are read through hasColor with SettingKey values. Saving first validates the name,
 * phone, birthday and country choice in that order, stopping at the first failure. It then sends
 * the user's fields and the attribute values to updateUser. The host view gets callbacks to focus
 * the name field or to clear input focus.
 */
package com.valnelio.retailakbase.ui.view.profile.profile_info;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProfileInfoViewModel extends BaseViewModel<ProfileInfoView> implements Retryable {

    /**
     * Starts true, so the screen opens in edit mode. The same instance is passed to every
     * attribute item, so those items follow the mode.
     */
    public ObservableBoolean isEditing = new ObservableBoolean(true);
    public ObservableField<String> nameError = new ObservableField<>("");
    public ObservableField<String> phoneError = new ObservableField<>("");
    public ObservableField<User> user = new ObservableField<>();
    /**
     * The constructor sets this to a placeholder label, and it is replaced by the formatted date
     * once a birthday is parsed.
     */
    public ObservableField<String> birthdayText;
    public ObservableField<String> formError = new ObservableField<>("");
    public ObservableBoolean countrySelectable = new ObservableBoolean(false);
    public ObservableBoolean birthdayEnabled = new ObservableBoolean(false);
    /**
     * Becomes true only after applyBirthday parses a date; validation uses it to require a
     * birthday when birthdayEnabled is set.
     */
    public ObservableBoolean birthdaySet = new ObservableBoolean(false);
    /**
     * After loading, this holds the "--" placeholder at index 0 followed by the phone codes.
     * countryIds has no placeholder, so the code at index i matches countryIds.get(i - 1).
     */
    public ObservableArrayList<String> countryPhoneCodes = new ObservableArrayList<>();
    /**
     * This is a position in countryPhoneCodes; 0 is the placeholder, which validation rejects when
     * country selection is on.
     */
    public ObservableInt selectedCountryIndex = new ObservableInt(0);
    protected List<Integer> countryIds = new ArrayList<>();
    /**
     * Copy of the selected index, taken during validation.
     */
    protected int countrySelected = 0;

    /**
     * Filled in place by loadCustomAttributes, which then notifies attributeAdapter, the adapter
     * built on this list.
     */
    private final ArrayList<CustomAttributeViewModel> attributeItems = new ArrayList<>();
    public ItemAdapter<CustomAttributeViewModel> attributeAdapter = new ItemAdapter<>(attributeItems, null);
    /**
     * Starts at the current time. applyBirthday overwrites only the year, month and day, so the
     * time-of-day fields keep their values.
     */
    protected final Calendar birthdayCalendar = Calendar.getInstance();

    public ProfileInfoViewModel(Class modelClass) {
        super(modelClass);
        this.birthdayText = new ObservableField<>(AppUtils.getFormattedStringRes(R.string.user_birthday));
    }

    /**
     * Fetches the attribute definitions and merges saved values into them by key. For each
     * definition, the first saved attribute with an equal key supplies the value. Objects.equals
     * is used, so two null keys also match. Example: definitions [size, color] with saved
     * [color=red] give a size item with its own value and a color item with value red.
     */
    private void loadCustomAttributes(final ArrayList<CustomAttribute> mCustomAttributes) {
        getDataManager().fetchCustomAttributes(new ResultCallback<List<CustomAttribute>>() {
            @Override
            public void onSuccess(List<CustomAttribute> data) {
                // The list is cleared before adding, so a repeated load does not duplicate items.
                // On an empty or null result the list stays empty, and the adapter is still
                // notified.
                attributeItems.clear();
                if (!AppUtils.isListEmpty(data)) {
                    for (CustomAttribute attribute : data) {
                        if (!AppUtils.isListEmpty(mCustomAttributes)) {
                            for (CustomAttribute savedAttribute : mCustomAttributes) {
                                if (Objects.equals(savedAttribute.getKey(), attribute.getKey())) {
                                    attribute.setValue(savedAttribute.getValue());
                                    break;
                                }
                            }
                        }
                        attributeItems.add(new CustomAttributeViewModel(attribute, isEditing));
                    }

                }
                attributeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    private void loadProfile() {
        // The setting is applied before the fetch, so the birthday UI and validation follow it
        // even if the request fails.
        birthdayEnabled.set(hasColor(SettingKey.PROFILE_ENABLE_USER_BIRTHDAY));
        getDataManager().fetchCurrentUser(getLifecycleOwner(), new ResultCallback<User>() {
            @Override
            public void onSuccess(User data) {
                // Skips all work when the fetched user equals the one already held, so delivering
                // the same user again does not add country codes twice or reload attributes.
                if (data.equals(user.get())) return;
                user.set(data);
                if (hasColor(SettingKey.PROFILE_ENABLE_USER_BIRTHDAY)) {
                    applyBirthday(user.get().dateOfBirth);
                }
                if (hasColor(SettingKey.ENABLE_COUNTRY_SELECTION)) {
                    final Country country = getDataManager().getSelectedCountry();
                    // Country codes are loaded only when a selected country exists, because that
                    // country is the fallback default below.
                    if (country != null)
                        getDataManager().fetchCountries(getLifecycleOwner(), new ResultCallback<List<Country>>() {
                            @Override
                            public void onSuccess(List<Country> data) {
                                if (AppUtils.isListEmpty(data))
                                    return;
                                int selected = -1;
                                for (int i = 0; i < data.size(); i++) {
                                    if (!AppUtils.isEmptyOrNullString(data.get(i).getCountryPhoneCode())) {
                                        // The user's own countryCodeId wins when it is set;
                                        // otherwise the app's selected country marks the default.
                                        boolean isDefaultCountry = user.get().countryCodeId != null ? Objects.equals(user.get().countryCodeId, data.get(i).getId()) : Objects.equals(country.getId(), data.get(i).getId());
                                        if (isDefaultCountry) {
                                            // The size before the add, plus one for the
                                            // placeholder inserted later. Example: with countries
                                            // A, B and C that have codes and B as the default, B
                                            // is added when the size is 1, so selected is 2; after
                                            // "--" is inserted, B sits at index 2. If several
                                            // countries match, the last one wins.
                                            selected = countryPhoneCodes.size() + 1;
                                        }
                                        // Countries without a phone code are left out of both
                                        // lists, which keeps countryPhoneCodes and countryIds
                                        // aligned.
                                        countryPhoneCodes.add(data.get(i).getCountryPhoneCode());
                                        countryIds.add(data.get(i).getId());
                                    }
                                }
                                // Index 0 holds the "--" placeholder, so country positions are shifted by one
                                if (countryPhoneCodes.size() > 0) {
                                    // When no code was kept the list stays empty, and validation
                                    // then skips the country check.
                                    countryPhoneCodes.add(0, "--");
                                    if (selected != -1) {
                                        // Without a match the index keeps its previous value,
                                        // which is initially 0, the placeholder.
                                        selectedCountryIndex.set(selected);
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiError error) {
                                showMessage(error.getErrorMessage());
                            }
                        });
                }
                // Attributes load whether or not the country request runs, with the user's saved
                // attributes as the values to merge.
                loadCustomAttributes(user.get().attributes);
            }

            @Override
            public void onError(ApiError error) {
                showMessage(error.getErrorMessage());
            }
        });
    }

    /**
     * Expects the first space-separated part of the string to be year-month-day. Example:
     * "1990-07-15 00:00:00" splits into 1990, 7 and 15, and the month is set to 6 because Calendar
     * months start at 0. A null or empty string leaves the birthday unset, and a part that is not
     * a number makes Integer.parseInt throw.
     */
    private void applyBirthday(String dateOfBirth) {
        if (AppUtils.isEmptyOrNullString(dateOfBirth)) return;
        String[] fullDate = dateOfBirth.split(" ")[0].split("-");
        birthdayCalendar.set(Calendar.YEAR, Integer.parseInt(fullDate[0]));
        birthdayCalendar.set(Calendar.MONTH, Integer.parseInt(fullDate[1]) - 1);
        birthdayCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(fullDate[2]));
        birthdaySet.set(true);
        birthdayText.set(AppUtils.formatLongDate(birthdayCalendar.getTime()));
    }

    /**
     * Flips isEditing and updates the toolbar action. Entering edit mode shows Done and asks the
     * view to focus the name field; leaving it shows Edit.
     */
    private void toggleEditMode() {
        isEditing.set(!isEditing.get());
        if (isEditing.get()) {
            setToolbarActive(getString(R.string.done), true);
            getModel().focusNameField();
        } else {
            setToolbarActive(getString(R.string.edit), false);
        }
    }

    /**
     * Clears all error texts, then runs the checks in order and returns false at the first
     * failure, so only one error shows at a time.
     */
    private boolean validateProfile() {
        nameError.set("");
        phoneError.set("");

        formError.set("");
        if (TextUtils.isEmpty(user.get().name) || !AppUtils.isValidName(user.get().name)) {
            // The name message is chosen in this order: empty gives field_is_required; under 3
            // characters gives user_name_length_short; anything else gives
            // start_special_characters. Each is formatted with the user_name label. Example: if
            // isValidName rejects "Al", its length of 2 selects the short-name message.
            nameError.set(AppUtils.getFormattedStringRes(TextUtils.isEmpty(user.get().name) ? R.string.field_is_required : user.get().name.length() < 3 ? R.string.user_name_length_short : R.string.start_special_characters, getString(R.string.user_name)));

            return false;
        }

        if (TextUtils.isEmpty(user.get().phoneNumber) || !AppUtils.isValidPhone(user.get().phoneNumber)) {
            phoneError.set(TextUtils.isEmpty(user.get().phoneNumber) ? getString(R.string.phone_required) : getString(R.string.enter_valid_phone));
            return false;
        }
        // A birthday is required only when the setting enabled it and no date was parsed.
        if (birthdayEnabled.get() && !birthdaySet.get()) {
            formError.set(AppUtils.getFormattedStringRes(R.string.required_valid, getString(R.string.user_birthday)));
            return false;
        }

        countrySelected = selectedCountryIndex.get();
        // The check is skipped when the code list is empty, so a user without any country codes
        // can still save.
        if (hasColor(SettingKey.ENABLE_COUNTRY_SELECTION) && !AppUtils.isListEmpty(countryPhoneCodes) && countrySelected == 0) {
            showMessage(getString(R.string.please_select_country_code));
            return false;
        }
        return true;
    }

    @Override
    public void initialize() {
        super.initialize();
        loadProfile();
    }

    @Override
    public void retry() {
        if (isEditing.get()) {
            saveProfile();
        } else {
            toggleEditMode();
        }
    }

    public void openChangePassword() {
        navigateWithBundle(ScreenRoute.PROFILE_INFO_CHANGE_PASSWORD, null);
    }

    public void saveProfile() {
        // Does nothing when validation fails, because the failing check has already set its error
        // or shown its message.
        if (validateProfile()) {
            // loading is reset in both callbacks, so each save that reaches the request ends with
            // loading off.
            loading.set(true);
            Map<String, String> attributes = new HashMap<>();
            // Attribute values are gathered by key; if two items share a key, the later item's
            // value is kept.
            for (CustomAttributeViewModel item : attributeItems) {
                attributes.put(item.getKey(), item.getValue());
            }
            String userEmail = user.get().email;
            String userFirstName = user.get().name;
            String userLastName = user.get().lastName;
            String userPhoneNumber = user.get().phoneNumber;
            UserInfo userInfo = new UserInfo(userEmail, userFirstName, userLastName, userPhoneNumber, attributes);
            getDataManager().updateUser(getLifecycleOwner(), userInfo, new ResultCallback<User>() {
                @Override
                public void onSuccess(User data) {
                    loading.set(false);
                    // On success the host view hides the keyboard and clears field focus before
                    // the success message is shown.
                    getModel().clearInputFocus();
                    showSuccessMessage(getString(R.string.updated_successfully));
                }

                @Override
                public void onError(ApiError error) {
                    loading.set(false);
                    showMessage(error.getErrorMessage());
                }
            });
        }
    }

}
