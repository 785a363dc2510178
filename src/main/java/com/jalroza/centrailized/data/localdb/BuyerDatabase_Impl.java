/*
 * Implements a Room database over two SQLite tables, RecentSearch and ApplicationSetting.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite helper factory, so
 * create, drop, open, migrate and validate events all reach the delegate's methods. The schema
 * text in createAllTables and the column descriptors in onValidateSchema describe the same two
 * tables and must change together. clearAllTables empties both tables in one transaction, and the
 * invalidation tracker is built for exactly these two table names. Each DAO is created on first
 * request and then reused by every later call.
 */
package com.jalroza.centrailized.data.localdb;

import android.content.Context;

import app.localdb.ApplicationSettingDao;
import app.localdb.ApplicationSettingDaoImpl;
import app.localdb.RecentSearchDao;
import app.localdb.RecentSearchDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuyerDatabase_Impl extends BuyerDatabase {
    // Both DAO fields stay null until their getter first runs. They are volatile so a thread
    // reading a non-null value outside the lock sees a fully constructed instance.
    public volatile ApplicationSettingDaoImpl applicationSettingDao;
    public volatile RecentSearchDaoImpl recentSearchDao;

    // Builds the open helper for the RecentSearch and ApplicationSetting tables. Throws
    // IllegalArgumentException when configuration.context is null.
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 is the schema version given to the delegate. The two strings after the delegate
        // are the identity hashes RoomOpenHelper compares with the value stored in
        // room_master_table.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Creates both tables and records the schema hash in room_master_table. This hash
                // literal must stay equal to the first hash passed to the RoomOpenHelper constructor below.
                SupportSQLiteDatabase sqliteDb = db;
                // content is the sole primary key, so the table holds at most one row per distinct
                // content value.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`content` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`content`))");
                // pointType, not the first column, is the primary key, so each pointType value can
                // hold at most one row.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `ApplicationSetting` (`appStoreLink` TEXT NOT NULL, `apkLink` TEXT NOT NULL, `androidVersion` TEXT NOT NULL, `isShowWishListCount` INTEGER NOT NULL, `isShowSoldListCount` INTEGER NOT NULL, `pointType` TEXT NOT NULL, `isMemberpoint` INTEGER NOT NULL, `isUsePetId` INTEGER NOT NULL, PRIMARY KEY(`pointType`))");
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single keyed row, so running this on a database that
                // already has the row overwrites the hash instead of failing.
                sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcb45c5e1f9074584af3f8d00ccad87f')");
            }

            // IF EXISTS makes each drop a no-op when the table is already absent.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                SupportSQLiteDatabase sqliteDb = db;
                sqliteDb.execSQL("DROP TABLE IF EXISTS `RecentSearch`");
                sqliteDb.execSQL("DROP TABLE IF EXISTS `ApplicationSetting`");
                // The callbacks are only checked to be non-null here, and no method is called on
                // them. A null entry in the list throws NullPointerException.
                List<? extends RoomDatabase.Callback> callbacks = BuyerDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0, size = callbacks.size(); i < size; i++) {
                        Objects.requireNonNull(BuyerDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // As in dropAllTables, each entry is only null-checked, so a null callback makes
                // creation throw.
                List<? extends RoomDatabase.Callback> callbacks = BuyerDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0, size = callbacks.size(); i < size; i++) {
                        Objects.requireNonNull(BuyerDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Field mDatabase is assigned before internalInitInvalidationTracker(db) runs and before the callbacks are called, in
                // list order, with the same db.
                BuyerDatabase_Impl.this.mDatabase = db;
                BuyerDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = BuyerDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0, size = callbacks.size(); i < size; i++) {
                        BuyerDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // This runs before any migration step touches the schema.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs to be restored after a migration, so this stays empty.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Compares each table's expected column layout with what the database holds. Each
                // descriptor must match the CREATE TABLE text in createAllTables(): a column added there without
                // an entry here makes this check fail. RecentSearch is checked first and returns
                // early, so an ApplicationSetting mismatch is reported only once RecentSearch
                // matches.
                final HashMap<String, TableInfo.Column> recentSearchColumns = new HashMap<String, TableInfo.Column>(3);
                // The arguments are name, SQL type, not-null, primary-key position, default value
                // and origin. content has position 1 as the only key column, while imagePath and
                // dateTime have 0. All three are not-null to match the NOT NULL in
                // createAllTables.
                recentSearchColumns.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, 1));
                recentSearchColumns.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                recentSearchColumns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, 1));
                // No foreign keys or indices are expected. An index present in the database but
                // not listed here makes the equals check below fail.
                final HashSet<TableInfo.ForeignKey> recentSearchForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> recentSearchIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo recentSearchExpected = new TableInfo("RecentSearch", recentSearchColumns, recentSearchForeignKeys, recentSearchIndices);
                // TableInfo.read reads the layout actually stored in db for that table name. A
                // missing table therefore yields a TableInfo that does not match.
                final TableInfo recentSearchFound = TableInfo.read(db, "RecentSearch");
                if (!recentSearchExpected.equals(recentSearchFound)) {
                    // The message names the table with its entity class in parentheses, then
                    // prints the expected and found layouts.
                    return new RoomOpenHelper.ValidationResult(false, "RecentSearch(com.jalroza.centrailized.data.localdb.RecentSearch).\n"
                            + " Expected:\n" + recentSearchExpected + "\n"
                            + " Found:\n" + recentSearchFound);
                }
                final HashMap<String, TableInfo.Column> settingColumns = new HashMap<String, TableInfo.Column>(8);
                settingColumns.put("appStoreLink", new TableInfo.Column("appStoreLink", "TEXT", true, 0, null, 1));
                settingColumns.put("apkLink", new TableInfo.Column("apkLink", "TEXT", true, 0, null, 1));
                settingColumns.put("androidVersion", new TableInfo.Column("androidVersion", "TEXT", true, 0, null, 1));
                settingColumns.put("isShowWishListCount", new TableInfo.Column("isShowWishListCount", "INTEGER", true, 0, null, 1));
                settingColumns.put("isShowSoldListCount", new TableInfo.Column("isShowSoldListCount", "INTEGER", true, 0, null, 1));
                // pointType is the only column with key position 1, matching PRIMARY
                // KEY(`pointType`).
                settingColumns.put("pointType", new TableInfo.Column("pointType", "TEXT", true, 1, null, 1));
                settingColumns.put("isMemberpoint", new TableInfo.Column("isMemberpoint", "INTEGER", true, 0, null, 1));
                settingColumns.put("isUsePetId", new TableInfo.Column("isUsePetId", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> settingForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> settingIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo settingExpected = new TableInfo("ApplicationSetting", settingColumns, settingForeignKeys, settingIndices);
                final TableInfo settingFound = TableInfo.read(db, "ApplicationSetting");
                if (!settingExpected.equals(settingFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "ApplicationSetting(com.jalroza.centrailized.model.response.ApplicationSetting).\n"
                            + " Expected:\n" + settingExpected + "\n"
                            + " Found:\n" + settingFound);
                }
                // This is reached only when both tables matched their descriptors.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dcb45c5e1f9074584af3f8d00ccad87f", "9d839508512920ebcf09f71ba83719fb");
        // The context check runs only after openHelper is built, so a null context still fails
        // before any helper is created.
        final Context context = configuration.context;
        final String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // name is passed through even when null. SupportSQLiteOpenHelper treats a null name as an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // openHelper is the callback of the created helper, which is how open and upgrade events
        // reach the delegate above.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Getting the writable database opens it first, which can trigger the create or validate
        // path before the deletes run.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If the second throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back the first, so neither table is left half
            // cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `RecentSearch`");
            db.execSQL("DELETE FROM `ApplicationSetting`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables and no views.
        final HashMap<String, String> shadowTables = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Every table name listed here is observed for changes. A table added to the schema but
        // missing here would not notify observers.
        return new InvalidationTracker(this, shadowTables, viewTables, "RecentSearch","ApplicationSetting");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO maps to an empty list, so neither requires a type converter.
        typeConverters.put(RecentSearchDao.class, Collections.<Class<?>>emptyList());
        typeConverters.put(ApplicationSettingDao.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means no auto-migration specs have to be supplied.
        final HashSet<Class<? extends AutoMigrationSpec>> migrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return migrationSpecs;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list means no automatic migrations are applied between versions.
        final List<Migration> autoMigrations = Arrays.asList(new Migration[0]);
        return autoMigrations;
    }

    @Override
    public ApplicationSettingDao getApplicationSettingDao() {
        // This uses double-checked locking. The first read skips the lock once the DAO exists. The
        // second null check inside the lock makes sure two racing threads still create only one
        // instance.
        if (applicationSettingDao != null) {
            return applicationSettingDao;
        } else {
            synchronized(this) {
                if(applicationSettingDao == null) {
                    applicationSettingDao = new ApplicationSettingDaoImpl(this);
                }
                return applicationSettingDao;
            }
        }
    }

    @Override
    public RecentSearchDao getRecentSearchDao() {
        // This follows the same double-checked pattern as getApplicationSettingDao, guarded by the
        // same lock on this.
        if (recentSearchDao != null) {
            return recentSearchDao;
        } else {
            synchronized(this) {
                if(recentSearchDao == null) {
                    recentSearchDao = new RecentSearchDaoImpl(this);
                }
                return recentSearchDao;
            }
        }
    }
}
