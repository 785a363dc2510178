/*
 * Decides whether to skip past language selection or show a three-option language picker, based on
 * stored preferences and a launch extra. onCreate builds the view binding by hand and reads the
 * login flags and language flags from two preference wrappers. It then branches. When a language
 * is already stored and the activity was not opened after login, it starts an in-app update check,
 * forwards to the next screen and finishes. Otherwise it shows the picker, pre-checks one radio
 * button and wires outside listener classes to the views. onResume and onActivityResult share
 * mAppUpdateManager and updateRequestCode to resume or abandon an update flow.
 */
package com.jalroza.centrailized.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;

import com.jalroza.mypet.databinding.ActivityChooseLanguageBinding;
import app.language.ChooseLanguageClickListener;
import app.language.LanguageCheckedChangeListener;
import app.language.LanguageClickListener;
import app.language.LanguageOptionClickListener;
import app.language.PointsToggleListener;
import app.startup.ValueForwarder;
import app.ui.observers.UpdateErrorLogger;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.mypet.R;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;



import android.content.IntentSender;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Listener objects built in onCreate receive this activity plus an int selector, so one listener
 * class can serve two views with different selectors.
 */
public final class ChooseLanguageActivity extends AppCompatActivity {

    public static final ChooseLanguageActivity.Companion Companion = new ChooseLanguageActivity.Companion();
    /**
     * Property references for the two not-null delegates, filled in the static block. Index 0 is
     * IS_LOGIN and index 1 is IS_FACEBOOK_LOGIN. The getters and the setValue calls in onCreate
     * rely on that order, so swapping the slots would read and write the wrong flag.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Set from the "english" language preference, and only in the picker branch of onCreate. It
     * decides the pre-checked radio button when "zawgyi" is false. It stays false on the
     * skip-ahead path.
     */
    public boolean isEnglish;
    /**
     * Built by hand in onCreate from views looked up one by one. Each later access re-reads the
     * field and throws an uninitialized-property exception if it is still null.
     */
    public ActivityChooseLanguageBinding binding;
    /**
     * Ties together the update flows launched in onCreate and onResume and the check in
     * onActivityResult. A result with this code that is not OK is treated as a cancel.
     */
    public final int updateRequestCode = 24;
    /**
     * Read from the data preferences under the key_user_id string resource, defaulting to 0 when
     * nothing is stored. It is assigned before onCreate branches, so both paths set it.
     */
    public int userId;
    /**
     * Created in onCreate ahead of the branch, because onResume queries it whichever path onCreate
     * took.
     */
    public AppUpdateManager mAppUpdateManager;
    /**
     * Wrapper over the language preferences. Its booleans "chosen", "english", "unicode" and
     * "zawgyi" are read in onCreate.
     */
    public LanguagePrefs langSharedPref;
    /**
     * Kotlin not-null delegate. Reading IS_LOGIN before onCreate stores a value throws
     * IllegalStateException. The value comes from key_is_login, default false.
     */
    public final ReadWriteProperty<Object, Boolean> isLoginDelegate;
    /**
     * Same not-null rule as isLoginDelegate. It is filled from key_is_facebook_register with
     * default false.
     */
    public final ReadWriteProperty<Object, Boolean> isFacebookLoginDelegate;

    /**
     * Only creates the two empty delegates. All other state is assigned in onCreate.
     */
    public ChooseLanguageActivity() {
        this.isLoginDelegate = Delegates.INSTANCE.notNull();
        this.isFacebookLoginDelegate = Delegates.INSTANCE.notNull();
    }

