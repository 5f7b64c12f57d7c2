package com.valnelio.retailakbase.utils;

import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.binding.LanguageManager;
import com.valnelio.retailakbase.data.helpers.AppPreferences;

/**
 * Brings the in-memory state back to what is stored before the app restarts.
 */
public final class AppResetHelper {

    private AppResetHelper() {
    }

    /**
     * Switches to the other of the app's two languages, the one the settings' language row names,
     * so the restarted app comes up in it; the shared settings resolver goes back to the stored
     * settings.
     */
    public static void reset() {
        AppPreferences preferences = AppPreferences.getInstance();
        String language = "en".equals(preferences.getLocale()) ? "ar" : "en";
        preferences.setLanguage(language);
        LanguageManager.setLanguage(language);
        AppSettingsResolver.getInstance().setAppSettings(preferences.getAppSettings());
    }
}
