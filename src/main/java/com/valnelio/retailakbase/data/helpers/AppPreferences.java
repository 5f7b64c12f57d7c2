/*
 * Keeps the app's persisted settings in one private SharedPreferences file, reached through a
 * single instance created when the class loads. Flags, strings, ints and string sets are stored
 * directly. Models and lists are turned into JSON with Gson on write and parsed back on read,
 * where a parse failure gives null or an empty list instead of an exception. Apart from the flag
 * methods, which take a caller's key, every key is the result of a b.a call on a numeric constant.
 * Writes use apply(), so a later getter sees the new value at once while the disk write finishes
 * in the background.
 */
package com.valnelio.retailakbase.data.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.Configuration;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.autoship.AutoshipRepetition;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.data.model.view_attributes.FieldsForm;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import app.strings.b;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * SharedPreference is used as a key-value storage for basic data types like int, bool, string and set.
 * Some data is stored as JSON.
 */
@SuppressWarnings("WeakerAccess")
public class AppPreferences {
    private static final AppPreferences INSTANCE;

    // The decoded values are discarded.
    static {
        b.a(-33445218089128L);
        b.a(-33539707369640L);
        b.a(-33677146323112L);
        b.a(-33775930570920L);
        b.a(-33870419851432L);
        b.a(-33956319197352L);
        b.a(-34050808477864L);
        b.a(-34192542398632L);
        b.a(-34308506515624L);
        b.a(-34398700828840L);
        b.a(-34488895142056L);
        b.a(-34574794487976L);
        b.a(-34660693833896L);
        b.a(-34780952918184L);
        b.a(-34853967362216L);
        b.a(-34931276773544L);
        b.a(-35021471086760L);
        b.a(-35141730171048L);
        b.a(-35223334549672L);
        b.a(-35300643961000L);
        b.a(-35425198012584L);
        b.a(-35519687293096L);
        b.a(-35635651410088L);
        b.a(-35755910494376L);
        b.a(-35837514873000L);
        // Runs once, when the class is first loaded and after the calls above. The constructor
        // opens the preferences file through BaseApplication.getAppContext(), so that context must
        // already exist the first time any code touches this class.
        INSTANCE = new AppPreferences();
    }

    private AppSettings appSettings;
    private final SharedPreferences preferences;

