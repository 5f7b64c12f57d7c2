/*
 * Sets up the authorization screen's state: picks the logo source, reads whether the tab title is
 * large, and builds a pager state holding the sign-in page and the sign-up page in that order.
 * selectedTab indexes that list and is copied into selectedTabObservable by toggleTab and
 * selectTab. getCurrentFragment reads it so the hosting activity can pass activity results to the
 * visible page. initialize asks the model for its fragment manager, so the model must be set
 * before it runs.
 */
package com.valnelio.retailakbase.ui.view.authorization;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.AuthorizationState;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInFragment;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.strings.StringDecryptor;

public class AuthorizationViewModel extends BaseViewModel<AuthorizationView> {

    public ObservableField<AuthorizationState> pagerAdapter = new ObservableField<>();

    /**
     * Plain index read by getCurrentFragment; toggleTab and selectTab update it together with
     * selectedTabObservable so the two never differ.
     */
    public int selectedTab = 0;

    public ObservableInt selectedTabObservable = new ObservableInt(0);
    public ObservableBoolean isLargeTitle = new ObservableBoolean(false);
    public ObservableField<Integer> logoResId = new ObservableField<>();
    public ObservableField<String> logoUrl = new ObservableField<>(StringDecryptor.decrypt(-52141210728616L));

    public AuthorizationViewModel(Class clazz) {
        super(clazz);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The bundled ic_logo is used when dynamic settings are off, or when the APP_AUTH_LOGO_URL
        // value is null or empty.
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            String logoUrlValue = getColorHex(SettingKey.APP_AUTH_LOGO_URL);
            if (!TextUtils.isEmpty(logoUrlValue)) {
                logoUrl.set(logoUrlValue);
            } else {
                logoResId.set(R.drawable.ic_logo);
            }
        } else {
            logoResId.set(R.drawable.ic_logo);
        }
        isLargeTitle.set(BaseApplication.getBooleanResource(R.bool.is_authorize_tab_large_title));
        // Index 0 is sign-in and 1 is sign-up, matching the values toggleTab and selectTab write.
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SignInFragment());
        fragmentList.add(new SignUpFragment());
        pagerAdapter.set(new AuthorizationState(getModel().getSupportFragmentManager(), fragmentList));
    }

    /**
     * Returns null until initialize has set the pager state; after that, the page at selectedTab.
     */
    Fragment getCurrentFragment() {
        if (pagerAdapter.get() == null) {
            return null;
        }
        return Objects.requireNonNull(pagerAdapter.get()).getItem(selectedTab);
    }


    /**
     * Any value other than 0 becomes 0, so the tab always ends up at 0 or 1.
     */
    public void toggleTab() {
        if (selectedTab == 0) {
            selectedTab = 1;
        } else {
            selectedTab = 0;
        }
        selectedTabObservable.set(selectedTab);
    }

    /**
     * i goes to getItem unchecked, so callers must pass 0 or 1.
     */
    public void selectTab(int i) {
        this.selectedTab = i;
        selectedTabObservable.set(i);
    }

}
