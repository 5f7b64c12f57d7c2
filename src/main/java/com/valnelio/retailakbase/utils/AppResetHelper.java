package com.valnelio.retailakbase.utils;

import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.data.helpers.AppPreferences;

/**
 * Brings the in-memory state back to what is stored before the app restarts.
 */
public final class AppResetHelper {

    private AppResetHelper() {
    }

    /**
     * The shared settings resolver goes back to the stored settings.
     */
    public static void reset() {
        AppSettingsResolver.getInstance().setAppSettings(AppPreferences.getInstance().getAppSettings());
    }
}
