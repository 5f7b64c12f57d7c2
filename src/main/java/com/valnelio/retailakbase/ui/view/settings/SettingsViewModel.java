/*
 * Holds the settings screen state: the primary color, the language-switch label, whether both
 * English and Arabic are offered, and the notification switch. All of it is loaded by initialize
 * after the base setup. restartApp clears the cart and cache, resets app state and routes to the
 * restart screen. onSwitchChanged writes the notification setting through the data manager.
 */
package com.valnelio.retailakbase.ui.view.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.utils.AppResetHelper;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

import java.util.Set;

public class SettingsViewModel extends BaseViewModel<Object> {
    public ObservableInt primaryColor = new ObservableInt(0);
    public ObservableField<String> languageLabel = new ObservableField<>("");
    public ObservableBoolean switchChecked = new ObservableBoolean(false);
    /**
     * This starts true, but loadState overwrites it. languageLabel stays empty when the app is not
     * bilingual.
     */
    public ObservableBoolean bilingual = new ObservableBoolean(true);

    public SettingsViewModel(Class cls) {
        super(cls);
    }

    private void loadState() {
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            // The primary color is read only when dynamic settings are on; otherwise it stays 0.
            primaryColor.set(getColorValue(SettingKey.APP_PRIMARY_COLOR));
        }
        Set<String> locales = getDataManager().getAvailableLanguages();
        // Both locale codes must be present. A single-language set leaves the switch hidden and
        // the label unset.
        bilingual.set(locales.contains("en") && locales.contains("ar"));
        if (bilingual.get()) {
            // The label names the language that is not currently active
            if ("en".equals(getDataManager().getLanguageCode())) {
                languageLabel.set(getString(R.string.arabic));
            } else {
                languageLabel.set(getString(R.string.english));
            }
        }
        switchChecked.set(getDataManager().isNotificationEnabled());
    }

    @Override
    public void initialize() {
        super.initialize();
        loadState();
    }

    public void restartApp() {
        // Local cart and cache data are cleared before the reset and the restart route, so the
        // restarted app begins without them.
        getDataManager().resetCart();
        getDataManager().clearCache();
        AppResetHelper.reset();
        navigateWithBundle(ScreenRoute.APP_RESTART, null);
    }

    public void onSwitchChanged(boolean state) {
        // Persists only when the state differs from the one last kept, which switchChecked follows.
        if (state != switchChecked.get()) {
            getDataManager().setNotificationsEnabled(state);
            switchChecked.set(state);
        }
    }
}
