package com.jalroza.centrailized;

import android.app.Application;
import android.content.Context;

import animation.notification.DataPrefs;

import app.ui.observers.CartCountDownTimer;
import app.ui.observers.FunctionObserver;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.service.MyWorker;

import holders.DisposableHolder;

import lang.LangSharePref;

import navigation.CartNavigator;

import properties.DelegatedProperty;

import searchKeyword.RepeatingTaskRequest;
import searchKeyword.SingleTaskRequest;
import searchKeyword.TaskRequest;

import tasks.WorkChain;
import tasks.WorkScheduler;

import voucher.POSVoucherViewModel;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Loads the language flags, starts token-refresh work and opens the shared local database once per
 * process.
 */
public final class ITApplication extends Application {
    public static final DelegatedProperty<Object>[] propertyDelegates;
    public BuyerDatabase buyerDatabase;
    public DataPrefs sharedPref;
    public final DisposableHolder unicodePref = new DisposableHolder<>();
    public final DisposableHolder englishPref = new DisposableHolder<>();
    public final DisposableHolder zawgyiPref = new DisposableHolder<>();

    static {
        // Indices 0, 1 and 2 stand for IS_UNICODE, IS_ENGLISH and IS_ZAWGYI; onCreate relies on
        // this order.
        propertyDelegates = new DelegatedProperty[]{new CartNavigator(ITApplication.class, "IS_UNICODE", "getIS_UNICODE()Z"), new CartNavigator(ITApplication.class, "IS_ENGLISH", "getIS_ENGLISH()Z"), new CartNavigator(ITApplication.class, "IS_ZAWGYI", "getIS_ZAWGYI()Z")};
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();

        DataPrefs sharedPref = new DataPrefs(context);
        this.sharedPref = sharedPref;

        // A preference that was never written reads as false, so all three language flags start
        // off on first launch.
        unicodePref.setValue(propertyDelegates[0], sharedPref.preferences.getBoolean("unicode", false));

        boolean isEnglish = sharedPref.preferences.getBoolean("english", false);
        englishPref.setValue(propertyDelegates[1], isEnglish);

        boolean isZwgyi = sharedPref.preferences.getBoolean("zawgyi", false);
        zawgyiPref.setValue(propertyDelegates[2], isZwgyi);

        POSVoucherViewModel.init(context);
        LangSharePref.instance.init(this,null);
        SingleTaskRequest myWorkRequest = (SingleTaskRequest) new SingleTaskRequest.Builder(MyWorker.class).build();

        WorkScheduler workManager = WorkScheduler.getInstance(getApplicationContext());
        // A one-time refresh runs at startup under the name "refreshToken", separate from the
        // periodic request below.
        new WorkChain(workManager, "refreshToken", Collections.singletonList(myWorkRequest)).enqueue();
        // Schedule periodic token refresh
        TimeUnit unit = TimeUnit.HOURS;
        TaskRequest request = new RepeatingTaskRequest.Builder().build();

        RepeatingTaskRequest tokenRefreshWorkRequest = (RepeatingTaskRequest) request;
        WorkScheduler.getInstance(getApplicationContext()).enqueue(tokenRefreshWorkRequest);
        // Builds the database only when no instance exists yet, so later calls reuse the same
        // object.
        if (BuyerDatabase.instance == null) {
            CartCountDownTimer.Builder databaseBuilder = FunctionObserver.databaseBuilder(context, BuyerDatabase.class, "localBuyer");
            databaseBuilder.allowMainThreadQueries = false;
            databaseBuilder.destructiveMigration = true;
            BuyerDatabase.instance = (BuyerDatabase) databaseBuilder.build();
        }
        BuyerDatabase database = BuyerDatabase.instance;
        // Fails fast if the build returned null, instead of storing a null field.
        Objects.requireNonNull(database);
        buyerDatabase = database;
    }
}
