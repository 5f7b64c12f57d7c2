/*
 * Drives the sign-in form and its three routes: email and password through loginUser, a Facebook
 * token through loginWithFacebook and a Google ID token through loginWithGoogle. Each route sets
 * its own loading flag, and every success ends in onSignInSuccess. That method clears the loading
 * flag, then either returns a result to the caller or moves on to the next screen. The screen is
 * reached through SignInView via getModel, which must be set before the social click handlers run.
 * initialize reads settings that choose the logo source and whether the social buttons are
 * enabled.
 */
package com.valnelio.retailakbase.ui.view.authorization.signin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.view.forget_password.ForgetPasswordActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.strings.StringDecryptor;

public class SignInViewModel extends BaseViewModel<SignInView> {

    public ObservableField<Integer> logoResId = new ObservableField<>();
    public ObservableField<String> logoUrl = new ObservableField<>(StringDecryptor.decrypt(-52145505695912L));
    /**
     * Kept apart from the base loading flag so each social button can show its own progress;
     * hideLoading clears them.
     */
    public ObservableBoolean isFacebookLoading = new ObservableBoolean(false);
    public ObservableBoolean isGoogleLoading = new ObservableBoolean(false);

    public ObservableField<String> email = new ObservableField<>(StringDecryptor.decrypt(-52149800663208L));
    public ObservableField<String> password = new ObservableField<>(StringDecryptor.decrypt(-52154095630504L));
    public ObservableField<String> emailError = new ObservableField<>(StringDecryptor.decrypt(-52158390597800L));
    public ObservableField<String> passwordError = new ObservableField<>(StringDecryptor.decrypt(-52162685565096L));
    /**
     * Set true only when validateInput passes a field while an error or success text is already
     * showing.
     */
    public ObservableBoolean isEmailValid = new ObservableBoolean(false);
    public ObservableBoolean isPasswordValid = new ObservableBoolean(false);
    public ObservableBoolean isFacebookEnabled = new ObservableBoolean(false);
    public ObservableBoolean isGoogleEnabled = new ObservableBoolean(false);

    public SignInViewModel(Class clazz) {
        super(clazz);
    }

    /**
     * With serving areas on and no stored district, the user picks an area first; a null district
     * maps to -1. A stored district with id 7 goes straight to APP_DEFAULT_VIEW, and one whose id
     * is -1 is treated as none.
     */
    private void navigateAfterSignIn() {
        if (hasColor(SettingKey.ENABLE_SERVING_AREAS)) {
            District selectedDistrict = getDataManager().getSelectedDistrict();
            int selectedDistrictId = selectedDistrict == null ? -1 : selectedDistrict.getId();
            if (selectedDistrictId == -1) {
                navigateWithBundle(ScreenRoute.SERVING_AREA_SELECTOR, null);
            } else {
                navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
            }
        } else {
            navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
        }
    }

    @Override
    protected void hideLoading() {
        // Clears one flag per call, Facebook first. If both social flags are true, one call leaves
        // Google loading on, and the base loading is hidden only when neither flag is set.
        if (isFacebookLoading.get()) {
            isFacebookLoading.set(false);
        } else if (isGoogleLoading.get()) {
            isGoogleLoading.set(false);
        } else
            super.hideLoading();
    }

