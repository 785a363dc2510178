/*
 * Sets up process-wide state when the app starts. It loads three language flags from DataPrefs
 * into not-null delegates, initialises the voucher and language helpers, queues token-refresh work
 * on WorkManager and opens the shared Room database. The flags must be set here before anything
 * reads them, because a Kotlin not-null delegate throws when it is read while unset.
 * propertyDelegates supplies the KProperty argument for each delegate by index. The database ends
 * up both in the BuyerDatabase.instance static and in the buyerDatabase field.
 */
package com.jalroza.centrailized;

import android.app.Application;
import android.content.Context;

import animation.notification.DataPrefs;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.service.MyWorker;

import lang.LangSharePref;

import voucher.POSVoucherViewModel;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ITApplication extends Application implements Configuration.Provider {
    /**
     * Entries are used by index in onCreate: 0 goes with unicodePref, 1 with englishPref and 2
     * with zawgyiPref, so the array order and those indexes must stay in step.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public BuyerDatabase buyerDatabase;
    public DataPrefs sharedPref;
    public final ReadWriteProperty<Object, Boolean> unicodePref = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty<Object, Boolean> englishPref = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty<Object, Boolean> zawgyiPref = Delegates.INSTANCE.notNull();

    static {
        propertyDelegates = new KProperty[]{new MutablePropertyReference1Impl(ITApplication.class, "IS_UNICODE", "getIS_UNICODE()Z", 0), new MutablePropertyReference1Impl(ITApplication.class, "IS_ENGLISH", "getIS_ENGLISH()Z", 0), new MutablePropertyReference1Impl(ITApplication.class, "IS_ZAWGYI", "getIS_ZAWGYI()Z", 0)};
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();

        DataPrefs sharedPref = new DataPrefs(context);
        this.sharedPref = sharedPref;

        // A missing key reads as false, so on a fresh install all three flags start off.
        unicodePref.setValue(this, propertyDelegates[0], sharedPref.preferences.getBoolean("unicode", false));

        boolean isEnglish = sharedPref.preferences.getBoolean("english", false);
        englishPref.setValue(this, propertyDelegates[1], isEnglish);

        boolean isZwgyi = sharedPref.preferences.getBoolean("zawgyi", false);
        zawgyiPref.setValue(this, propertyDelegates[2], isZwgyi);

        POSVoucherViewModel.init(context);
        LangSharePref.instance.init(this,null);
        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();

        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        // REPLACE cancels any queued or running "refreshToken" work and starts this request, so
        // each app start triggers one immediate refresh.
        workManager.beginUniqueWork("refreshToken", ExistingWorkPolicy.REPLACE, Collections.singletonList(myWorkRequest)).enqueue();
        // Schedule periodic token refresh
        TimeUnit unit = TimeUnit.HOURS;
        WorkRequest request = new PeriodicWorkRequest.Builder(MyWorker.class, 1, unit).build();

        // The cast always holds, because PeriodicWorkRequest.Builder builds a PeriodicWorkRequest.
        PeriodicWorkRequest tokenRefreshWorkRequest = (PeriodicWorkRequest) request;
        // KEEP leaves an existing "periodicTokenRefresh" schedule untouched, so restarting the app
        // does not reset its one-hour cycle.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("periodicTokenRefresh", ExistingPeriodicWorkPolicy.KEEP, tokenRefreshWorkRequest);
        // The database is built only once per process, and later passes reuse the static instance.
        // fallbackToDestructiveMigration makes Room drop and recreate "localBuyer" when no
        // migration covers a schema version change, which loses the stored rows.
        if (BuyerDatabase.instance == null) {
            RoomDatabase.Builder<BuyerDatabase> databaseBuilder = Room.databaseBuilder(context, BuyerDatabase.class, "localBuyer");
            databaseBuilder.fallbackToDestructiveMigration();
            BuyerDatabase.instance = (BuyerDatabase) databaseBuilder.build();
        }
        BuyerDatabase database = BuyerDatabase.instance;
        Objects.requireNonNull(database);
        buyerDatabase = database;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Returns WorkManager's default settings, with no custom worker factory or executor
        // configured.
        return new Configuration.Builder().build();
    }
}
