/*
 * Resolves the app's theme colors, using server-provided settings when dynamic settings are on and
 * bundled resources otherwise, and exposes them as data-binding observables. A lazily created
 * singleton takes a snapshot of the stored settings in its constructor. It then fills each
 * observable through bindColors. Numeric colors come from getColor, which reads that snapshot and
 * parses color strings into ints. Text colors come from getTextColor, which re-reads the current
 * preferences on every call through getColors2 and returns the color strings unparsed.
 */
package com.valnelio.retailakbase.appconfig;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.BaseApplication;

public class ThemeColors {
    /**
     * Holds the single shared object; it is set on the first getInstance call and reused after
     * that.
     */
    private static ThemeColors instance;
    // When false, every color falls back to the bundled resources.
    static boolean dynamicSettingEnabled = com.valnelio.retailakbase.ui.base.BaseApplication.getBooleanResource(com.valnelio.retailakbase.R.bool.isDynamicSettingApp);
    /**
     * These ints start at 0 and are filled by bindColors in the constructor, so bound views see
     * resolved colors once the instance exists.
     */
    public ObservableInt primaryColor = new ObservableInt(0);
    public ObservableInt accentColor = new ObservableInt(0);
    public ObservableInt mainBackgroundColor = new ObservableInt(0);
    public ObservableInt customBackgroundColor = new ObservableInt(0);
    public ObservableInt buttonActiveColor = new ObservableInt(0);
    /**
     * Text colors are stored as strings, not ints, because getTextColor passes the configured
     * values through without parsing them.
     */
    public ObservableField<String> headerTextColor = new ObservableField<>("");
    public ObservableField<String> subHeaderTextColor = new ObservableField<>("");
    public ObservableField<String> secondaryTextColor = new ObservableField<>("");
    /**
     * Snapshot taken once at construction; later changes in AppPreferences do not reach getColor,
     * unlike getTextColor, which reads preferences afresh each time.
     */
    private final AppSettings appSettings;

    /**
     * bindColors must run after appSettings is assigned, because getColor reads that field.
     */
    public ThemeColors() {
        appSettings = AppPreferences.getInstance().getAppSettings();
        bindColors();

    }

    /**
     * Walks settings, then body, then colors, and returns null if settings or body is missing. The
     * preference lookup is repeated for every part of the chain, so each call reflects the stored
     * settings at that moment.
     */
    public static AppSettings.Colors getColors2() {
        if (AppPreferences.getInstance().getAppSettings() != null && AppPreferences.getInstance().getAppSettings().getBody() != null)
            return AppPreferences.getInstance().getAppSettings().getBody().getColors();
        else return null;
    }

    /**
     * Creates the instance on first use only, so the settings snapshot and bound colors are fixed
     * at that point for the life of the object.
     */
    public static ThemeColors getInstance() {
        if (instance == null)
            instance = new ThemeColors();
        return instance;
    }

    /**
     * Delegates to BaseApplication; getTextColor passes color resource ids here for its fallbacks.
     */
    private static String getString(int resourceId) {

        return BaseApplication.getStringResource(resourceId);
    }

    /**
     * Returns null for a null key and for any key other than the three text keys handled below.
     * With dynamic settings off, it always returns the resource fallback. With them on, it uses
     * the configured string when it is non-null, so an empty string is passed through unchanged.
     */
    String getTextColor(@Nullable SettingKey value) {
        if ((value == null)) return null;

        switch (value) {
            case HEADER_TEXT_COLOR:
                // getColors2 is called up to three times in this expression, each time reading
                // preferences again.
                return dynamicSettingEnabled
                        ? (getColors2() != null && getColors2().getTextHeader() != null
                        ? getColors2().getTextHeader()
                        : getString(R.color.headerTextViewsColor))
                        : getString(R.color.headerTextViewsColor);

            // Falls back to the same header resource as HEADER_TEXT_COLOR, not to a separate
            // sub-header resource.
            case SUB_HEADER_TEXT_COLOR:
                return dynamicSettingEnabled
                        ? (getColors2() != null && getColors2().getTextSubHeader() != null
                        ? getColors2().getTextSubHeader()
                        : getString(R.color.headerTextViewsColor))
                        : getString(R.color.headerTextViewsColor);

            case SECONDARY_TEXT_COLOR:
                return dynamicSettingEnabled
                        ? (getColors2() != null && getColors2().getTextSecondary() != null
                        ? getColors2().getTextSecondary()
                        : getString(R.color.colorTextSecondary))
                        : getString(R.color.colorTextSecondary);
        }
        // Reached by any key not listed above, such as APP_PRIMARY_COLOR.
        return null;
    }

