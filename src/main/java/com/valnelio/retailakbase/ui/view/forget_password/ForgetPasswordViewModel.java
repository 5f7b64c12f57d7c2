/*
 * Backs the password-reset form. initialize picks a logo, and onSubmit validates the typed email;
 * if it passes, the data manager is asked for a reset and the screen moves to the confirmation
 * route with the email in a bundle. loading is true only while that request is pending, and
 * emailValid and emailError report the last validation.
 */
package com.valnelio.retailakbase.ui.view.forget_password;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;

import app.strings.StringDecryptor;

import java.util.Objects;

public class ForgetPasswordViewModel extends BaseViewModel<Object> {
	
	public ObservableField<Integer> logoRes = new ObservableField<>();
	public ObservableField<String> logoUrl = new ObservableField<>(StringDecryptor.decrypt(-61787707275432L));
	public ObservableField<String> email = new ObservableField<>(StringDecryptor.decrypt(-61792002242728L));
	public ObservableField<String> emailError = new ObservableField<>(StringDecryptor.decrypt(-61796297210024L));
	public ObservableBoolean emailValid = new ObservableBoolean(false);
	public ObservableBoolean loading = new ObservableBoolean(false);
	
	public ForgetPasswordViewModel(Class typeClass) {
		super(typeClass);
	}
	
	@Override
	public void initialize() {
		super.initialize();
		// A non-empty logo URL from dynamic settings wins; otherwise, or when dynamic settings are
		// off, the bundled drawable is used.
		if(AppSettingsResolver.isDynamicSettingsEnabled()){
			String url=getColorHex(SettingKey.APP_LOGO_URL);
			if(!TextUtils.isEmpty(url)){
				logoUrl.set(url);
			}else{
				logoRes.set(R.drawable.ic_logo_toolbar);
			}
		}else {
			logoRes.set(R.drawable.ic_logo_toolbar);
		}
	}
	
	public void onSubmit() {
		if (validateEmail()) {
			loading.set(true);
 			getDataManager().requestPasswordReset(getLifecycleOwner(),email.get(), new ResultCallback<Void>() {
				@Override public void onSuccess(Void data) {
					loading.set(false);
					Bundle bundle=new Bundle();
					// The same encrypted key is read by ForgetPasswordConfirmationViewModel, so
					// the next screen receives this email.
					bundle.putString(StringDecryptor.decrypt(-61761937471656L), email.get());
		 			navigateWithBundle(ScreenRoute.FORGET_PASSWORD_CONFIRM, bundle);
				}

				@Override
				public void onError(ApiError error) {
					loading.set(false);
					showMessage(error.getMessage());
				}
			});
		}
	}
	
	private boolean validateEmail() {
		// Reset first so a failed check never leaves an earlier true value; requireNonNull below
		// is reached only after the emptiness test has passed.
		emailValid.set(false);
		if (!TextUtils.isEmpty(email.get()) && AppUtils.isValidEmail(Objects.requireNonNull(email.get()))) {
			emailValid.set(true);
			emailError.set(getString(R.string.looks_great));
			return true;
		} else
			emailError.set(TextUtils.isEmpty(email.get()) ? AppUtils.getFormattedStringRes(R.string.field_is_required, getString(R.string.email))
				: getString(R.string.enter_valid_email));
		return false;
	}
	
}