    @Override
    public void initialize() {
        super.initialize();
        // The bundled ic_logo_toolbar is used unless dynamic settings are on and APP_LOGO_URL
        // gives a non-empty value.
        if (!AppSettingsResolver.isDynamicSettingsEnabled()) {
            logoResId.set(R.drawable.ic_logo_toolbar);
        } else {
            String logoUrlValue = getColorHex(SettingKey.APP_LOGO_URL);
            if (!TextUtils.isEmpty(logoUrlValue)) {
                logoUrl.set(logoUrlValue);
            } else {
                logoResId.set(R.drawable.ic_logo_toolbar);
            }
        }
        isFacebookEnabled.set(hasColor(SettingKey.ENABLE_FACEBOOK_LOGIN));
        isGoogleEnabled.set(hasColor(SettingKey.ENABLE_GOOGLE_LOGIN));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the Google sign-in intent
        if (requestCode == 111) {
            // getResult throws ApiException when the sign-in failed; on success the account's ID
            // token goes to the backend login.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                signInWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                // A cancel returns early and skips signOutGoogle below; network errors, sign-in
                // failures and all other codes each show their own message.
                if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                    return;
                else if (e.getStatusCode() == CommonStatusCodes.NETWORK_ERROR)
                    showMessage(getString(R.string.network_connection_error));
                else if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_FAILED)
                    showMessage(getString(R.string.sign_in_failed));
                else
                    showMessage(getString(R.string.something_went_wrong));
            }
            // Runs after a success or after a shown error, so the Google client keeps no chosen
            // account.
            getModel().signOutGoogle();
        }
    }

    public void onSignUpClicked() {
        navigateWithBundle(ScreenRoute.AUTHORIZATIONS_SIGN_UP, null);
    }

    public void signInWithFacebook(AccessToken token) {
        isFacebookLoading.set(true);
        // On error, hideLoading clears isFacebookLoading, because that flag is checked first.
        getDataManager().loginWithFacebook(token.getToken(), getLifecycleOwner(), new ResultCallback<User>() {
            @Override
            public void onSuccess(User data) {
                onSignInSuccess();
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showShortMessage(error.getErrorMessage());
            }
        });
    }

    public void onForgotPasswordClicked() {
        navigateTo(ForgetPasswordActivity.class, null);
    }

    public void signInWithGoogle(String token) {
        isGoogleLoading.set(true);
        // On error, hideLoading clears isGoogleLoading only if isFacebookLoading is not also set.
        getDataManager().loginWithGoogle(token, getLifecycleOwner(), new ResultCallback<User>() {
            @Override
            public void onSuccess(User data) {
                onSignInSuccess();
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showShortMessage(error.getErrorMessage());
            }
        });
    }

    public void onFacebookLoginClicked() {
        List<String> permissions = Arrays.asList(
                StringDecryptor.decrypt(-52175570466984L),
                StringDecryptor.decrypt(-52201340270760L));
        // The login starts on the host activity; its result comes back through the screen's
        // Facebook callback, which calls signInWithFacebook.
        LoginManager.getInstance().logInWithReadPermissions(getModel().getHostActivity(), permissions);
    }

    public void onGoogleLoginClicked() {
        getModel().startGoogleSignIn();
    }

    public void onSignInClicked() {
        // Ignores taps while an email login is in flight. loading is set only after validation
        // passes, reset here on error, and cleared on success through onSignInSuccess and
        // hideLoading.
        if (loading.get()) {
            return;
        }
        if (validateInput()) {
            loading.set(true);
            // requireNonNull holds, because validateInput has already rejected a null or empty
            // email.
            getDataManager().loginUser(getLifecycleOwner(), new UserInfo(Objects.requireNonNull(email.get()), password.get()), new ResultCallback<User>() {
                @Override
                public void onSuccess(User data) {
                    onSignInSuccess();
                }

                @Override
                public void onError(ApiError error) {
                    loading.set(false);
                    showMessage(error.getErrorMessage());
                }
            });
        }
    }

    protected void onSignInSuccess() {
        hideLoading();
        // When the arguments hold this key, the screen returns RESULT_OK to its caller through
        // AUTHORIZATIONS_SUCCESS_RESULT instead of navigating onward.
        if (getArguments().containsKey(StringDecryptor.decrypt(-52265764780200L))) {
            navigateForResult(ScreenRoute.AUTHORIZATIONS_SUCCESS_RESULT, Activity.RESULT_OK, null);
        } else navigateAfterSignIn();
    }

    /**
     * Checks both fields on every call, so both messages update in one pass. An empty field gets
     * field_is_required; otherwise a bad email gets enter_valid_email and a bad password gets
     * password_too_short, each formatted with the field name.
     */
    protected boolean validateInput() {
        boolean isValid = true;
        isEmailValid.set(false);
        isPasswordValid.set(false);
        String successErrorMessage = getString(R.string.looks_great);

        if (TextUtils.isEmpty(email.get()) || !AppUtils.isValidEmail(email.get())) {
            isValid = false;
            isEmailValid.set(false);
            int errorMessageRes = TextUtils.isEmpty(email.get()) ?
                    R.string.field_is_required :
                    R.string.enter_valid_email;
            emailError.set(AppUtils.getFormattedStringRes(errorMessageRes, getString(R.string.email)));
        } else if (!TextUtils.isEmpty(emailError.get())) {
            isEmailValid.set(true);
            emailError.set(Objects.equals(emailError.get(), successErrorMessage) ?
                    StringDecryptor.decrypt(-52166980532392L) :
                    successErrorMessage);
        }

        if (TextUtils.isEmpty(password.get()) || !AppUtils.isValidPassword(password.get())) {
            isValid = false;
            isPasswordValid.set(false);
            int errorMessageRes = TextUtils.isEmpty(password.get()) ? R.string.field_is_required : R.string.password_too_short;
            passwordError.set(AppUtils.getFormattedStringRes(errorMessageRes, getString(R.string.password)));
        } else if (!TextUtils.isEmpty(passwordError.get())) {
            isPasswordValid.set(true);
            passwordError.set(Objects.equals(passwordError.get(), successErrorMessage) ? StringDecryptor.decrypt(-52171275499688L) : successErrorMessage);
        }


        // True only when both fields passed.
        return isValid;
    }

}
