/*
 * Drives the sign-up form. initialize picks the logo, decides whether the address sub-form and
 * birthday are shown, and loads country phone codes and custom attributes through the data
 * manager. The UI binds to the observable fields. onSubmitClick validates them, builds a UserInfo
 * and calls registerUser, and isSubmitting blocks a second submit until the callback returns. On
 * success the screen either returns a result or moves on to the serving-area selector or the
 * default view. countryCodes and countryIds share one ordering, with countryCodes one entry ahead.
 */
package com.valnelio.retailakbase.ui.view.authorization.signup;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppLinks;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel;
import com.valnelio.retailakbase.ui.view.web_view.WebViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SignUpViewModel extends BaseViewModel<Object> {

    /**
     * initialize sets only one of logoResource and logoUrl: the URL when dynamic settings give a
     * non-empty one, otherwise the toolbar logo drawable.
     */
    public ObservableField<Integer> logoResource = new ObservableField<>();
    public ObservableField<String> logoUrl = new ObservableField<>(e.a.a.b.a(-52325894322344L));

    /**
     * Read once from a boolean resource. When false, validateInputs skips the confirm-password
     * check and confirmPasswordValid stays false.
     */
    public ObservableBoolean confirmPasswordEnabled = new ObservableBoolean(BaseApplication.getBooleanResource(R.bool.enable_confirm_password));
    /**
     * True from a passed validation until the registration callback returns. onSubmitClick returns
     * at once while it is set, so repeated taps send one request.
     */
    public ObservableBoolean isSubmitting = new ObservableBoolean(false);

    /**
     * Set from a resource flag in initialize. When true, addressViewModel holds the address
     * sub-form, which onSubmitClick validates and copies into UserInfo. When false,
     * addressViewModel stays empty and is never read.
     */
    public ObservableBoolean addressRequired = new ObservableBoolean(false);
    public ObservableField<AddressDetailsViewModel> addressViewModel = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>(e.a.a.b.a(-52330189289640L));
    public ObservableField<String> middleName = new ObservableField<>(e.a.a.b.a(-52334484256936L));
    public ObservableField<String> email = new ObservableField<>(e.a.a.b.a(-52338779224232L));
    public ObservableField<String> phoneNumber = new ObservableField<>(e.a.a.b.a(-52343074191528L));
    public ObservableField<String> birthdayLabel = new ObservableField<>(AppUtils.getFormattedStringRes(R.string.user_birthday));
    public ObservableField<String> password = new ObservableField<>(e.a.a.b.a(-52347369158824L));
    public ObservableField<String> confirmPassword = new ObservableField<>(e.a.a.b.a(-52351664126120L));

    /**
     * Phone codes shown in the picker. After loading, index 0 holds a leading entry and index i
     * holds the code for countryIds.get(i - 1).
     */
    public ObservableArrayList<String> countryCodes = new ObservableArrayList<>();
    public ObservableInt selectedCountryPosition = new ObservableInt(0);
    protected List<Integer> countryIds = new ArrayList<>();
    /**
     * One-based position of the chosen country in countryIds, matching the picker position. It is
     * -1 until a country is preselected or picked, and 0 when the leading entry is picked.
     */
    protected int selectedCountryIndex = -1;
    /**
     * Stores the picker position unchanged, so it lines up with countryCodes rather than
     * countryIds.
     */
    public PositionCallback onCountrySelected = position -> setSelectedCountryIndex(position);
    /**
     * validateInputs resets each of these flags to false and sets one true only when its field
     * passes and its error field already shows some text.
     */
    public ObservableBoolean nameValid = new ObservableBoolean(false);

    {
        // created but never stored
        new ObservableBoolean();
    }

    public ObservableBoolean emailValid = new ObservableBoolean(false);
    public ObservableBoolean phoneValid = new ObservableBoolean(false);
    public ObservableBoolean addressValid = new ObservableBoolean(false);
    public ObservableBoolean passwordValid = new ObservableBoolean(false);
    public ObservableBoolean confirmPasswordValid = new ObservableBoolean(false);

    /**
     * Error text for each field. validateInputs writes the formatted failure message here, and on
     * a pass replaces any text already present.
     */
    public ObservableField<String> nameError = new ObservableField<>(e.a.a.b.a(-52355959093416L));

    {
        // created but never stored
        new ObservableField<>(e.a.a.b.a(-52360254060712L));
    }

    public ObservableField<String> emailError = new ObservableField<>(e.a.a.b.a(-52364549028008L));
    public ObservableField<String> phoneError = new ObservableField<>(e.a.a.b.a(-52368843995304L));
    public ObservableField<String> addressError = new ObservableField<>(e.a.a.b.a(-52373138962600L));
    public ObservableField<String> passwordError = new ObservableField<>(e.a.a.b.a(-52377433929896L));
    public ObservableField<String> confirmPasswordError = new ObservableField<>(e.a.a.b.a(-52381728897192L));

    /**
     * birthdayVisible follows a setting in initialize. birthdaySelected decides whether
     * onSubmitClick sends a birthday from birthdayCalendar or null.
     */
    public ObservableBoolean birthdayVisible = new ObservableBoolean(false);
    public ObservableBoolean birthdaySelected = new ObservableBoolean(false);

    private void setSelectedCountryIndex(int index) {
        this.selectedCountryIndex = index;
    }

    /**
     * Rebuilt by the custom-attributes callback in initialize. onSubmitClick turns each entry into
     * one key/value pair of the request.
     */
    private ArrayList<CustomAttributeViewModel> customAttributes = new ArrayList<>();
    public ItemAdapter<CustomAttributeViewModel> customAttributeAdapter = new ItemAdapter<>(customAttributes, null);

    public SignUpViewModel(Class modelClass) {
        super(modelClass);
    }

    /**
     * A null district counts as id -1. So when serving areas are enabled and no district is
     * selected, the user goes to the area selector first; in every other case the default view
     * opens.
     */
    private void navigateToNextScreen() {
        if (hasColor(SettingKey.ENABLE_SERVING_AREAS)) {
            District district = getDataManager().getSelectedDistrict();
            int districtId = district == null ? -1 : district.getId();
            if (districtId == -1) {
                navigateWithBundle(ScreenRoute.SERVING_AREA_SELECTOR, null);
                return;
            }
        }
        navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
    }

    @Override
    public void initialize() {
        super.initialize();
        // A logo URL is used only when dynamic settings are on and the value is non-empty. Both
        // other cases fall back to the drawable.
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            String logoUrlColor = getColorHex(SettingKey.APP_LOGO_URL);
            if (!TextUtils.isEmpty(logoUrlColor)) {
                logoUrl.set(logoUrlColor);
            } else {
                logoResource.set(R.drawable.ic_logo_toolbar);
            }
        } else {
            logoResource.set(R.drawable.ic_logo_toolbar);
        }
        addressRequired.set(isFeatureEnabled(R.bool.sign_up_requires_address));
        if (addressRequired.get()) {
            // The address sub-form is created only when an address is required, and its city field
            // is hidden.
            AddressDetailsViewModel modelViewModel = getViewModel(AddressDetailsViewModel.class);
            modelViewModel.isCityVisible.set(false);
            addressViewModel.set(modelViewModel);
        }
        birthdayVisible.set(hasColor(SettingKey.PROFILE_ENABLE_USER_BIRTHDAY));

        if (hasColor(SettingKey.ENABLE_COUNTRY_SELECTION)) {
            // Read before the request so the callback can preselect the user's current country. A
            // null country leaves selectedCountryIndex at -1.
            Country userCountry = getDataManager().getSelectedCountry();
            getDataManager().fetchCountries(getLifecycleOwner(), new ResultCallback<List<Country>>() {
                @Override
                public void onSuccess(List<Country> items) {
                    if (AppUtils.isListEmpty(items)) {
                        return;
                    }
                    for (Country country : items) {
                        // Countries without a phone code are skipped in both lists, which keeps
                        // countryCodes and countryIds in the same order.
                        if (!AppUtils.isEmptyOrNullString(country.getCountryPhoneCode())) {
                            countryCodes.add(country.getCountryPhoneCode());
                            countryIds.add(country.getId());
                            if (userCountry != null && country.getId() == userCountry.getId()) {
                                // Taken after the add, so the value is one-based: the first kept
                                // country gives 1.
                                selectedCountryIndex = countryIds.size();
                            }
                        }
                    }
                    // The leading entry is added only when at least one code was found. An empty
                    // result leaves countryCodes empty, and validateInputs then skips the country
                    // check.
                    if (countryCodes.size() > 0) {
                        countryCodes.add(0, e.a.a.b.a(-52313009420456L));
                    }
                    if (selectedCountryIndex != -1) {
                        // The index already counts that leading entry: a user country at
                        // countryIds index 2 shows at position 3.
                        selectedCountryPosition.set(selectedCountryIndex);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    // A failed country load shows the error and adds nothing to either list.
                    showMessage(error.getMessage());
                }
            });
        }

        getDataManager().fetchCustomAttributes(new ResultCallback<List<CustomAttribute>>() {
            @Override
            public void onSuccess(List<CustomAttribute> items) {
                // Cleared first so a repeated load does not duplicate attributes. A null or empty
                // list leaves no attributes, and the adapter is still notified.
                customAttributes.clear();
                if (!AppUtils.isListEmpty(items)) {
                    for (CustomAttribute attribute : items) {
                        customAttributes.add(new CustomAttributeViewModel(attribute));
                    }
                }
                customAttributeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    public void onResumeHook() {

    }

    public void onRetryHook() {

    }

    public void onPrivacyPolicyClick() {
        // With the revamp-server flag, the policy opens in the in-app web view by page key;
        // otherwise the external privacy URL opens.
        if (isFeatureEnabled(R.bool.is_revamp_server)) {
            openWebPage(getString(R.string.privacy_policy_title), e.a.a.b.a(-52510577916072L));
        } else {
            openExternal(AppLinks.PRIVACY_POLICY_URL);
        }
    }

    public void onSignInClick() {
        navigateWithBundle(ScreenRoute.AUTHORIZATIONS_SIGN_IN, null);
    }

    public void onTermsClick() {
        // Same choice as the privacy policy, using the terms page key or the external terms URL.
        if (isFeatureEnabled(R.bool.is_revamp_server)) {
            openWebPage(getString(R.string.terms_conditions_title), e.a.a.b.a(-52575002425512L));
        } else {
            openExternal(AppLinks.TERMS_URL);
        }
    }

    /**
     * Packs the title, a true flag and the page key under three bundle keys, then opens
     * WebViewActivity with that bundle.
     */
    protected void openWebPage(String title, String pageKey) {
        Bundle bundle = new Bundle();
        bundle.putString(e.a.a.b.a(-52665196738728L), title);
        bundle.putBoolean(e.a.a.b.a(-52690966542504L), true);
        bundle.putString(e.a.a.b.a(-52729621248168L), pageKey);
        navigateTo(WebViewActivity.class, bundle);
    }

    public void onSubmitClick() {
        if (isSubmitting.get()) {
            return;
        }
        // The address sub-form is checked only after the main fields pass, so its errors appear
        // only once those fields are correct.
        if (validateInputs()) {
            if (addressRequired.get()) {
                if (!addressViewModel.get().validateInput()) {
                    return;
                }
            }
            // Set only after every check passes, so a failed validation never blocks the next tap.
            isSubmitting.set(true);
            Map<String, String> attributesMap = new HashMap<>();
            // Each attribute key maps to its value. If two attributes share a key, the later one
            // in the list wins.
            for (CustomAttributeViewModel attribute : customAttributes) {
                attributesMap.put(attribute.getKey(), attribute.getValue());
            }
            // The requireNonNull calls hold because validateInputs has already rejected empty
            // email, name and phone. An empty middle name is sent as null, and a birthday is sent
            // only when one was picked. The country id undoes the one-based index:
            // selectedCountryIndex 3 sends countryIds.get(2), the third kept country, while -1
            // sends null.
            UserInfo userInfo = new UserInfo(
                    Objects.requireNonNull(email.get()),
                    Objects.requireNonNull(userName.get()),
                    AppUtils.isEmptyOrNullString(middleName.get()) ? null : middleName.get(),
                    Objects.requireNonNull(phoneNumber.get()),
                    birthdaySelected.get() ? AppUtils.formatIsoDate(birthdayCalendar.getTime()) : null,
                    password.get(),
                    selectedCountryIndex == -1 ? null : countryIds.get(selectedCountryIndex - 1),
                    attributesMap
            );
            // addressViewModel is set whenever addressRequired is true, so get() returns the
            // sub-form here.
            if (addressRequired.get()) {
                userInfo.setAddressFields(addressViewModel.get().buildAddress());
            }
            getDataManager().registerUser(getLifecycleOwner(), userInfo, new ResultCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    onSignUpSuccess();
                }

                @Override
                public void onError(ApiError error) {
                    // Failure clears isSubmitting so the user can submit again after reading the
                    // message.
                    isSubmitting.set(false);
                    showMessage(error.getMessage());
                }
            });
        }
    }

    protected void onSignUpSuccess() {
        isSubmitting.set(false);
        logEvent(e.a.a.b.a(-52407498700968L));
        // When the arguments contain this key, the screen reports back through navigateForResult
        // with code -1 instead of going on to the next screen.
        if (getArguments().containsKey(e.a.a.b.a(-52463333275816L))) {
            navigateForResult(ScreenRoute.AUTHORIZATIONS_SUCCESS_RESULT, -1, null);
        } else {
            navigateToNextScreen();
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all error messages appear at
     * once, and returns false if any check fails. The address sub-form is not checked here.
     */
    protected boolean validateInputs() {
        boolean valid = true;
        // Reset first, so a field counts as valid only if this pass confirms it.
        nameValid.set(false);
        emailValid.set(false);
        phoneValid.set(false);
        passwordValid.set(false);
        confirmPasswordValid.set(false);
        String checkOk = getString(R.string.looks_great);
        // An empty name gives the field-is-required text and a name under 3 characters gives the
        // too-short text. Any other invalid name gives the special-characters text, so "Al" gets
        // the too-short text.
        if (TextUtils.isEmpty(userName.get()) || !AppUtils.isValidName(Objects.requireNonNull(userName.get()))) {
            valid = false;
            int errorRes;
            if (TextUtils.isEmpty(userName.get())) {
                errorRes = R.string.field_is_required;
            } else {
                errorRes = userName.get().length() < 3 ? R.string.user_name_length_short : R.string.start_special_characters;
            }
            nameError.set(AppUtils.getFormattedStringRes(errorRes, getString(R.string.user_name)));
        } else {
            // On a pass, the field is marked valid only if it already shows some text. That text
            // becomes the looks-great message, or, if it already was that message, another fixed
            // string.
            if (!TextUtils.isEmpty(nameError.get())) {
                nameValid.set(true);
                nameError.set(Objects.equals(nameError.get(), checkOk) ? e.a.a.b.a(-52386023864488L) : checkOk);
            }
        }
        if (TextUtils.isEmpty(email.get()) || !AppUtils.isValidEmail(Objects.requireNonNull(email.get()))) {
            valid = false;
            emailError.set(AppUtils.getFormattedStringRes(TextUtils.isEmpty(email.get()) ? R.string.field_is_required : R.string.enter_valid_email, getString(R.string.email)));
        } else {
            if (!TextUtils.isEmpty(emailError.get())) {
                emailValid.set(true);
                emailError.set(Objects.equals(emailError.get(), checkOk) ? e.a.a.b.a(-52390318831784L) : checkOk);
            }
        }
        if (TextUtils.isEmpty(phoneNumber.get()) || !AppUtils.isValidPhone(Objects.requireNonNull(phoneNumber.get()))) {
            valid = false;
            phoneError.set(AppUtils.getFormattedStringRes(TextUtils.isEmpty(phoneNumber.get()) ? R.string.field_is_required : R.string.enter_valid_phone, getString(R.string.phone_number)));
        } else {
            if (!TextUtils.isEmpty(phoneError.get())) {
                phoneValid.set(true);
                phoneError.set(Objects.equals(phoneError.get(), checkOk) ? e.a.a.b.a(-52394613799080L) : checkOk);
            }
        }
        if (TextUtils.isEmpty(password.get()) || !AppUtils.isValidPassword(Objects.requireNonNull(password.get()))) {
            valid = false;
            passwordError.set(AppUtils.getFormattedStringRes(TextUtils.isEmpty(password.get()) ? R.string.field_is_required : R.string.password_too_short, getString(R.string.password)));
        } else {
            if (!TextUtils.isEmpty(passwordError.get())) {
                passwordValid.set(true);
                passwordError.set(Objects.equals(passwordError.get(), checkOk) ? e.a.a.b.a(-52398908766376L) : checkOk);
            }
        }
        // The confirmation is compared with the password only when the feature is on. An empty
        // confirmation reports required; a different one reports a mismatch.
        if (confirmPasswordEnabled.get()) {
            if (TextUtils.isEmpty(confirmPassword.get()) || !Objects.equals(confirmPassword.get(), password.get())) {
                valid = false;
                confirmPasswordError.set(AppUtils.getFormattedStringRes(TextUtils.isEmpty(confirmPassword.get()) ? R.string.field_is_required : R.string.passwords_dont_match, getString(R.string.confirm_password)));
            } else {
                if (!TextUtils.isEmpty(confirmPasswordError.get())) {
                    confirmPasswordValid.set(true);
                    confirmPasswordError.set(Objects.equals(confirmPasswordError.get(), checkOk) ? e.a.a.b.a(-52403203733672L) : checkOk);
                }
            }
        }
        // With codes loaded, an index of 0 or below means the leading entry or no choice, so
        // submission stops with a message. With no codes loaded, the country is optional.
        if (!AppUtils.isListEmpty(countryCodes) && selectedCountryIndex <= 0) {
            valid = false;
            showMessage(getString(R.string.please_select_country_code));
        }
        return valid;
    }

    /**
     * Holds the birthday sent by onSubmitClick. It starts at the current date and time, and its
     * value is used only while birthdaySelected is true.
     */
    protected final Calendar birthdayCalendar = Calendar.getInstance();

}