    /**
     * Returns null for a null key or for an unhandled key. Each handled key follows the same
     * pattern. If dynamic settings are on and the settings chain holds a non-empty string, the
     * string is parsed with Color.parseColor; an unparsable string or an absent value falls back
     * to a bundled color.
     */
    Integer getColor(@Nullable SettingKey value) {
        if ((value == null)) return null;

        switch (value) {
            case APP_PRIMARY_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())
                ) {
                    // Color.parseColor throws IllegalArgumentException on an unknown format. For
                    // example, "#FF0000" parses to 0xFFFF0000, while "FF0000" without the hash
                    // falls to the catch.
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException exception) {
                        return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorPrimary);
                    }
                } else
                    return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorPrimary);
            case ACCENT_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getAccentColor())
                ) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getAccentColor());
                    } catch (IllegalArgumentException exception) {
                        return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorAccent);
                    }
                } else
                    return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorAccent);
            // Unlike the other keys, this one falls back to 0, which is a fully transparent color
            // int, rather than to a resource.
            case SECONDARY_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getSecondaryColor())
                ) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getSecondaryColor());
                    } catch (IllegalArgumentException exception) {
                        return 0;
                    }
                } else
                    return 0;
            // Main and custom backgrounds share the same resource fallback, so without dynamic
            // values they render alike.
            case MAIN_BACKGROUND_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getBackgroundMain())
                ) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getBackgroundMain());
                    } catch (IllegalArgumentException exception) {
                        return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.baseLayoutFramBGColor);
                    }
                } else
                    return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.baseLayoutFramBGColor);
            case CUSTOM_BACKGROUND_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getBackgroundCustom())
                ) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getBackgroundCustom());
                    } catch (IllegalArgumentException exception) {
                        return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.baseLayoutFramBGColor);
                    }
                } else
                    return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.baseLayoutFramBGColor);

            // The gate checks the primary color, not buttonsActive. When buttonsActive is empty,
            // the primary color is parsed instead. If the primary color is empty, the resource is
            // used even when buttonsActive is set.
            case BUTTON_ACTIVE_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())
                ) {
                    try {
                        return Color.parseColor(
                                !TextUtils.isEmpty(appSettings.getBody().getColors().getButtonsActive())
                                        ? appSettings.getBody().getColors().getButtonsActive()
                                        : appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException exception) {
                        return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorBtnBgNormal);
                    }
                } else
                    return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorBtnBgNormal);

            // Follows the same rule as BUTTON_ACTIVE_COLOR, with buttonsInactive in place of
            // buttonsActive and the disabled-button resource as the fallback.
            case BUTTON_INACTIVE_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())
                ) {
                    try {
                        return Color.parseColor(
                                !TextUtils.isEmpty(appSettings.getBody().getColors().getButtonsInactive())
                                        ? appSettings.getBody().getColors().getButtonsInactive()
                                        : appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException exception) {
                        return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorBtnBgDisabled);
                    }
                } else
                    return AppUtils.getColorCompat(com.valnelio.retailakbase.R.color.colorBtnBgDisabled);
            // Unlike the button background keys, this one gates on its own value rather than on
            // the primary color.
            case BUTTON_TEXT_COLOR:
                if (
                        dynamicSettingEnabled
                                && appSettings != null
                                && appSettings.getBody() != null
                                && appSettings.getBody().getColors() != null
                                && !TextUtils.isEmpty(appSettings.getBody().getColors().getButtonsTextColor())
                ) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getButtonsTextColor());
                    } catch (IllegalArgumentException exception) {
                        return AppUtils.getColorCompat(R.color.buttonTextColor);
                    }
                } else
                    return AppUtils.getColorCompat(R.color.buttonTextColor);
        }
        // Returns null for keys with no case above. The result must not be passed to an
        // ObservableInt setter, because unboxing null would throw.
        return null;
    }

    /**
     * Sets only keys whose getColor case always returns a non-null Integer, so the unboxing into
     * ObservableInt.set cannot meet null. SECONDARY_COLOR and the button inactive and text colors
     * are computed on demand through getColor and are not bound here.
     */
    void bindColors() {
        primaryColor.set(getColor(SettingKey.APP_PRIMARY_COLOR));
        accentColor.set(getColor(SettingKey.ACCENT_COLOR));
        mainBackgroundColor.set(getColor(SettingKey.MAIN_BACKGROUND_COLOR));
        customBackgroundColor.set(getColor(SettingKey.CUSTOM_BACKGROUND_COLOR));
        buttonActiveColor.set(getColor(SettingKey.BUTTON_ACTIVE_COLOR));
        headerTextColor.set(getTextColor(SettingKey.HEADER_TEXT_COLOR));
        subHeaderTextColor.set(getTextColor(SettingKey.SUB_HEADER_TEXT_COLOR));
        secondaryTextColor.set(getTextColor(SettingKey.SECONDARY_TEXT_COLOR));
    }
}
