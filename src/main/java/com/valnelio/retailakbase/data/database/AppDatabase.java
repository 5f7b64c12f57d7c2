/*
 * Declares the Room database over seven entity classes at schema version 14, with seven abstract
 * DAO getters that Room implements, and hands out one lazily built shared instance. getInstance
 * builds it from the application context and registers migrations 1→2, whatever migrations the
 * application supplies, then 9→10 through 13→14. When Room opens an older database, it chains
 * these migrations by their start and end versions, and each migration runs its SQL statements in
 * order.
 */
package com.valnelio.retailakbase.data.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valnelio.retailakbase.data.database.dao.AddressDao;
import com.valnelio.retailakbase.data.database.dao.AutoshipDao;
import com.valnelio.retailakbase.data.database.dao.CartItemDao;
import com.valnelio.retailakbase.data.database.dao.CountryDao;
import com.valnelio.retailakbase.data.database.dao.DistrictDao;
import com.valnelio.retailakbase.data.database.dao.FavouriteDao;
import com.valnelio.retailakbase.data.database.dao.UserDao;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.ProductId;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import app.strings.StringDecryptor;

@Database(entities = {User.class, CartItemProduct.class, Address.class, ProductId.class, District.class, Country.class, Autoship.class}, version = 14)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    // Holds the single shared database. It is assigned only inside the synchronized getInstance,
    // so only one builder result is ever kept.
    private static AppDatabase instance;
    public abstract FavouriteDao getProductIdDao();

    public abstract CountryDao getCountryDao();

    public abstract UserDao getUserDao();

    public abstract CartItemDao getCartItemDao();

    public abstract AddressDao getAddressDao();

    public abstract DistrictDao getDistrictDao();

    public abstract AutoshipDao getAutoshipDao();

    // This method is synchronized so that two threads calling it first cannot both build a
    // database. It needs BaseApplication to already have its context and instance available. Room
    // opens the file and runs migrations on first data access, not here. If an old version has no
    // chain of registered migrations up to 14, that open fails.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            // The string passed here is the database file name, so every call opens the same file.
            instance = Room.databaseBuilder(BaseApplication.getAppContext(), AppDatabase.class, StringDecryptor.decrypt(-9475005610152L))
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(BaseApplication.getInstance().getMigrations())
                    .addMigrations(MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14).build();
        }

        return instance;
    }

    // These static migrations are assigned when the class is initialized, which always finishes
    // before getInstance can run. Declaring them after getInstance is therefore fine.
    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // This is the only statement that moves version 13 to 14.
            db.execSQL(StringDecryptor.decrypt(-6769176213672L));
        }
    };
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Four statements run in this order. Room applies the migration during the open, so a
            // failure in any of them stops the upgrade.
            db.execSQL(StringDecryptor.decrypt(-7005399414952L));
            db.execSQL(StringDecryptor.decrypt(-7168608172200L));
            db.execSQL(StringDecryptor.decrypt(-8246644963496L));
            db.execSQL(StringDecryptor.decrypt(-9384811296936L));
        }
    };
    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both statements run in order to move version 11 to 12.
            database.execSQL(StringDecryptor.decrypt(-6120636151976L));
            database.execSQL(StringDecryptor.decrypt(-6442758699176L));
        }
    };

    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String query = StringDecryptor.decrypt(-5910182754472L);
            database.execSQL(query);
        }
    };

    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String query = StringDecryptor.decrypt(-5708319291560L);
            database.execSQL(query);
        }
    };

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Twelve statements run in sequence to bring a version 1 schema to version 2.
            database.execSQL(StringDecryptor.decrypt(-307755176L));
            database.execSQL(StringDecryptor.decrypt(-180696381608L));
            database.execSQL(StringDecryptor.decrypt(-1224373434536L));
            database.execSQL(StringDecryptor.decrypt(-2341064931496L));
            database.execSQL(StringDecryptor.decrypt(-2439849179304L));
            database.execSQL(StringDecryptor.decrypt(-2637417674920L));
            database.execSQL(StringDecryptor.decrypt(-3161403685032L));
            database.execSQL(StringDecryptor.decrypt(-3590900414632L));
            database.execSQL(StringDecryptor.decrypt(-3698274597032L));
            database.execSQL(StringDecryptor.decrypt(-3913022961832L));
            database.execSQL(StringDecryptor.decrypt(-5180038314152L));
            database.execSQL(StringDecryptor.decrypt(-5592355174568L));
        }
    };
}
