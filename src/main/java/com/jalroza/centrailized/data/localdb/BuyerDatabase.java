package com.jalroza.centrailized.data.localdb;

import app.localdb.ApplicationSettingDao;
import app.localdb.RecentSearchDao;

import androidx.room.RoomDatabase;

/**
 * This class use for local database
 */
public abstract class BuyerDatabase extends RoomDatabase {
    /**
     * Public mutable static slot; nothing in this file assigns it, so it stays null until other
     * code sets it.
     */
    public static BuyerDatabase instance;
    /**
     * Return DAO to interact with recent search data
     */
    public abstract RecentSearchDao getRecentSearchDao();

    public final ApplicationSettingDao applicationSettingDao() {
        return getApplicationSettingDao();
    }

    /**
     * Return DAO to interact with application setting
     */
    public abstract ApplicationSettingDao getApplicationSettingDao();
}
