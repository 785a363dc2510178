package com.jalroza.centrailized.ui.profile.about_app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.notification.UiUtilsKt;

import app.about.AboutCloseOrCheckListener;
import app.about.AboutUpdateClickListener;
import app.about.InstallStateListener;
import app.binding.VariantBinding;
import app.productdetail.ObserverCallbackAdapter;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.mypet.R;

import helpers.HashUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends AppCompatActivity {
    /**
     * Request code checked in onActivityResult. Only a result that arrives with 22 and a
     * resultCode of DEFAULT_CODE shows the Cancel toast, so whatever starts the update flow must
     * pass this same value for that check to match.
     */
    public final int updateRequestCode = 22;
    /**
     * Set by the update-check callbacks, and only when they find an update available and allowed.
     * It stays null until one of them does.
     */
    public AppUpdateInfo appUpdateInfo;
    /**
     * Assigned in onCreate and read in onResume and onDestroy. onResume throws an
     * uninitialized-property exception if it is still null.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Unregistered from appUpdateManager in onDestroy, and only when it is non-null.
     */
    public InstallStateListener installStateListener;
    /**
     * Compared with the resultCode in onActivityResult. The value 0 equals
     * Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds every view resolved in onCreate and is null until onCreate succeeds. Each access in
     * this package re-reads it and throws the Kotlin uninitialized-property exception if it is
     * missing.
     */
    public VariantBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent (root null, attach false), so the inflated root itself becomes
        // the content view below.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Every lookup records its id first, so the first missing view can be named in the error
        int missingId = R.id.app_icons;
        // Eighteen ids are looked up in a fixed nesting, and the innermost block is the only path
        // that builds the binding and returns. A null at any depth falls straight out to the throw
        // at the end of the method.
        ImageView appIcons = (ImageView) ViewBindings.findChildViewById(rootView, R.id.app_icons);
        if (appIcons != null) {
            missingId = R.id.btn_update;
            Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_update);
            if (btnUpdate != null) {
                missingId = R.id.img_back;
                ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_back);
                if (imgBack != null) {
                    missingId = R.id.line1;
                    View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
                    if (line1 != null) {
                        missingId = R.id.line2;
                        View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                        if (line2 != null) {
                            missingId = R.id.line3;
                            View line3 = ViewBindings.findChildViewById(rootView, R.id.line3);
                            if (line3 != null) {
                                missingId = R.id.line4;
                                View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);
                                if (line4 != null) {
                                    missingId = R.id.progress;
                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                                    if (progress != null) {
                                        missingId = R.id.rlCheckVersion;
                                        RelativeLayout rlCheckVersion = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlCheckVersion);
                                        if (rlCheckVersion != null) {
                                            missingId = R.id.temp_ck_update;
                                            // temp_ck_update, temp_ver and tvCheckForUpdate only
                                            // have to exist. Their references are not kept or
                                            // passed to the binding, so fifteen of the eighteen
                                            // views reach VariantBinding.
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.temp_ck_update) != null) {
                                                missingId = R.id.temp_info;
                                                TextView tempInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.temp_info);
                                                if (tempInfo != null) {
                                                    missingId = R.id.temp_ver;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.temp_ver) != null) {
                                                        missingId = R.id.tv_app_name;
                                                        TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
                                                        if (tvAppName != null) {
                                                            missingId = R.id.tvCheckForUpdate;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvCheckForUpdate) != null) {
                                                                missingId = R.id.tv_refresh;
                                                                ImageView tvRefresh = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_refresh);
                                                                if (tvRefresh != null) {
                                                                    missingId = R.id.txt_info;
                                                                    TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_info);
                                                                    if (txtInfo != null) {
                                                                        missingId = R.id.txt_last_update;
                                                                        TextView txtLastUpdate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_last_update);
                                                                        if (txtLastUpdate != null) {
                                                                            missingId = R.id.txt_ver;
                                                                            TextView txtVer = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_ver);
                                                                            if (txtVer != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's top-level element must be one, or this
                                                                                // cast throws ClassCastException.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                // The root and the fifteen kept views are passed in
                                                                                // lookup order. The rest of this package reads them
                                                                                // back through VariantBinding field names such as
                                                                                // thumbView, discountView and actionButton.
                                                                                this.binding = new VariantBinding(rootLayout, appIcons, btnUpdate, imgBack,
                                                                                        line1, line2, line3, line4, progress, rlCheckVersion,
                                                                                        tempInfo, tvAppName, tvRefresh, txtInfo, txtLastUpdate,
                                                                                        txtVer);
                                                                                // The content view is set only after every lookup
                                                                                // has succeeded, so a missing view throws before
                                                                                // anything is shown.
                                                                                this.setContentView(rootLayout);
                                                                                // Must run in onCreate, because onResume reads
                                                                                // appUpdateManager on every resume and throws if it
                                                                                // was never assigned.
                                                                                AppUpdateManager updateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
                                                                                Intrinsics.checkNotNullExpressionValue(updateManager, "create(this)");
                                                                                this.appUpdateManager = updateManager;
                                                                                // Each block re-reads binding and null-checks it.
                                                                                // The check cannot fail here, since binding was
                                                                                // assigned just above; it would throw with the
                                                                                // property name if it did.
                                                                                VariantBinding viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }

                                                                                ((ImageView) viewBinding.thumbView).setImageResource(R.drawable.ic_mypet_about_app);
                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }

                                                                                ((ImageView) viewBinding.dividerView).setOnClickListener(new AboutCloseOrCheckListener(this, 0));
                                                                                // String.valueOf turns a missing Version extra into
                                                                                // the text "null" instead of passing null, so the
                                                                                // view always receives a string.
                                                                                String version = String.valueOf(this.getIntent().getStringExtra("Version"));
                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }
                                                                                ((TextView) viewBinding.footerView).setText(version);

                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }
                                                                                ((TextView) viewBinding.priceView).setText(this.getString(R.string.copyright, "MyPet"));

                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }
                                                                                ((TextView) viewBinding.subtitleView).setText(new StringBuilder("About ").append(this.getString(R.string.app_name)).toString());
                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }

                                                                                TextView lastUpdateView = (TextView) viewBinding.discountView;
                                                                                StringBuilder lastUpdateText = new StringBuilder("Last updated on ");
                                                                                // The last-updated date comes from the modification
                                                                                // time of the installed APK file at sourceDir, not
                                                                                // from any package metadata field.
                                                                                PackageManager pm = this.getPackageManager();
                                                                                Intrinsics.checkNotNullExpressionValue(pm, "packageManager");
                                                                                String installDate;
                                                                                try {
                                                                                    // Flags 0 asks for no extra info.
                                                                                    // NameNotFoundException is the only failure caught,
                                                                                    // and it leads to the epoch fallback.
                                                                                    ApplicationInfo ai = pm.getApplicationInfo(this.getPackageName(), 0);
                                                                                    Intrinsics.checkNotNullExpressionValue(ai, "packageManager.getApplicationInfo(packageName, 0)");
                                                                                    String date = ai.sourceDir;
                                                                                    // File.lastModified returns 0 when the file is
                                                                                    // missing or unreadable, which then formats as the
                                                                                    // epoch in the default time zone.
                                                                                    Long installationDateLong = Long.valueOf((new File(date)).lastModified());
                                                                                    // Formats in the default time zone with a fixed
                                                                                    // ISO-like pattern. The parser below reads the text
                                                                                    // back with the identical pattern.
                                                                                    SimpleDateFormat installationDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
                                                                                    Calendar updateInstance = Calendar.getInstance();
                                                                                    updateInstance.setTimeInMillis(installationDateLong);
                                                                                    installDate = installationDateFormat.format(updateInstance.getTime());
                                                                                } catch (PackageManager.NameNotFoundException exp) {
                                                                                    // Date.toString produces a different layout from the
                                                                                    // parser's pattern, so parsing this fallback throws
                                                                                    // ParseException and parsed stays null.
                                                                                    installDate = (new Date(0L)).toString();
                                                                                }

                                                                                String dateString = installDate;
                                                                                // The date makes a round trip through text, so sdf
                                                                                // must use exactly the pattern that produced
                                                                                // installDate. For example, text shaped like
                                                                                // yyyy-MM-dd'T'HH:mm:ss.SSS comes out of sdf2 as a
                                                                                // two-digit day, a US three-letter month and a
                                                                                // four-digit year, with the time dropped.
                                                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
                                                                                SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                                                                                // Remains null whenever parsing fails.
                                                                                // HashUtils.setDateText then receives null for the
                                                                                // date.
                                                                                String parsed = null;

                                                                                Date date1;
                                                                                try {
                                                                                    date1 = sdf.parse(dateString);
                                                                                    parsed = sdf2.format(date1);
                                                                                } catch (ParseException e) {
                                                                                    // A parse failure is only printed. Setup carries on
                                                                                    // with a null date, and the listeners below are
                                                                                    // still attached.
                                                                                    e.printStackTrace();
                                                                                }

                                                                                // Passes the "Last updated on " prefix builder, the
                                                                                // formatted date and discountView to
                                                                                // HashUtils.setDateText. The update-check callbacks
                                                                                // later overwrite this same view when an update is
                                                                                // found.
                                                                                HashUtils.setDateText(lastUpdateText, parsed, lastUpdateView);

                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }

                                                                                // actionButton and layoutBody both get
                                                                                // AboutUpdateClickListener, told apart by the int
                                                                                // argument 0 or 1.
                                                                                viewBinding.actionButton.setOnClickListener(new AboutUpdateClickListener(this, 0));
                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }

                                                                                ((ImageView) viewBinding.iconView).setOnClickListener(new AboutCloseOrCheckListener(this, 1));
                                                                                viewBinding = this.binding;
                                                                                if (viewBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }
                                                                                viewBinding.layoutBody.setOnClickListener(new AboutUpdateClickListener(this, 1));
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
        // Reached only when a lookup returned null. missingId then holds that view's id, and
        // getResourceName expands it to the full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Shows the snackbar on the activity's content root with duration -2, which is
     * Snackbar.LENGTH_INDEFINITE. It stays until it is dismissed or its action is used.
     */
    public final void showInstallSnackbar() {
        View contentView = this.findViewById(android.R.id.content);
        String message = "Update downloaded!";
        int duration = -2;
        Snackbar snackBarInfo = Snackbar.make(contentView, message, duration);

        // The Install action uses AboutCloseOrCheckListener with argument 2.
        snackBarInfo.setAction("Install", new AboutCloseOrCheckListener(this, 2));
        snackBarInfo.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancellation of request 22 shows a toast. Any other result for that request, and
        // every other request code, passes through silently.
        if (requestCode == this.updateRequestCode && resultCode == DEFAULT_CODE) {
            UiUtilsKt.showToast(this, "Cancel");
        }
        // The superclass is called in every case, after the toast check.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skips unregistering when no listener has been set. appUpdateManager must have been
        // assigned by onCreate, or this dereference fails.
        if (installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the update flow, so a completed background
        // download is offered each time the screen comes back.
        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
        }

        // The Kotlin lambda is wrapped in ObserverCallbackAdapter to act as the Task's success
        // listener. No failure listener is attached, so a failed query shows nothing.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new ObserverCallbackAdapter(new Function1() {
            @Override
            public Object invoke(Object value) {
                // Bridges the erased Function1 signature to the typed overload. The cast throws
                // ClassCastException if the Task delivers anything other than an AppUpdateInfo.
                return this.invoke((AppUpdateInfo) value);
            }

            public final Unit invoke(AppUpdateInfo appUpdateInfo) {
                // Install status 11: the update has finished downloading
                if (appUpdateInfo.installStatus() == 11) {
                    AboutActivity.this.showInstallSnackbar();
                }

                // Returns Unit because Function1 requires a return value.
                return Unit.INSTANCE;
            }
        }, 8));
    }
}
