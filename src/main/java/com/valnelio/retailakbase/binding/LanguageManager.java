package com.valnelio.retailakbase.binding;

import android.content.Context;
import android.content.res.Configuration;

import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.util.Locale;

/**
 * Keeps the app language in the "app_pref" preferences that BaseApplication reads at start, and
 * builds contexts whose resources use it.
 */
public final class LanguageManager {

    private static final String PREFS = "app_pref";
    private static final String KEY_LANGUAGE = "PREF_KEY_APP_LANGUAGE";

    private LanguageManager() {
    }

    /**
     * Returns a context with the given language (and its layout direction) applied.
     */
    public static Context applyLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Applies the saved language, or the one AppUtils resolves when none is saved.
     */
    public static Context wrapContext(Context context) {
        return applyLocale(context, getLanguage(context));
    }

    /**
     * Saves the language; screens created afterwards use it.
     */
    public static void setLanguage(String language) {
        BaseApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_LANGUAGE, language).apply();
    }

    private static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, AppUtils.resolveAppLanguage(context));
    }
}