    /**
     * The version code is stored only when its entry is missing, which the -1 default marks. On
     * every later start the stored value is found and left unchanged.
     */
    private AppPreferences() {
        this.preferences = BaseApplication.getAppContext()
                .getSharedPreferences(b.a(-27844580735144L), Context.MODE_PRIVATE);
        int versionCode = preferences.getInt(b.a(-27973429754024L), -1);
        if (versionCode == -1) {
            storeVersionCode();
        }
    }

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    /**
     * PackageInfoCompat gives the long version code on any API level. If the package lookup
     * throws, only a stack trace is printed and nothing is stored, so the constructor tries again
     * on the next process start.
     */
    private void storeVersionCode() {
        try {
            PackageManager packageManager = BaseApplication.getAppContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
            long versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
            setVersionCode((int) versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * This flag is package-private. setTutorialDone sets it to true, clearSession removes it, and
     * an absent entry reads as false.
     */
    boolean isSetupDone() {
        return preferences.getBoolean(b.a(-29700006607016L), false);
    }

    public boolean isFirstRunDone() {
        return preferences.getBoolean(b.a(-31319209277608L), false);
    }

    public boolean isTermsAccepted() {
        return preferences.getBoolean(b.a(-31675691563176L), false);
    }

    /**
     * The default is true, so notifications count as enabled until setNotificationsEnabled(false)
     * has been stored.
     */
    public boolean isNotificationsEnabled() {
        return preferences.getBoolean(b.a(-28780883605672L), true);
    }

    /**
     * True only while a token is stored and the flag written by setTutorialDone is absent or
     * false. clearSession removes that flag without touching the token.
     */
    public boolean isLoggedIn() {
        return getToken() != null && !isSetupDone();
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        preferences.edit().putBoolean(b.a(-28780883605672L), notificationsEnabled).apply();
    }

    public void setVersionCode(int versionCode) {
        preferences.edit().putInt(b.a(-27973429754024L), versionCode).apply();
    }

    public void setSelectedTags(Set<String> tags) {
        preferences.edit().putStringSet(b.a(-28390041581736L), tags).apply();
    }

    void setTutorialDone() {
        preferences.edit().putBoolean(b.a(-29700006607016L), true).apply();
    }

    void clearSession() {
        preferences.edit().remove(b.a(-29700006607016L)).apply();
    }

    public void clearConfiguration() {
        preferences.edit().remove(b.a(-30803813202088L)).apply();
    }

    public void clearLocale() {
        preferences.edit().remove(b.a(-31048626337960L)).apply();
    }

    public void clearSelectedCountry() {
        preferences.edit().remove(b.a(-28390041581736L)).apply();
    }

    public void setToken(String token) {
        preferences.edit().putString(b.a(-29176020596904L), token).apply();
    }

    public void setCurrency(String currency) {
        preferences.edit().putString(b.a(-31834605353128L), currency).apply();
    }

    public void setLanguage(String language) {
        preferences.edit().putString(b.a(-28158113347752L), language).apply();
    }

    public void setAppSettings(AppSettings appSetting) {
        String serializedSettings = new Gson().toJson(appSetting);
        preferences.edit().putString(b.a(-32165317834920L), serializedSettings).apply();
    }

    public void setConfiguration(Configuration configuration) {
        preferences.edit().putString(b.a(-30803813202088L), new Gson().toJson(configuration)).apply();
    }

    /**
     * The TypeToken keeps the element type for Gson, and getCustomAttributes parses with the same
     * token.
     */
    public void setCustomAttributes(ArrayList<CustomAttribute> attributes) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<CustomAttribute>>() {
        }.getType();
        String json = gson.toJson(attributes, type);
        preferences.edit().putString(b.a(-32474555480232L), json).apply();
    }

    public void setPushToken(String pushToken) {
        preferences.edit().putString(b.a(-30438740981928L), pushToken).apply();
    }

    public void setLastSelectedIndex(int rangeIndex) {
        preferences.edit().putInt(b.a(-30108028500136L), rangeIndex).apply();
    }

    public void setFirstRunDone() {
        preferences.edit().putBoolean(b.a(-31675691563176L), true).apply();
    }

    /**
     * Writes true under a key the caller chooses, in the same file as the fixed keys. A caller key
     * equal to one of those keys would overwrite that entry. isFlagByKey reads it back, with false
     * as the default.
     */
    public void setFlagByKey(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }

    /**
     * The country's currency is also written through setCurrency, so getCurrency follows the last
     * saved country until setCurrency is called again.
     */
    public void saveCountry(Country country) {
        setCurrency(country.getCurrency());
        preferences.edit().putString(b.a(-31048626337960L), new Gson().toJson(country)).apply();
    }

    /**
     * Works like saveCountry, then stores whether an order was submitted. The two values go in as
     * separate apply() edits.
     */
    public void saveCountryAndFlag(Country country, boolean orderSubmitted) {
        saveCountry(country);
        preferences.edit().putBoolean(b.a(-31198950193320L), orderSubmitted).apply();
    }

    public void saveDistrict(District district) {
        preferences.edit().putString(b.a(-31516777773224L), new Gson().toJson(district)).apply();
    }

    /**
     * The TypeToken makes Gson write the map as string keys and string values, matching the type
     * that getTranslations parses with.
     */
    public void setTranslations(HashMap<String, String> translations) {
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        String json = new Gson().toJson(translations, type);
        preferences.edit().putString(b.a(-32835332733096L), json).apply();
    }

    public void setFieldsForms(ArrayList<FieldsForm> fieldsForms) {
        String json = new Gson().toJson(fieldsForms);
        preferences.edit().putString(b.a(-32590519597224L), json).apply();
    }

    public void setUserEmail(String userEmail) {
        preferences.edit().putString(b.a(-29442308569256L), userEmail).apply();
    }

    /**
     * An empty list removes the entry instead of storing an empty JSON array, so getSections then
     * parses its default value.
     */
    public void setSections(ArrayList<Section> sections) {
        if (AppUtils.isListEmpty(sections)) {
            preferences.edit().remove(b.a(-33148865345704L)).apply();
        } else {
            Type type = new TypeToken<ArrayList<Section>>() {
            }.getType();
            String json = new Gson().toJson(sections, type);
            preferences.edit().putString(b.a(-33148865345704L), json).apply();
        }
    }

    public void clearAutoshipCache() {
        preferences.edit().remove(b.a(-28896847722664L)).apply();
    }

    public void clearCachedProducts() {
        preferences.edit().remove(b.a(-28991337003176L)).apply();
    }

    public void clearCachedCountries() {
        preferences.edit().remove(b.a(-29270509877416L)).apply();
    }

    public String getToken() {
        return preferences.getString(b.a(-29176020596904L), null);
    }

    /**
     * When no currency has been stored, the price_default_currancy string resource is returned,
     * resolved again on each read.
     */
    public String getCurrency() {
        return preferences.getString(b.a(-31834605353128L), AppUtils.getFormattedStringRes(R.string.price_default_currancy));
    }

    /**
     * Reads the entry that setLanguage writes and falls back to AppUtils.getAppLanguage() when
     * none is stored.
     */
    public String getLocale() {
        return preferences.getString(b.a(-28158113347752L), AppUtils.getAppLanguage());
    }

    /**
     * The stored JSON is parsed as AppSettings.class. If Gson throws, for example on malformed
     * JSON, the method returns null to the caller.
     */
    public AppSettings getAppSettings() {
        if (appSettings != null) {
            return appSettings;
        }
        String serializedAppSettings = preferences.getString(b.a(-32165317834920L), b.a(-32354296395944L));
        try {
            return new Gson().fromJson(serializedAppSettings, AppSettings.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * When no set has been stored, AppUtils.getSupportedLanguages() is returned as the default.
     */
    public Set<String> getSelectedTags() {
        return preferences.getStringSet(b.a(-28390041581736L), AppUtils.getSupportedLanguages());
    }


    /**
     * Searches the cached repetitions in order and returns the first whose id equals the argument.
     * For example, with ids [1, 7, 30], argument 7 returns the second entry, while 5 returns null.
     * An empty cache also returns null.
     */
    public AutoshipRepetition getAutoshipRepetition(int autoshipRepetition) {
        List<AutoshipRepetition> repetitions = getAutoshipRepetitions();
        if (!AppUtils.isListEmpty(repetitions)) {
            for (AutoshipRepetition repetition : repetitions) {
                if (repetition.getId() == autoshipRepetition) {
                    return repetition;
                }
            }
        }
        return null;
    }


    public List<AutoshipRepetition> getAutoshipRepetitions() {
        String serializedAppRepetition = preferences.getString(b.a(-32036468816040L), b.a(-32161022867624L));
        // An empty string and JSON that Gson rejects both give a new empty list rather than an
        // exception.
        if (!AppUtils.isEmptyOrNullString(serializedAppRepetition)) {
            try {
                return new Gson().fromJson(serializedAppRepetition, new TypeToken<ArrayList<AutoshipRepetition>>() {
                }.getType());
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Null means either that nothing is stored or that the stored JSON does not parse as a
     * Configuration. Callers cannot tell these two cases apart.
     */
    public Configuration getConfiguration() {
        String json = preferences.getString(b.a(-30803813202088L), null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, Configuration.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Follows the same rule as getConfiguration: null for a missing or malformed entry. The
     * TypeToken matches the one setCustomAttributes writes with.
     */
    public ArrayList<CustomAttribute> getCustomAttributes() {
        String json = preferences.getString(b.a(-32474555480232L), null);
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<CustomAttribute>>() {
            }.getType();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * setFieldsForms serialized the list without a TypeToken, so the token here supplies the
     * element type when parsing. Any Gson exception returns null.
     */
    public ArrayList<FieldsForm> getFieldsForms() {
        String json = preferences.getString(b.a(-32590519597224L), b.a(-32831037765800L));
        // Like getSections and getTranslations, the default cannot be parsed before anything is
        // stored, which reads as nothing stored.
        try {
            return new Gson().fromJson(json, new TypeToken<ArrayList<FieldsForm>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public String getPushToken() {
        return preferences.getString(b.a(-30438740981928L), null);
    }

    /**
     * Any Gson exception returns null. After setSections receives an empty list, the entry is gone
     * and this method parses the default value instead.
     */
    public ArrayList<Section> getSections() {
        String json = preferences.getString(b.a(-33148865345704L), b.a(-33440923121832L));
        try {
            return new Gson().fromJson(json, new TypeToken<ArrayList<Section>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public int getVersionCode() {
        return preferences.getInt(b.a(-30108028500136L), -1);
    }

    public boolean isFlagByKey(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Parses the JSON that saveCountry wrote. Returns null when the entry is absent or does not
     * parse.
     */
    public Country getCountry() {
        String json = preferences.getString(b.a(-31048626337960L), null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, Country.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the JSON that saveDistrict wrote. Returns null when the entry is absent or does not
     * parse.
     */
    public District getDistrict() {
        String json = preferences.getString(b.a(-31516777773224L), null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, District.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the map that setTranslations stored. A Gson exception returns null.
     */
    public HashMap<String, String> getTranslations() {
        String json = preferences.getString(b.a(-32835332733096L), b.a(-32998541490344L));
        try {
            return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public String getUserEmail() {
        return preferences.getString(b.a(-29442308569256L), null);
    }
}