    /**
     * Returns the login flag through delegate slot 0. It is valid only after onCreate has called
     * setValue on that slot.
     */
    public final boolean getIS_LOGIN() {
        return isLoginDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Works like getIS_LOGIN but reads slot 1, which holds the flag from key_is_facebook_register.
     */
    public final boolean getIS_FACEBOOK_LOGIN() {
        return isFacebookLoginDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * Inflates the layout, checks that each required child view exists, then either forwards to
     * the next screen or shows the picker. If any child is missing, the nested checks fall through
     * to the throw at the end of the method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so nothing is displayed until
        // setContentView on the picker path. The skip-ahead path never attaches this view.
        View root = this.getLayoutInflater().inflate(R.layout.activity_choose_language, null, false);
        // missingId is overwritten with each ID just before that view is looked up, so when a
        // lookup returns null, the value left here names the failing view. Example: if
        // layoutUnicode is absent, the checks for btnChangeLanguage through layoutEnglish pass and
        // missingId holds R.id.layoutUnicode. The final exception then reports that resource name.
        int missingId = R.id.btnChangeLanguage;
        CardView btnChangeLanguage = (CardView) ViewBindings.findChildViewById(root, R.id.btnChangeLanguage);
        if (btnChangeLanguage != null) {
            missingId = R.id.ic_log;
            ImageView icLog = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_log);
            if (icLog != null) {
                missingId = R.id.iconBackLang;
                ImageView iconBackLang = (ImageView) ViewBindings.findChildViewById(root, R.id.iconBackLang);
                if (iconBackLang != null) {
                    missingId = R.id.layoutEnglish;
                    CardView layoutEnglish = (CardView) ViewBindings.findChildViewById(root, R.id.layoutEnglish);
                    if (layoutEnglish != null) {
                        missingId = R.id.layoutUnicode;
                        CardView layoutUnicode = (CardView) ViewBindings.findChildViewById(root, R.id.layoutUnicode);
                        if (layoutUnicode != null) {
                            missingId = R.id.layoutZawGyi;
                            CardView layoutZawGyi = (CardView) ViewBindings.findChildViewById(root, R.id.layoutZawGyi);
                            if (layoutZawGyi != null) {
                                missingId = R.id.rad_Eng;
                                RadioButton radEng = (RadioButton) ViewBindings.findChildViewById(root, R.id.rad_Eng);
                                if (radEng != null) {
                                    missingId = R.id.rad_Unicode;
                                    RadioButton radUnicode = (RadioButton) ViewBindings.findChildViewById(root, R.id.rad_Unicode);
                                    if (radUnicode != null) {
                                        missingId = R.id.rad_ZawGyi;
                                        RadioButton radZawGyi = (RadioButton) ViewBindings.findChildViewById(root, R.id.rad_ZawGyi);
                                        if (radZawGyi != null) {
                                            missingId = R.id.textDescEnglish;
                                            TextView textDescEnglish = (TextView) ViewBindings.findChildViewById(root, R.id.textDescEnglish);
                                            if (textDescEnglish != null) {
                                                missingId = R.id.textDescUnicode;
                                                TextView textDescUnicode = (TextView) ViewBindings.findChildViewById(root, R.id.textDescUnicode);
                                                if (textDescUnicode != null) {
                                                    missingId = R.id.textDescZawGyi;
                                                    TextView textDescZawGyi = (TextView) ViewBindings.findChildViewById(root, R.id.textDescZawGyi);
                                                    if (textDescZawGyi != null) {
                                                        missingId = R.id.textEnglish;
                                                        TextView textEnglish = (TextView) ViewBindings.findChildViewById(root, R.id.textEnglish);
                                                        if (textEnglish != null) {
                                                            missingId = R.id.textUnicode;
                                                            TextView textUnicode = (TextView) ViewBindings.findChildViewById(root, R.id.textUnicode);
                                                            if (textUnicode != null) {
                                                                missingId = R.id.textZawGyi;
                                                                TextView textZawGyi = (TextView) ViewBindings.findChildViewById(root, R.id.textZawGyi);
                                                                if (textZawGyi != null) {
                                                                    missingId = R.id.tvChangeLanguage;
                                                                    TextView tvChangeLanguage = (TextView) ViewBindings.findChildViewById(root, R.id.tvChangeLanguage);
                                                                    if (tvChangeLanguage != null) {
                                                                        missingId = R.id.tvegChose;
                                                                        TextView tvegChose = (TextView) ViewBindings.findChildViewById(root, R.id.tvegChose);
                                                                        if (tvegChose != null) {
                                                                            missingId = R.id.tvmmChose;
                                                                            TextView tvmmChose = (TextView) ViewBindings.findChildViewById(root, R.id.tvmmChose);
                                                                            if (tvmmChose != null) {
                                                                                // Reached only when all eighteen child lookups
                                                                                // succeeded. The root is cast to ConstraintLayout,
                                                                                // so the layout's root element must be that type or
                                                                                // this cast throws.
                                                                                this.binding = new ActivityChooseLanguageBinding((ConstraintLayout) root, btnChangeLanguage, icLog, iconBackLang, layoutEnglish, layoutUnicode, layoutZawGyi, radEng, radUnicode, radZawGyi, textDescEnglish, textDescUnicode, textDescZawGyi, textEnglish, textUnicode, textZawGyi, tvChangeLanguage, tvegChose, tvmmChose);
                                                                                // Created on both paths before branching, since
                                                                                // onResume uses it regardless of which way this
                                                                                // method goes.
                                                                                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
                                                                                Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(this)");
                                                                                this.mAppUpdateManager = appUpdateManager;
                                                                                // dataPrefs stays local. It is reused on the
                                                                                // skip-ahead path for "showWelcomeScreen" and passed
                                                                                // to the continue-button listener on the picker
                                                                                // path.
                                                                                DataPrefs dataPrefs = new DataPrefs(this);
                                                                                this.langSharedPref = new LanguagePrefs(this);
                                                                                // "chosen" defaults to false, so a run with no
                                                                                // stored language always shows the picker.
                                                                                boolean isChosen = this.langSharedPref.preferences.getBoolean("chosen", false);
                                                                                // The "callAfterLogin" extra defaults to false. When
                                                                                // it is true, the picker is shown even if a language
                                                                                // is stored.
                                                                                boolean isAfterLogin = this.getIntent().getBooleanExtra("callAfterLogin", false);
                                                                                String prefKey = this.getString(R.string.key_user_id);
                                                                                Intrinsics.checkNotNullExpressionValue(prefKey, "getString(R.string.key_user_id)");
                                                                                this.userId = dataPrefs.preferences.getInt(prefKey, 0);
                                                                                prefKey = this.getString(R.string.key_is_login);
                                                                                Intrinsics.checkNotNullExpressionValue(prefKey, "getString(R.string.key_is_login)");
                                                                                boolean isLogin = dataPrefs.preferences.getBoolean(prefKey, false);
                                                                                this.isLoginDelegate.setValue(this, delegatedProperties[0], isLogin);
                                                                                prefKey = this.getString(R.string.key_is_facebook_register);
                                                                                Intrinsics.checkNotNullExpressionValue(prefKey, "getString(R.string.key_is_facebook_register)");
                                                                                boolean isFacebookLogin = dataPrefs.preferences.getBoolean(prefKey, false);
                                                                                this.isFacebookLoginDelegate.setValue(this, delegatedProperties[1], isFacebookLogin);
                                                                                // Read from "firstTime" with default true, so with
                                                                                // nothing stored the skip-ahead path goes to
                                                                                // MainActivity. Only a stored false sends it to
                                                                                // IntroSliderActivity.
                                                                                boolean isFromSplashScreen = dataPrefs.preferences.getBoolean("firstTime", true);
                                                                                // Written on every onCreate before the branch, so
                                                                                // both paths leave "ReadPopupBanner" set to true.
                                                                                dataPrefs.putBoolean("ReadPopupBanner", true);
                                                                                // A language was already chosen: check for an immediate update and move on
                                                                                if (isChosen && !isAfterLogin) {
                                                                                    // Local copy so the null check and the call below
                                                                                    // use the same reference.
                                                                                    AppUpdateManager updateManager = this.mAppUpdateManager;
                                                                                    if (updateManager == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                                                                                        throw null;
                                                                                    }

                                                                                    // Asynchronous update query. The result is handled
                                                                                    // by the listeners attached further down, not inline
                                                                                    // in this method.
                                                                                    Task<AppUpdateInfo> updateInfoTask = updateManager.getAppUpdateInfo();
                                                                                    // Receives the update info as an AppUpdateInfo. The flow is
                                                                                    // started only when updateAvailability() is 2 and
                                                                                    // type 1 is allowed. It is launched against this activity with
                                                                                    // updateRequestCode, so its outcome arrives in
                                                                                    // onActivityResult.
                                                                                    final class UpdateAvailableHandler extends Lambda implements Function1 {
                                                                                        @Override
                                                                                        public final Object invoke(Object result) {
                                                                                            // Success value of the task, cast from the untyped
                                                                                            // Function1 argument.
                                                                                            AppUpdateInfo it = (AppUpdateInfo) result;
                                                                                            // In Play Core, availability 2 is UPDATE_AVAILABLE
                                                                                            // and update type 1 is IMMEDIATE. Both must hold, so
                                                                                            // an available update that does not permit an
                                                                                            // immediate install starts no flow here.
                                                                                            if (it.updateAvailability() == 2 && it.isUpdateTypeAllowed(1)) {
                                                                                                AppUpdateManager manager = ChooseLanguageActivity.this.mAppUpdateManager;
                                                                                                if (manager == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                                                                                                    throw null;
                                                                                                }

                                                                                                // A SendIntentException from launching the flow is
                                                                                                // only printed. The handler still returns normally,
                                                                                                // and the activity carries on as if no update had
                                                                                                // been offered.
                                                                                                try {
                                                                                                    manager.startUpdateFlowForResult(it, 1, ChooseLanguageActivity.this, ChooseLanguageActivity.this.updateRequestCode);
                                                                                                } catch (IntentSender.SendIntentException e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                            }

                                                                                            // Function1 must return an object, and Unit stands
                                                                                            // for no result.
                                                                                            return Unit.INSTANCE;
                                                                                        }

                                                                                        /**
                                                                                         * Arity 1 passed to Lambda matches the single
                                                                                         * AppUpdateInfo argument of invoke.
                                                                                         */
                                                                                        public UpdateAvailableHandler() {
                                                                                            super(1);
                                                                                        }

                                                                                    }

                                                                                    UpdateAvailableHandler update = new UpdateAvailableHandler();
                                                                                    // The handler is handed to ValueForwarder with
                                                                                    // selector 2, and that forwarder is registered as
                                                                                    // the success listener. Failures of the query go to
                                                                                    // the shared UpdateErrorLogger instance instead.
                                                                                    updateInfoTask.addOnSuccessListener(new ValueForwarder(update, 2)).addOnFailureListener(UpdateErrorLogger.INSTANCE);
                                                                                    // This flag is stored as true only on the skip-ahead
                                                                                    // path. The picker path does not write it in this
                                                                                    // method.
                                                                                    dataPrefs.putBoolean("showWelcomeScreen", true);
                                                                                    // The destination depends on isFromSplashScreen.
                                                                                    // True, which includes the default when "firstTime"
                                                                                    // was never stored, opens MainActivity. False opens
                                                                                    // IntroSliderActivity.
                                                                                    this.startActivity(new Intent(this, isFromSplashScreen ? MainActivity.class : IntroSliderActivity.class));
                                                                                    // finish followed by return keeps the picker from
                                                                                    // being set up. The update listeners registered
                                                                                    // above still hold a reference to this activity.
                                                                                    this.finish();
                                                                                    return;
                                                                                }
                                                                                // Reached either when no language is stored yet
                                                                                // (isChosen false) or when callAfterLogin is true.
                                                                                ActivityChooseLanguageBinding currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Attaches the inflated root. This is the first
                                                                                // point where the picker becomes visible.
                                                                                this.setContentView(currentBinding.getRoot());
                                                                                this.langSharedPref = new LanguagePrefs(this);
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((CardView) currentBinding.layoutZawGyi).setOnClickListener(new LanguageOptionClickListener(this, 0));
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((CardView) currentBinding.layoutEnglish).setOnClickListener(new ChooseLanguageClickListener(this, 0));
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((CardView) currentBinding.layoutUnicode).setOnClickListener(new LanguageOptionClickListener(this, 1));
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                currentBinding.icLog.setImageResource(R.drawable.ic_logo1);
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                View iconBackLangView = (ImageView) currentBinding.iconBackLang;
                                                                                Intrinsics.checkNotNullExpressionValue(iconBackLangView, "binding.iconBackLang");
                                                                                // 0 is View.VISIBLE and 8 is View.GONE. The back
                                                                                // icon shows only when a language was already
                                                                                // chosen. Because this branch is reached with
                                                                                // isChosen true only when callAfterLogin was set,
                                                                                // the icon appears only in that case. Example: first
                                                                                // run, isChosen false, the icon is GONE.
                                                                                iconBackLangView.setVisibility(isChosen ? 0 : 8);
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                ((ImageView) currentBinding.iconBackLang).setOnClickListener(new ChooseLanguageClickListener(this, 1));
                                                                                LanguagePrefs languagePrefs = this.langSharedPref;
                                                                                if (languagePrefs == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                                                                                    throw null;
                                                                                }

                                                                                // "english" defaults to false. It is kept in the
                                                                                // field because the pre-check below falls back to it
                                                                                // when "zawgyi" is false.
                                                                                this.isEnglish = languagePrefs.preferences.getBoolean("english", false);
                                                                                languagePrefs = this.langSharedPref;
                                                                                if (languagePrefs == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                                                                                    throw null;
                                                                                }

                                                                                languagePrefs.preferences.getBoolean("unicode", false);
                                                                                languagePrefs = this.langSharedPref;
                                                                                if (languagePrefs == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                                                                                    throw null;
                                                                                }

                                                                                // Both locals are assigned in every branch of the
                                                                                // check below and applied once afterwards. This
                                                                                // keeps the label in step with whichever radio
                                                                                // button gets checked.
                                                                                int continueTextId;
                                                                                TextView continueText;
                                                                                // "zawgyi" takes priority over "english", and
                                                                                // Unicode is the fallback when neither is true.
                                                                                // Example: zawgyi false and english true gives
                                                                                // radEng checked with continueTxt_eng. Both false
                                                                                // gives radUnicode checked with continueTxt_uni.
                                                                                // Both true still picks ZawGyi.
                                                                                if (languagePrefs.preferences.getBoolean("zawgyi", false)) {
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    ((RadioButton) currentBinding.radZawGyi).setChecked(true);
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    continueText = currentBinding.tvChangeLanguage;
                                                                                    continueTextId = R.string.continueTxt_zg;
                                                                                } else if (this.isEnglish) {
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    ((RadioButton) currentBinding.radEng).setChecked(true);
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    continueText = currentBinding.tvChangeLanguage;
                                                                                    continueTextId = R.string.continueTxt_eng;
                                                                                } else {
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    ((RadioButton) currentBinding.radUnicode).setChecked(true);
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    continueText = currentBinding.tvChangeLanguage;
                                                                                    continueTextId = R.string.continueTxt_uni;
                                                                                }

                                                                                // Labels the continue button in the language
                                                                                // matching the pre-checked option.
                                                                                continueText.setText(this.getString(continueTextId));
                                                                                // The continue-button listener captures isChosen and
                                                                                // dataPrefs as they are now. The three cards were
                                                                                // wired earlier: ZawGyi and Unicode share
                                                                                // LanguageOptionClickListener with selectors 0 and
                                                                                // 1, and English shares ChooseLanguageClickListener
                                                                                // with the back icon.
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                ((CardView) currentBinding.btnChangeLanguage).setOnClickListener(new LanguageClickListener(this, isChosen, dataPrefs));
                                                                                // Checked-change listeners are attached only after
                                                                                // the pre-check above, so the setChecked call made
                                                                                // there does not trigger any of them.
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                ((RadioButton) currentBinding.radZawGyi).setOnCheckedChangeListener(new LanguageCheckedChangeListener(this, 0));
                                                                                // radUnicode gets PointsToggleListener, while
                                                                                // radZawGyi and radEng share
                                                                                // LanguageCheckedChangeListener with selectors 0 and
                                                                                // 1.
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                ((RadioButton) currentBinding.radUnicode).setOnCheckedChangeListener(new PointsToggleListener(this, 0));
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                ((RadioButton) currentBinding.radEng).setOnCheckedChangeListener(new LanguageCheckedChangeListener(this, 1));

                                                                                // Normal end of the picker path. The throw below is
                                                                                // reached only when one of the view lookups returned
                                                                                // null.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns missingId into its package:type/entry form, so the message names
        // the missing view rather than a raw integer.
        String resourceName = root.getResources().getResourceName(missingId);
        // An unchecked exception, so onCreate fails and the activity does not come up.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Acts only on results carrying updateRequestCode. Every other result goes straight to super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result for the update request, including 0 when the
        // user backs out, shows a toast and finishes the activity. Example: requestCode 24 with
        // resultCode 0 shows "Cancel" and finishes, while requestCode 24 with -1 does nothing
        // here.
        if (requestCode == this.updateRequestCode && resultCode != -1) {
            UiUtilsKt.showToast(this, "Cancel");
            this.finish();
        }

        // super still runs after finish(), and it runs for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on every resume, including the return from the update screen, and queries update state
     * again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Assigned in onCreate ahead of any branch, and the lifecycle runs onCreate before
        // onResume.
        AppUpdateManager updateManager = this.mAppUpdateManager;
        if (updateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
            throw null;
        } else {
            Task<AppUpdateInfo> updateInfoTask = updateManager.getAppUpdateInfo();
            // Resumes an update flow that is already in progress
            final class UpdateResumeHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object result) {
                    AppUpdateInfo it = (AppUpdateInfo) result;
                    // Availability 3 is Play Core's DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
                    // meaning an immediate flow was started earlier and has not finished. It is
                    // relaunched with the same type 1 and updateRequestCode, so onActivityResult
                    // handles it exactly like the first launch.
                    if (it.updateAvailability() == 3) {
                        AppUpdateManager manager = ChooseLanguageActivity.this.mAppUpdateManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                            throw null;
                        }

                        try {
                            // Uses the same request code as onCreate, so a cancel from a resumed
                            // flow also ends in the toast and finish() in onActivityResult.
                            manager.startUpdateFlowForResult(it, 1, ChooseLanguageActivity.this, ChooseLanguageActivity.this.updateRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }

                    return Unit.INSTANCE;
                }

                /**
                 * Arity 1 matches the single AppUpdateInfo argument, as in the onCreate handler.
                 */
                public UpdateResumeHandler() {
                    super(1);
                }
            }
            UpdateResumeHandler update = new UpdateResumeHandler();
            // Uses selector 4 rather than 2. Unlike the onCreate check, no failure listener is
            // attached to this query.
            updateInfoTask.addOnSuccessListener(new ValueForwarder(update, 4));
        }
    }

    static {
        // Two slots in the order used by getIS_LOGIN (0) and getIS_FACEBOOK_LOGIN (1). The
        // signature strings name those getters and their boolean return type.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl isLoginProperty = new MutablePropertyReference1Impl(ChooseLanguageActivity.class, "IS_LOGIN", "getIS_LOGIN()Z", 0);
        Reflection.mutableProperty1(isLoginProperty);
        properties[0] = isLoginProperty;
        properties[1] = new MutablePropertyReference1Impl(ChooseLanguageActivity.class, "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z", 0);
        delegatedProperties = properties;
    }

    /**
     * Empty holder reached through the static Companion field. It declares no members.
     */
    public static final class Companion {
    }
}
