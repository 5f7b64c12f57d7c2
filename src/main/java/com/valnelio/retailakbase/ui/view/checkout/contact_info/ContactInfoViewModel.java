/*
 * Backs the checkout contact form: it holds the name, email and phone fields with their error
 * texts and valid flags, loads country phone codes when that setting is on, and prefills the
 * fields for a logged-in user. initialize starts those fetches. onSubmit runs validateInputs and,
 * for a valid form, either updates the logged-in user's profile first or goes straight to
 * proceedToOrderSummary. That method either returns a result to the caller or builds a
 * CheckoutGuest from the screen arguments plus the form and opens the order summary. countryCodes
 * carries a placeholder at index 0 and countryIds does not, so position p maps to countryIds.get(p
 * - 1).
 */
package com.valnelio.retailakbase.ui.view.checkout.contact_info;

import static app.strings.StringDecryptor.decrypt;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.payment.CheckoutGuest;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ContactInfoViewModel extends BaseViewModel<Object> {

    public ObservableField<String> name = new ObservableField<>(decrypt(-57600114161832L));
    public ObservableField<String> email = new ObservableField<>(decrypt(-57604409129128L));
    public ObservableField<String> phoneNumber = new ObservableField<>(decrypt(-57608704096424L));
    /**
     * Error texts also carry the success hint: validateInputs writes looks_great here when a field
     * passes after having shown a message.
     */
    public ObservableField<String> nameError = new ObservableField<>(decrypt(-57612999063720L));
    public ObservableField<String> emailError = new ObservableField<>(decrypt(-57617294031016L));
    public ObservableField<String> phoneError = new ObservableField<>(decrypt(-57621588998312L));
    /**
     * Reset to false at the start of every validateInputs run, and set true only for a field that
     * passes while its error text is non-empty.
     */
    public ObservableBoolean nameValid = new ObservableBoolean(false);
    public ObservableBoolean emailValid = new ObservableBoolean(false);
    public ObservableBoolean phoneValid = new ObservableBoolean(false);
    //CountryPhoneCodes
    public ObservableArrayList<String> countryCodes = new ObservableArrayList<>();
    public ObservableInt countryPosition = new ObservableInt(0);

    /**
     * Country ids in the same order as the real codes in countryCodes, without the placeholder
     * entry.
     */
    protected List<Integer> countryIds = new ArrayList<>();

    /**
     * Position picked in countryCodes; 0 means the placeholder or an empty list, and it is sent as
     * no country.
     */
    protected int selectedCountryIndex = 0;

    /**
     * Bound selection callback; it only stores the index and does not touch countryPosition.
     */
    public PositionCallback countrySelectionListener = this::setSelectedCountryIndex;

    public ContactInfoViewModel(Class context) {
        super(context);
    }

    private void setSelectedCountryIndex(int index) {
        this.selectedCountryIndex = index;
    }

    /**
     * With enable_order_summary off, the screen returns RESULT_OK and a flag bundle to its caller.
     * With it on, it builds a CheckoutGuest and moves on to the summary screen.
     */
    private void proceedToOrderSummary() {

        if (!isFeatureEnabled(R.bool.enable_order_summary)) {
            Bundle result = new Bundle();
            result.putBoolean(decrypt(-57625883965608L), true);
            navigateForResult(ScreenRoute.CHECK_OUT_USER_UPDATED, Activity.RESULT_OK, result);

        } else {
            // Bundle.getInt yields 0 for a missing user id, while a missing address id falls back
            // to -1.
            int userId = getArguments().getInt(decrypt(-57694603442344L));
            Integer addressId = getArguments().getInt(decrypt(-57106192922792L), -1);
            Integer branchId;
            String selectedDateString;

            String userFirstName = getArguments().getString(decrypt(-57810567559336L));
            String userLastName = getArguments().getString(decrypt(-57857812199592L));
            PaymentMethod paymentMethod = (PaymentMethod) getArguments().getSerializable(decrypt(-56565027043496L));
            String address = getArguments().getString(decrypt(-57982366251176L));
            String defaultNotes = getArguments().getString(decrypt(-54877104896168L));
            boolean isGuest = getArguments().getBoolean(decrypt(-56981638871208L));

            CheckoutGuest checkoutGuest;

            // Guest orders take branch and date from the arguments, and a missing branch gives a
            // null branch id. Signed-in orders leave both null and send address, user id and
            // country instead.
            if (isGuest) {
                Branches branch = (Branches) getArguments().getSerializable(decrypt(-57076128151720L));
                branchId = branch != null ? branch.getId() : null;
                Date selectedDate = (Date) getArguments().getSerializable(decrypt(-57024588544168L));
                selectedDateString = AppUtils.formatIsoDate(selectedDate);
            } else {
                branchId = null;
                selectedDateString = null;
            }

            if (isGuest) {
                // Blank notes are sent as null rather than empty text, and a missing payment
                // method gives a null payment id.
                checkoutGuest = new CheckoutGuest(selectedDateString, branchId, paymentMethod == null ? null : String.valueOf(paymentMethod.getId()),
                        userFirstName, userLastName, TextUtils.isEmpty(defaultNotes) ? null : defaultNotes, email.get(), name.get(), phoneNumber.get());
            } else {
                // Example: countries +1 (id 7), one with no code, and +44 (id 9) give countryCodes
                // [placeholder, +1, +44] and countryIds [7, 9]; picking position 2 sends
                // countryIds.get(1), which is 9.
                checkoutGuest = new CheckoutGuest(addressId, userId, paymentMethod == null ? null : String.valueOf(paymentMethod.getId()),
                        userFirstName, userLastName, TextUtils.isEmpty(defaultNotes) ? null : defaultNotes, AppUtils.isEmptyOrNullString(address) ? null : address,
                        email.get(), name.get(), phoneNumber.get(),
                        selectedCountryIndex == 0 ? null : countryIds.get(selectedCountryIndex - 1));
            }

            Bundle arguments = getArguments();
            // The CheckoutGuest is added to the arguments bundle, so the summary screen receives
            // every earlier key along with it.
            arguments.putSerializable(decrypt(-58218589452456L), checkoutGuest);
            navigateWithBundle(ScreenRoute.CONTACT_INFO_ORDER_SUMMARY, arguments);
        }
    }

    /**
     * Checks all three fields without stopping at the first failure, so each field shows its own
     * message, then checks the country choice. Returns false if any check fails.
     */
    private boolean validateInputs() {
        boolean valid = true;
        nameValid.set(false);
        emailValid.set(false);
        phoneValid.set(false);

        // Name messages are picked in order: empty gives field_is_required, up to 2 characters
        // gives too short, over 20 gives too long, and anything else failing isValidName gives the
        // special-characters message. For example, an invalid "ab" gets the too-short text.
        if (TextUtils.isEmpty(name.get()) || !AppUtils.isValidName(Objects.requireNonNull(name.get()))) {
            if (TextUtils.isEmpty(name.get())) {
                nameError.set(AppUtils.getFormattedStringRes(R.string.field_is_required, getString(R.string.user_name)));
            } else if (Objects.requireNonNull(name.get()).length() <= 2) {
                nameError.set(getString(R.string.user_name_length_short));
            } else if (Objects.requireNonNull(name.get()).length() > 20) {
                nameError.set(getString(R.string.user_name_length_long));
            } else {
                nameError.set(getString(R.string.start_special_characters));
            }

            valid = false;
        } else {
            // A passing field whose error text is empty gets no hint and keeps its valid flag
            // false. Otherwise a shown error turns into looks_great, and a shown looks_great is
            // swapped for another text.
            if (!TextUtils.isEmpty(nameError.get())) {
                nameValid.set(true);
                nameError.set(Objects.equals(nameError.get(), getString(R.string.looks_great))
                        ? decrypt(-58265834092712L) : getString(R.string.looks_great));
            }
        }

        if (TextUtils.isEmpty(email.get()) || !AppUtils.isValidEmail(Objects.requireNonNull(email.get()))) {
            // One message serves both email failures: field_is_required for empty input and
            // enter_valid_email otherwise, formatted with the email label.
            emailError.set(AppUtils.getFormattedStringRes(TextUtils.isEmpty(email.get()) ? R.string.field_is_required
                    : R.string.enter_valid_email, getString(R.string.email)));
            valid = false;
        } else if (!TextUtils.isEmpty(emailError.get())) {
            emailValid.set(true);
            emailError.set(Objects.equals(emailError.get(), getString(R.string.looks_great))
                    ? decrypt(-58270129060008L) : getString(R.string.looks_great));        }

        if (TextUtils.isEmpty(phoneNumber.get()) || !AppUtils.isValidPhone(Objects.requireNonNull(phoneNumber.get()))) {
            // Phone follows the same pattern as email, with enter_valid_phone for a non-empty
            // invalid number.
            phoneError.set(AppUtils.getFormattedStringRes(TextUtils.isEmpty(phoneNumber.get()) ? R.string.field_is_required
                    : R.string.enter_valid_phone, getString(R.string.phone_number)));
            valid = false;
        } else if (!TextUtils.isEmpty(phoneError.get())) {
            phoneValid.set(true);
            phoneError.set(Objects.equals(phoneError.get(), getString(R.string.looks_great))
                    ? decrypt(-58274424027304L) : getString(R.string.looks_great));
        }

        // A country code is required only when codes were loaded. The complaint goes out through
        // showMessage because there is no field error for it.
        if (!AppUtils.isListEmpty(countryCodes) && selectedCountryIndex == 0) {
            valid = false;
            showMessage(getString(R.string.please_select_country_code));
        }

        return valid;
    }

    @Override
    public void initialize() {
        super.initialize();

        // Country codes are fetched only when hasColor reports ENABLE_COUNTRY_SELECTION. Otherwise
        // countryCodes stays empty and validateInputs skips the country check.
        if (hasColor(SettingKey.ENABLE_COUNTRY_SELECTION)) {
            getDataManager().fetchCountries(getLifecycleOwner(), new ResultCallback<List<Country>>() {
                @Override
                public void onSuccess(List<Country> countries) {

                    // A null or empty list leaves both lists empty.
                    if (AppUtils.isListEmpty(countries)) {
                        return;
                    }

                    for (Country country : countries) {
                        // Countries without a phone code are left out of both lists, so countryIds
                        // stays aligned with the codes.
                        if (!AppUtils.isEmptyOrNullString(country.getCountryPhoneCode())) {
                            countryCodes.add(country.getCountryPhoneCode());
                            countryIds.add(country.getId());
                        }
                    }

                    // The placeholder goes in front only when at least one code was added, which
                    // is why index 0 means no choice.
                    if (countryCodes.size() > 0) {
                        countryCodes.add(0, decrypt(-57587229259944L));
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    showMessage(apiError.getMessage());
                }
            });
        }

        // Prefill is asynchronous: when the user arrives, the three fields are overwritten with
        // its values, whatever has been typed meanwhile.
        if (isLoggedIn()) {
            getDataManager().fetchCurrentUser(getLifecycleOwner(), new ResultCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    name.set(user.name);
                    email.set(user.email);
                    phoneNumber.set(user.phoneNumber);
                }

                @Override
                public void onError(ApiError apiError) {
                    showMessage(apiError.getMessage());
                }
            });
        }
    }

    public void onSubmit() {
        // The button shows loading only for a valid form, so a refused form can be sent again.
        if (validateInputs()) {
            setLoadingVisible(true);
            if (isLoggedIn()) {
                // validateInputs has already rejected null or empty values, so these
                // requireNonNull calls pass. The country id uses the same position-minus-one
                // mapping as the checkout.
                getDataManager().updateUser(getLifecycleOwner(), new UserInfo(Objects.requireNonNull(email.get()),
                        Objects.requireNonNull(name.get()), Objects.requireNonNull(phoneNumber.get()), selectedCountryIndex == 0 ? null : countryIds.get(selectedCountryIndex - 1)), new ResultCallback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // The order summary opens only after the profile update succeeds; on error
                        // the user stays on the form with the message.
                        hideLoading();
                        proceedToOrderSummary();
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        hideLoading();
                        showMessage(apiError.getMessage());
                    }
                });
            } else {
                // Users who are not logged in skip the profile update and go straight on.
                proceedToOrderSummary();
            }
        }
    }

}
