package com.jalroza.centrailized.data.localdb;

import android.content.Context;

import app.localdb.ApplicationSettingDao;
import app.localdb.ApplicationSettingDaoImpl;
import app.localdb.RecentSearchDao;
import app.localdb.RecentSearchDaoImpl;

import app.ui.observers.h_2;
import app.ui.observers.n_2;
import app.ui.observers.t_2;
import app.ui.observers.u_2;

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
    public volatile ApplicationSettingDaoImpl applicationSettingDao;
    public volatile RecentSearchDaoImpl recentSearchDao;

    // Builds the open helper for the RecentSearch and ApplicationSetting tables. Throws
    // IllegalArgumentException when configuration.b is null.
    @Override
    public final n1.b_2 e(h_2 configuration) {
        final u_2 openHelper = new u_2(configuration, new u_2.a_2(3) {
            @Override
            public void a(final n1.a_2 db) {
                // Creates both tables and records the schema hash in room_master_table. This hash
                // literal must stay equal to the first hash passed to the u_2 constructor below.
                o1.a_2 sqliteDb = (o1.a_2) db;
                sqliteDb.p("CREATE TABLE IF NOT EXISTS `RecentSearch` (`content` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`content`))");
                sqliteDb.p("CREATE TABLE IF NOT EXISTS `ApplicationSetting` (`appStoreLink` TEXT NOT NULL, `apkLink` TEXT NOT NULL, `androidVersion` TEXT NOT NULL, `isShowWishListCount` INTEGER NOT NULL, `isShowSoldListCount` INTEGER NOT NULL, `pointType` TEXT NOT NULL, `isMemberpoint` INTEGER NOT NULL, `isUsePetId` INTEGER NOT NULL, PRIMARY KEY(`pointType`))");
                sqliteDb.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqliteDb.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcb45c5e1f9074584af3f8d00ccad87f')");
            }

            @Override
            public void b(final n1.a_2 db) {
                // Drops both tables. Registered callbacks are only null-checked, so a null entry
                // throws NullPointerException.
                o1.a_2 sqliteDb = (o1.a_2) db;
                sqliteDb.p("DROP TABLE IF EXISTS `RecentSearch`");
                sqliteDb.p("DROP TABLE IF EXISTS `ApplicationSetting`");
                List<t_2.b_2> callbacks = BuyerDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0, size = callbacks.size(); i < size; i++) {
                        Objects.requireNonNull(BuyerDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void c() {
                // Only null-checks the registered callbacks; a null entry throws
                // NullPointerException.
                List<t_2.b_2> callbacks = BuyerDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0, size = callbacks.size(); i < size; i++) {
                        Objects.requireNonNull(BuyerDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void d(final n1.a_2 db) {
                // Field a is assigned before l(db) runs and before the callbacks are called, in
                // list order, with the same db.
                BuyerDatabase_Impl.this.a = db;
                BuyerDatabase_Impl.this.l(db);
                List<t_2.b_2> callbacks = BuyerDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0, size = callbacks.size(); i < size; i++) {
                        BuyerDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void f(final n1.a_2 db) {
                l1.c_2.a(db);
            }

            @Override
            public void e() {
            }

            @Override
            public u_2.b_2 g(final n1.a_2 db) {
                // Compares each table's expected column layout with what the database holds. Each
                // descriptor must match the CREATE TABLE text in a(): a column added there without
                // an entry here makes this check fail. RecentSearch is checked first and returns
                // early, so an ApplicationSetting mismatch is reported only once RecentSearch
                // matches.
                final HashMap<String, l1.d_2.a_2> recentSearchColumns = new HashMap<String, l1.d_2.a_2>(3);
                recentSearchColumns.put("content", new l1.d_2.a_2("content", "TEXT", true, 1, null, 1));
                recentSearchColumns.put("imagePath", new l1.d_2.a_2("imagePath", "TEXT", true, 0, null, 1));
                recentSearchColumns.put("dateTime", new l1.d_2.a_2("dateTime", "TEXT", true, 0, null, 1));
                final HashSet<l1.d_2.b_2> recentSearchForeignKeys = new HashSet<l1.d_2.b_2>(0);
                final HashSet<l1.d_2.d_3> recentSearchIndices = new HashSet<l1.d_2.d_3>(0);
                final l1.d_2 recentSearchExpected = new l1.d_2("RecentSearch", recentSearchColumns, recentSearchForeignKeys, recentSearchIndices);
                final l1.d_2 recentSearchFound = l1.d_2.a(db, "RecentSearch");
                if (!recentSearchExpected.equals(recentSearchFound)) {
                    return new u_2.b_2(false, "RecentSearch(com.jalroza.centrailized.data.localdb.RecentSearch).\n"
                            + " Expected:\n" + recentSearchExpected + "\n"
                            + " Found:\n" + recentSearchFound);
                }
                final HashMap<String, l1.d_2.a_2> settingColumns = new HashMap<String, l1.d_2.a_2>(8);
                settingColumns.put("appStoreLink", new l1.d_2.a_2("appStoreLink", "TEXT", true, 0, null, 1));
                settingColumns.put("apkLink", new l1.d_2.a_2("apkLink", "TEXT", true, 0, null, 1));
                settingColumns.put("androidVersion", new l1.d_2.a_2("androidVersion", "TEXT", true, 0, null, 1));
                settingColumns.put("isShowWishListCount", new l1.d_2.a_2("isShowWishListCount", "INTEGER", true, 0, null, 1));
                settingColumns.put("isShowSoldListCount", new l1.d_2.a_2("isShowSoldListCount", "INTEGER", true, 0, null, 1));
                settingColumns.put("pointType", new l1.d_2.a_2("pointType", "TEXT", true, 1, null, 1));
                settingColumns.put("isMemberpoint", new l1.d_2.a_2("isMemberpoint", "INTEGER", true, 0, null, 1));
                settingColumns.put("isUsePetId", new l1.d_2.a_2("isUsePetId", "INTEGER", true, 0, null, 1));
                final HashSet<l1.d_2.b_2> settingForeignKeys = new HashSet<l1.d_2.b_2>(0);
                final HashSet<l1.d_2.d_3> settingIndices = new HashSet<l1.d_2.d_3>(0);
                final l1.d_2 settingExpected = new l1.d_2("ApplicationSetting", settingColumns, settingForeignKeys, settingIndices);
                final l1.d_2 settingFound = l1.d_2.a(db, "ApplicationSetting");
                if (!settingExpected.equals(settingFound)) {
                    return new u_2.b_2(false, "ApplicationSetting(com.jalroza.centrailized.model.response.ApplicationSetting).\n"
                            + " Expected:\n" + settingExpected + "\n"
                            + " Found:\n" + settingFound);
                }
                // Both tables matched their expected layout.
                return new u_2.b_2(true, null);
            }
        }, "dcb45c5e1f9074584af3f8d00ccad87f", "9d839508512920ebcf09f71ba83719fb");
        final Context context = configuration.b;
        final String name = configuration.c;
        // Only the context is required; name is passed on unchecked.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n1.b_2.b_3 helperConfiguration = new n1.b_2.b_3(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public final n_2 d() {
        // No shadow or view tables; only the two table names are passed.
        final HashMap<String, String> shadowTables = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new n_2(this, shadowTables, viewTables, "RecentSearch","ApplicationSetting");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Each DAO is listed with an empty class list.
        final HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<Class<?>, List<Class<?>>>();
        typeConverters.put(RecentSearchDao.class, Collections.<Class<?>>emptyList());
        typeConverters.put(ApplicationSettingDao.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @Override
    public final Set<Class<? extends k1.a_2>> g() {
        // Always an empty, mutable set.
        final HashSet<Class<? extends k1.a_2>> migrationSpecs = new HashSet<Class<? extends k1.a_2>>();
        return migrationSpecs;
    }

    @Override
    public final List<k1.b_2> f() {
        // Arrays.asList over an empty array gives a fixed-size list, so add() on it throws
        // UnsupportedOperationException.
        final List<k1.b_2> autoMigrations = Arrays.asList(new k1.b_2[0]);
        return autoMigrations;
    }

    @Override
    public ApplicationSettingDao getApplicationSettingDao() {
        // Double-checked lazy creation. The volatile field lets callers skip the lock once it is
        // set. The second check inside synchronized(this) ensures only one
        // ApplicationSettingDaoImpl is made per database instance, even with concurrent first
        // calls.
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
        // Same lazy, once-per-instance creation as getApplicationSettingDao.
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
