/*
 * An Application subclass that applies the saved language before anything else starts, then on
 * creation stores itself and its context in static fields that the static resource getters read.
 * It also supplies the Room migrations, the list of navigation graphs and a lazily created
 * BaseNavigator. It also holds a menu-versus-tabs flag set from remote app settings. Several
 * methods return base values that subclasses can replace.
 */
package com.valnelio.retailakbase.ui.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.LanguageManager;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class BaseApplication extends Application {

    /**
     * Both are set in onCreate, so the static getters below throw NullPointerException if they are
     * called before the application is created, for example from attachBaseContext.
     */
    private static BaseApplication instance;
    private static Context appContext;
    /**
     * This is static and protected, so one navigator is shared across the process, and a subclass
     * may assign its own before getAppComponent first runs.
     */
    protected static BaseNavigator appComponent;
    /**
     * Stays false unless applyNavigationSettings picks a menu layout.
     */
    private boolean useMenuNavigation = false;

    private static Resources getAppResources() {
        return appContext.getResources();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static boolean getBooleanResource(int resId) {
        return getAppResources().getBoolean(resId);
    }

    public static Context getAppContext() {
        return appContext;
    }

    private String getLanguagePreference(Context ctx) {
        // Reads the saved language from the app_pref file and falls back to
        // AppUtils.resolveAppLanguage when none has been stored. It takes a context parameter
        // because it runs from attachBaseContext, before appContext exists.
        return ctx.getSharedPreferences("app_pref", Context.MODE_PRIVATE).getString("PREF_KEY_APP_LANGUAGE", AppUtils.resolveAppLanguage(ctx));
    }

    public static Integer getIntegerResource(int resourceID) {
        return getAppResources().getInteger(resourceID);
    }

    public static String getStringResource(int resourceID) {
        return getAppResources().getString(resourceID);
    }

    public static boolean isDynamicSettingApp() {
        return getAppResources().getBoolean(R.bool.isDynamicSettingApp);
    }

    public Migration[] getMigrations() {
        // Room chains these steps by version: a database at 2 runs all six steps to reach 11, one
        // at 3 jumps straight to 7 through the second step, and one at 9 runs only the last two.
        final Migration[] migrations = new Migration[6]; // as you change your database the length of the array changes
        migrations[0] = new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // The added columns carry no NOT NULL, because SQLite rejects ADD COLUMN NOT NULL
                // without a default; existing rows get null.
                database.execSQL("ALTER TABLE Districts ADD COLUMN `subDistricts` TEXT;");
                database.execSQL("ALTER TABLE address ADD COLUMN `district` TEXT;");
            }
        };
        migrations[1] = new Migration(3, 7) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE users ADD COLUMN `loyaltyPoints` INTEGER ;");
                database.execSQL("ALTER TABLE users ADD COLUMN `countryCodeId` INTEGER ;");
                database.execSQL("ALTER TABLE users ADD COLUMN `countryCode` TEXT ;");
                database.execSQL("ALTER TABLE address ADD COLUMN `latitude` REAL ;");
                database.execSQL("ALTER TABLE address ADD COLUMN `longitude` REAL ;");
                // Room checks the resulting schema against its entities after migrating, so this
                // column list and its types must match the countries entity exactly, or opening
                // the database fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS countries (`id` INTEGER NOT NULL, `name` TEXT, `iso` TEXT, `altIso` TEXT, `countryPhoneCode` TEXT, `currencyCode` TEXT, `currency` TEXT, `availableLangCodes` TEXT, `paymentMethods` TEXT, `cities` TEXT, PRIMARY KEY(`id`))");
            }
        };
        migrations[2] = new Migration(7, 8) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `autoship` (`status` INTEGER NOT NULL, `started` INTEGER NOT NULL, `address` TEXT, `products` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `repetitionId` INTEGER NOT NULL, `addressId` INTEGER, `nextDeliverDate` TEXT, PRIMARY KEY(`id`))");
            }
        };
        migrations[3] = new Migration(8, 9) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE address ADD COLUMN `countryCodeId` INTEGER;");
                database.execSQL("ALTER TABLE users ADD COLUMN `birthday` TEXT;");
            }
        };
        migrations[4] = new Migration(9, 10) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE users ADD COLUMN `lastName` TEXT ;");
            }
        };
        migrations[5] = new Migration(10, 11) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE cartProduct ADD COLUMN `ingredients` TEXT;");
            }
        };

        return migrations;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context here applies the chosen locale to the application's resources
        // from the start. MultiDex.install must run in attachBaseContext, before any class in a
        // secondary dex file is loaded.
        super.attachBaseContext(LanguageManager.applyLocale(base, getLanguagePreference(base)));
        MultiDex.install(this);
    }

    public List<Integer> getNavigationIds() {
        // navigation graph ids of the app
        return CollectionsKt.listOf(new Integer[]{R.navigation.home_navigation, R.navigation.catalogue_navigation, R.navigation.category_navigation, R.navigation.search_navigation, R.navigation.wishlist_navigation, R.navigation.basket_navigation, R.navigation.account_navigation});
    }

    public BaseNavigator getAppComponent() {
        // Created on the first call and kept in the static field from then on.
        if (appComponent == null) {
            appComponent = new BaseNavigator();
        }
        return appComponent;
    }

    public boolean isMenuNavigation() {
        return this.useMenuNavigation;
    }

    /**
     * Subclasses can return their own view model type here; the base returns
     * ProductDetailsViewModel itself.
     */
    public Class<? extends ProductDetailsViewModel> getProductDetailsClass() {
        return ProductDetailsViewModel.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Forces light mode for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        BaseApplication.appContext = getApplicationContext();
        BaseApplication.instance = this;
    }

    /**
     * Changes useMenuNavigation only when the isDynamicSettingApp resource is true and the
     * navigation structure is non-null and non-empty; otherwise the field is left unchanged.
     * getBody() is reached only once the resource check passes.
     */
    public void applyNavigationSettings(AppSettings appSettings) {
        //NOTE : this will only apply if the below requirement are met
        // if the navigation settings wasn't null
        // if the app isDynamic (feature in res)
        if (getAppResources().getBoolean(R.bool.isDynamicSettingApp)
                && appSettings.getBody().getAppNavStructure() != null
                && !appSettings.getBody().getAppNavStructure().isEmpty()) {
            // TABS_AND_MENU sets the flag to true, the same as MENU, while TABS sets it to false.
            switch (appSettings.getBody().getAppNavStructureValue()) {
                case MENU -> this.useMenuNavigation = true;
                case TABS -> this.useMenuNavigation = false;
                case TABS_AND_MENU -> this.useMenuNavigation = true;
                default -> getAppResources().getBoolean(R.bool.is_bottom_nav);
            }
        } else {
            getAppResources().getBoolean(R.bool.is_bottom_nav);
        }
    }

    protected String getVersionName() {
        return "";
    }

    protected int getDefaultTheme() {
        return 0;
    }
}
