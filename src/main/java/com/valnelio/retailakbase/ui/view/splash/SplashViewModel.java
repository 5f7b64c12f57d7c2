/*
 * Drives the splash screen: it loads app settings, refreshes serving-area, user and form-field
 * data, and navigates onward once every counted startup step has finished. onFragmentShown starts
 * loadSettings, which calls routeFromSettings either directly or from the settings callback;
 * routeFromSettings registers further fetches and a two-second timer. Each step raises totalSteps
 * when it starts and calls onStepDone when it finishes, whether it succeeded or failed.
 * handleIntent counts as one more step and records any deep-link path.
 */
package com.valnelio.retailakbase.ui.view.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.helpers.ObserverFactory;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.view_attributes.FieldsForm;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel<SplashListener> {
    /**
     * Bound to the layout. loadSettings sets the bundled drawable whenever no splash image URL
     * applies.
     */
    public ObservableField<Integer> logoResource = new ObservableField<>();
    public ObservableField<String> logoUrl = new ObservableField<>(StringDecryptor.decrypt(-67933805476008L));
    /**
     * Starts true. It is cleared when cached settings exist or when the settings fetch returns;
     * without dynamic settings it stays as it is.
     */
    public ObservableField<Boolean> showLoading = new ObservableField<>(Boolean.valueOf(true));

    private boolean servingAreasEnabled;
    private boolean introEnabled;
    /**
     * Set only by a successful settings fetch. While it is null, hasColor falls back to resource
     * booleans.
     */
    private AppSettings settings;
    /**
     * The deep-link path from handleIntent, passed on by navigateDefault when it is non-empty.
     */
    private String deeplinkPath;

    private int completedSteps = 0;
    /**
     * Starts at 1 to stand for the timer from scheduleTimeout, and every other step adds its own
     * count before it runs. Example: the intent, districts and form fields bring it to 4, so
     * navigation waits for the intent, both callbacks and the timer.
     */
    private int totalSteps = 1;

    public SplashViewModel(Class cls) {
        super(cls);
    }

    // Navigates on once every pending startup step has finished
    private synchronized void onStepDone() {
        completedSteps++;
        if (completedSteps >= totalSteps) {
            getModel().postToUiThread(() -> navigateNext());
        }
    }

    /**
     * Re-matches the stored country and district against the fresh list, so the stored objects are
     * replaced by current ones. A stored country missing from the list changes nothing. With no
     * stored country, a single returned country is saved with the single flag set.
     */
    private void loadCountries() {
        totalSteps++;
        getDataManager().fetchCountries(getLifecycleOwner(), new ResultCallback<List<Country>>() {
            @Override
            public void onSuccess(List<Country> value) {
                Country country = getDataManager().getSelectedCountry();
                if (country != null) {
                    for (Country countryNew : value) {
                        if (countryNew.getId() == country.getId()) {
                            District districtNewObject = getDataManager().getSelectedDistrict();
                            if (districtNewObject == null) {
                                // Without a stored district, the country is left unsaved and the
                                // loop stops.
                                break;
                            }
                            boolean found = false;
                            // Searches top-level cities by id, and looks for a matching
                            // sub-district inside the city whose id equals the stored district's
                            // parent id. Example: a stored district 12 with parent 5 matches
                            // sub-district 12 of city 5.
                            for (District district : countryNew.getCities()) {
                                if (districtNewObject.getId() == (district.getId())) {
                                    getDataManager().setSelectedDistrict(district);
                                    found = true;
                                } else if (districtNewObject.getParentId() == district.getId()) {
                                    List<District> subDistricts = district.getSubDistricts();
                                    for (District subDistrict : subDistricts) {
                                        if (districtNewObject.getId() == (subDistrict.getId())) {
                                            getDataManager().setSelectedDistrict(subDistrict);
                                            found = true;
                                        }
                                    }
                                }
                            }
                            // No match clears the selection, so navigateNext later opens the
                            // serving-area selector. A match saves the country, flagged when the
                            // list holds only that one.
                            if (!found) {
                                getDataManager().setSelectedDistrict(null);
                            } else {
                                boolean singleCountry = value.size() == 1;
                                getDataManager().saveCountry(countryNew, singleCountry);
                            }
                        }
                    }
                } else if (value.size() == 1) {
                    getDataManager().saveCountry(value.get(0), true);
                }
                // Success and error both count as a finished step, so a failed fetch cannot stall
                // navigation.
                onStepDone();
            }

            @Override
            public void onError(ApiError error) {
                onStepDone();
            }
        });
    }

    /**
     * Swaps the stored district for the fetched object with the same id, and leaves it unchanged
     * when no id matches. An error still counts as done.
     */
    private void loadDistricts() {
        totalSteps++;
        getDataManager().fetchAllDistricts(getLifecycleOwner(), new ResultCallback<List<District>>() {
            @Override
            public void onSuccess(List<District> value) {
                if (getDataManager().getSelectedDistrict() != null) {
                    for (District district : value) {
                        if (getDataManager().getSelectedDistrict().getId() == district.getId()) {
                            getDataManager().setSelectedDistrict(district);
                        }
                    }
                }
                onStepDone();
            }

            @Override
            public void onError(ApiError error) {
                onStepDone();
            }
        });
    }

    /**
     * Counts a step only on a revamp server. Here only the fetch's completion matters, since it
     * holds navigation until the fetch returns.
     */
    private void loadFields() {
        if (!AppSettingsResolver.getBoolRes(R.bool.is_revamp_server)) {
            return;
        }
        totalSteps++;
        getDataManager().fetchFormFields(getLifecycleOwner(), new ResultCallback<ArrayList<FieldsForm>>() {
            @Override
            public void onSuccess(ArrayList<FieldsForm> value) {
                onStepDone();
            }

            @Override
            public void onError(ApiError error) {
                onStepDone();
            }
        });

    }

    private void loadSettings() {
        // The device token is sent here only when push is enabled on a non-revamp server.
        if (getDataManager().isPushEnabled() && !AppSettingsResolver.getBoolRes(R.bool.is_revamp_server)) {
            getDataManager().sendDeviceToken(null);
        }
        getDataManager().refreshConfiguration();
        getDataManager().fetchHomeSections(ObserverFactory.emptyObserver());
        // A one-element array, so the anonymous callback can assign to it.
        String[] logo = {null};
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            // Cached settings from a previous run hide the loader at once, before the fetch
            // returns.
            if (AppPreferences.getInstance().getAppSettings() != null) {
                logo[0] = AppPreferences.getInstance().getAppSettings().getBody().getLogo();
                showLoading.set(Boolean.FALSE);
            }
            getDataManager().fetchAppSettings(getLifecycleOwner(), new ResultCallback<AppSettings>() {
                @Override
                public void onSuccess(AppSettings value) {
                    // Fonts are downloaded only when locale dynamic settings are off. Each
                    // non-empty font URL in the typography is downloaded under its own fixed name.
                    if (!BaseApplication.getBooleanResource(R.bool.isLocaleDynamicSettings)) {
                        if (value.getBody().getTypography() != null) {
                            if (!AppUtils.isEmptyOrNullString(value.getBody().getTypography().getRegularFont())) {
                                downloadFile(value.getBody().getTypography().getRegularFont(), StringDecryptor.decrypt(-67731942013096L));
                            }
                            if (!AppUtils.isEmptyOrNullString(value.getBody().getTypography().getBoldFont())) {
                                downloadFile(value.getBody().getTypography().getBoldFont(), StringDecryptor.decrypt(-67787776587944L));
                            }
                            if (!AppUtils.isEmptyOrNullString(value.getBody().getTypography().getMediumFont())) {
                                downloadFile(value.getBody().getTypography().getMediumFont(), StringDecryptor.decrypt(-67830726260904L));
                            }
                            if (!AppUtils.isEmptyOrNullString(value.getBody().getTypography().getItalicFont())) {
                                downloadFile(value.getBody().getTypography().getItalicFont(), StringDecryptor.decrypt(-67882265868456L));
                            }

                        }
                    }
                    showLoading.set(Boolean.FALSE);
                    // The splash image URL is read through getColorHex. An empty value falls back
                    // to the bundled drawable.
                    logo[0] = getColorHex(SettingKey.SPLASH_IMAGE_URL);
                    if (!TextUtils.isEmpty(logo[0])) {
                        logoUrl.set(logo[0]);
                    } else {
                        logoResource.set(R.drawable.ic_logo_splash);
                    }
                    BaseApplication.getInstance().applyNavigationSettings(value);
                    // settings must be assigned before routeFromSettings runs, because hasColor
                    // reads it to decide serving areas, intro and login. Otherwise the resource
                    // defaults would apply.
                    settings = value;
                    routeFromSettings();
                }

                @Override
                public void onError(ApiError error) {
                    // On failure, settings stays null, so routeFromSettings uses the resource
                    // booleans.
                    logoResource.set(R.drawable.ic_logo_splash);
                    showLoading.set(Boolean.FALSE);
                    routeFromSettings();
                }
            });
        } else {

            logoResource.set(R.drawable.ic_logo_splash);
            routeFromSettings();
        }
        // This user refresh is not counted as a step, so navigation does not wait for it.
        if (isLoggedIn()) {
            getDataManager().refreshUser(getLifecycleOwner(), ObserverFactory.emptyObserver());
        }
    }

    private void routeFromSettings() {
        // These are kept in fields because navigateNext reads them once all steps finish. With
        // serving areas on, country selection chooses loadCountries; without it, loadDistricts
        // runs.
        servingAreasEnabled = hasColor(SettingKey.ENABLE_SERVING_AREAS);
        introEnabled = hasColor(SettingKey.ENABLE_INTRO_SCREEN);
        boolean countriesEnabled = hasColor(SettingKey.ENABLE_COUNTRY_SELECTION);
        if (servingAreasEnabled) {
            if (!countriesEnabled) {
                loadDistricts();
            } else {
                loadCountries();
            }
        }

        // For a logged-in user, checkout data is cleared, and on a non-revamp server the current
        // user is fetched. Otherwise a guest session starts only outside guest mode, without
        // country selection and on a non-revamp server. None of these calls is counted as a step.
        if (isLoggedIn()) {
            if (!AppSettingsResolver.getBoolRes(R.bool.is_revamp_server)) {
                getDataManager().fetchCurrentUser(getLifecycleOwner(), ObserverFactory.emptyObserver());
            }
            getDataManager().clearCheckoutData();
        } else if (!isGuestMode() && !countriesEnabled && !AppSettingsResolver.getBoolRes(R.bool.is_revamp_server)) {
            getDataManager().startGuestSession(getLifecycleOwner());
        }

        loadFields();

        // Started last, so totalSteps already includes every step above by the time the timer
        // fires.
        scheduleTimeout();
    }

    private void openIntro() {
        navigateWithBundle(ScreenRoute.APP_INTRO_VIEW, null);
    }

    private void navigateDefault() {
        // A login requirement takes precedence over any deep link. A stored deep link goes to
        // DEEPLINK_ITEM under a fixed key; otherwise the default view opens.
        if (hasColor(SettingKey.APP_REQUIRES_LOGIN) && !isLoggedIn()) {
            navigateWithBundle(ScreenRoute.APP_AUTHORIZATION, null);
        } else {
            if (!TextUtils.isEmpty(deeplinkPath)) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecryptor.decrypt(-68230158219432L), deeplinkPath);
                navigateWithBundle(ScreenRoute.DEEPLINK_ITEM, bundle);
            } else {
                navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
            }
        }
    }

    private void navigateNext() {
        // The order is: the intro if it has not been shown, then serving-area selection when no
        // district is stored (id -1), then navigateDefault.
        if (introEnabled && !getDataManager().isIntroShown()) {
            openIntro();
        } else if (servingAreasEnabled) {
            District district = getDataManager().getSelectedDistrict();
            int districtId = district == null ? -1 : district.getId();
            if (districtId == -1) {
                openServingAreaSelector();
            } else {
                navigateDefault();
            }
        } else {
            navigateDefault();
        }
    }

    private void openServingAreaSelector() {
        navigateWithBundle(ScreenRoute.SERVING_AREA_SELECTOR, null);
    }

    @Override
    public boolean hasColor(SettingKey setting) {
        boolean dynamicDataSetting = isFeatureEnabled(R.bool.isDynamicSettingApp);
        AppSettings appSettings;
        switch (setting) {
            case APP_REQUIRES_LOGIN:
                return dynamicDataSetting && ((appSettings = settings) != null && appSettings.getBody() != null)
                        ? settings.getBody().isRequiresLogin() : isFeatureEnabled(R.bool.app_requires_login);

            case ENABLE_COUNTRY_SELECTION:
                return isFeatureEnabled(R.bool.enable_country_selection);
            case ENABLE_SERVING_AREAS:
                // With layouts present, serving areas are on only if a serving-area entry exists
                // with its flag set. A missing entry reads as off, not as the resource default.
                return dynamicDataSetting && ((appSettings = settings) != null && appSettings.getBody().getLayouts() != null)
                        ? (settings.getBody().getLayouts().getServingArea() != null && settings.getBody().getLayouts().getServingArea().isEnableServingArea()) : isFeatureEnabled(R.bool.enable_serving_area);
            case ENABLE_INTRO_SCREEN:
                return dynamicDataSetting && ((appSettings = settings) != null && appSettings.getBody().getLayouts() != null)
                        ? (settings.getBody().getLayouts().getGeneralLayout() != null && settings.getBody().getLayouts().getGeneralLayout().isEnableAppIntro()) : isFeatureEnabled(R.bool.enable_App_Intro);
            default:
                return super.hasColor(setting);
        }
    }

    // Counts as a finished step after a fixed delay so the splash stays visible at least that long
    private void scheduleTimeout() {
        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
        scheduler.schedule(this::onStepDone, 2, TimeUnit.SECONDS);
        // By default, shutdown still lets the already scheduled delayed task run, after which the
        // pool's single thread ends.
        scheduler.shutdown();
    }

    @Override
    public void onFragmentShown() {
        // Starts the loading chain through loadSettings, and logs the stored user email at debug
        // level.
        AppUtils.printKeyHashes();
        loadSettings();
        AppLog.getInstance().logDebug(StringDecryptor.decrypt(-67942395410600L), getDataManager().getUserEmail());
    }

    void handleIntent(Intent intent) {
        // Counts itself as a step and finishes it at once, so every call advances both counters by
        // one.
        totalSteps++;
        String action = intent.getAction();
        Uri data = intent.getData();
        // When the action matches the fixed action key and the data carries a path, that path is
        // kept only if none was stored yet. Otherwise, a string extra under a fixed key replaces
        // any stored path.
        if (StringDecryptor.decrypt(-67993935018152L).equals(action) && data != null && data.getPath() != null) {
            if (TextUtils.isEmpty(deeplinkPath)) {
                deeplinkPath = data.getPath();
            }
        } else {
            if (intent.getExtras() != null && intent.hasExtra(StringDecryptor.decrypt(-68109899135144L))) {
                deeplinkPath = intent.getExtras().getString(StringDecryptor.decrypt(-68109899135144L));
            }
        }
        onStepDone();
    }
}
