/*
 * Backs the screen shown after a reset request. initialize chooses the logo the same way the
 * request screen does and fills email from the arguments that screen passed. onContinue only
 * navigates back.
 */
package com.valnelio.retailakbase.ui.view.forget_password.confirmation;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;

import app.strings.StringDecryptor;

public class ForgetPasswordConfirmationViewModel extends BaseViewModel<Object> {
	
	public ObservableField<Integer> logoRes = new ObservableField<>();
	public ObservableField<String> logoUrl = new ObservableField<>("");

	public ObservableField<String> email = new ObservableField<>("");
	
	
	public ForgetPasswordConfirmationViewModel(Class typeClass) {
		super(typeClass);
	}
	
	@Override
	public void initialize() {
		super.initialize();
		// A non-empty logo URL from dynamic settings wins; otherwise the bundled drawable is set.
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
		// Reads the email the reset screen passed on; if that key is absent, email becomes null.
		email.set(getArguments().getString(StringDecryptor.decrypt(-61761937471656L)));

	}
	
	
	
	/**
	 * Returns to the previous screen without making any request.
	 */
	public void onContinue() {
		navigateBack();
	}
	
	
}
