/*
 * Splash screen that shows the logo, checks Google Play for an app update and, on each resume,
 * fetches the sold-count and wish-list-count settings and starts a delay thread. The
 * AccountViewModel is built lazily through ViewModelLazy and three provider lambdas, and its
 * repository supplies the Retrofit calls. Each call gets its own NetworkCallback, whose LiveData
 * is observed with this activity as lifecycle owner. The update manager created in onCreate is
 * reused in onResume, which the activity lifecycle always runs afterwards.
 */
package com.jalroza.centrailized.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;

import app.repository.ApiCalls;
import app.splash.settings.SoldCountSettingCallback;
import app.splash.settings.WishListCountSettingCallback;
import app.splash.settings.SplashDelayThread;
import app.startup.ValueForwarder;
import app.ui.observers.UpdateErrorLogger;
import app.viewmodel2.AccountViewModel;

import retrofit2.Call;

import com.jalroza.centrailized.model.response.SoldCountSettingVO;
import com.jalroza.centrailized.model.response.WishListCountSettingVO;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import com.google.android.gms.tasks.Task;


import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;



public final class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public AppUpdateManager appUpdateManager;
    /**
     * Request code that ties startUpdateFlowForResult to onActivityResult; both update flows use
     * it.
     */
    public final int updateRequestCode = 100;
    public DataPrefs preferences;
    public final ViewModelLazy viewModel$delegate;

    public SplashScreenActivity() {
        // Nothing is created here: the AccountViewModel comes into being on the first getValue,
        // which happens in onResume.
        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this), new ExtrasProvider(this));

        viewModel$delegate = viewModelLazy;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen_boeain);
        View findViewById = findViewById(R.id.splashBgB);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
        View findViewById2 = findViewById(R.id.imgLoad);
        ImageView imageView = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.txtNote);
        TextView textView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.imgLogo);
        ImageView imageView2 = (ImageView) findViewById4;
        // Hides the load image and shows the logo for the splash state.
        imageView.setVisibility(View.GONE);
        imageView2.setVisibility(View.VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.disablePink));
        this.preferences = new DataPrefs(this);
        AppUpdateManager createApp = AppUpdateManagerFactory.create(this);
        // Stored in a field because onResume and both update callbacks read it. Skipping this
        // assignment would make onResume fail with a NullPointerException.
        this.appUpdateManager = createApp;
        Task<AppUpdateInfo> appUpdateInfo = createApp.getAppUpdateInfo();
        Function1 function1 = new Function1<AppUpdateInfo, Object>() {

            @Override // Function1
            public final Object invoke(AppUpdateInfo appUpdateInfoT) {

                Log.i("ImmediateUpdateActivity", "Success to check for update: " + appUpdateInfoT);
                // updateAvailability 2 is UpdateAvailability.UPDATE_AVAILABLE and update type 1 is
                // AppUpdateType.IMMEDIATE. Only an available update that allows the immediate flow
                // starts it.
                if (appUpdateInfoT.updateAvailability() == 2 && appUpdateInfoT.isUpdateTypeAllowed(1)) {
                    AppUpdateManager appUpdateManager = SplashScreenActivity.this.appUpdateManager;
                    try {
                        // A SendIntentException is only printed, and the splash carries on as if
                        // no update were offered.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfoT, 1, SplashScreenActivity.this, SplashScreenActivity.this.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Only this first check logs failures through UpdateErrorLogger; the onResume check adds
        // no failure listener.
        appUpdateInfo.addOnSuccessListener(new ValueForwarder(function1, 3))
                .addOnFailureListener(UpdateErrorLogger.INSTANCE);
    }

    @Override // androidx.fragment.app.FragmentActivity
    public final void onResume() {
        super.onResume();
        // Each resume builds fresh calls and callbacks. Observers from earlier resumes stay on the
        // older LiveData objects instead of stacking on one.
        Call<SoldCountSettingVO> soldCountCall = ((AccountViewModel) viewModel$delegate.getValue()).getRepository().authApi.getSoldCountSetting(45);
        NetworkCallback soldCountCallback = ApiCalls.newCallback(soldCountCall, "call");
        MutableLiveData soldCountResult = soldCountCallback.result;
        Resource.Factory companion = Resource.Companion;
        ApiCalls.enqueue(companion, soldCountResult, soldCountCall, soldCountCallback);
        LiveData callResult = soldCountCallback.result;
        // Observing with this activity as owner delivers the Resource only while the activity is
        // at least started, and drops the observer when the activity is destroyed.
        callResult.observe(this, new ValueForwarder(new SoldCountSettingCallback(this), 6));

        Call<WishListCountSettingVO> wishListCountCall = ((AccountViewModel) viewModel$delegate.getValue()).getRepository().authApi.getWishListCountSetting(45);
        NetworkCallback wishListCountCallback = ApiCalls.newCallback(wishListCountCall, "call");
        ApiCalls.enqueue(companion, wishListCountCallback.result, wishListCountCall, wishListCountCallback);
        LiveData callResult2 = wishListCountCallback.result;
        callResult2.observe(this, new ValueForwarder(new WishListCountSettingCallback(this), 4));
        // A new thread starts on every resume, so returning to this screen launches another one.
        new SplashDelayThread(this).start();
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        Function1 function1 = new Function1<AppUpdateInfo, Object>() {

            @Override // Function1
            public final Object invoke(AppUpdateInfo appUpdateInfoT) {
                // Value 3 is UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, so an
                // immediate update begun earlier is resumed in the same immediate mode.
                if (appUpdateInfoT.updateAvailability() == 3) {
                    AppUpdateManager appUpdateManager = SplashScreenActivity.this.appUpdateManager;
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfoT, 1, SplashScreenActivity.this, SplashScreenActivity.this.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        appUpdateInfo.addOnSuccessListener(new ValueForwarder(function1, 5));
    }

    @Override // androidx.fragment.app.FragmentActivity
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is RESULT_OK, so any other result from the update flow, such as the user
        // backing out, shows a Cancel toast. The super call still runs for every request.
        if (requestCode == this.updateRequestCode && resultCode != -1) {
            UiUtilsKt.showToast(this, "Cancel");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
