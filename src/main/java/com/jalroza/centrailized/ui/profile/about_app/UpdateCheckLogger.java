/*
 * Handles an AppUpdateInfo result the way UpdateCheckCallback does, but it first logs the result
 * under the tag ImmediateUpdateActivity and never touches the progress view or iconView. When an
 * update is available and type 0 is allowed, it stores the info on AboutActivity, writes "New
 * Version is available." into discountView, shows actionButton and hides layoutBody. Otherwise it
 * hides actionButton, shows layoutBody and shows a toast.
 */
package com.jalroza.centrailized.ui.profile.about_app;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import animation.notification.UiUtilsKt;

import app.binding.VariantBinding;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateCheckLogger extends Lambda implements Function1 {
    public final AboutActivity activity;

    @Override
    public Object invoke(Object value) {
        // Casts the untyped argument, so a value other than an AppUpdateInfo throws
        // ClassCastException before anything is logged.
        this.invokeInternal((AppUpdateInfo) value);
        return Unit.INSTANCE;
    }

    private final void invokeInternal(AppUpdateInfo appUpdateInfo) {
        // Logs the whole result via its toString before branching, so every check is recorded
        // whatever its outcome.
        Log.i("ImmediateUpdateActivity", "Success to check for update: " + appUpdateInfo);
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(0)) {
            // appUpdateInfo is stored before any view change, so the activity keeps it even if a
            // later binding access throws.
            this.activity.appUpdateInfo = appUpdateInfo;
            VariantBinding viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((TextView) viewBinding.discountView).setText("New Version is available.");
            viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View updateButton = viewBinding.actionButton;
            Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
            updateButton.setVisibility(0);
            viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View checkVersionLayout = viewBinding.layoutBody;
            Intrinsics.checkNotNullExpressionValue(checkVersionLayout, "binding.rlCheckVersion");
            checkVersionLayout.setVisibility(8);
        } else {
            VariantBinding viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View updateButton = viewBinding.actionButton;
            Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
            updateButton.setVisibility(8);
            viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View checkVersionLayout = viewBinding.layoutBody;
            Intrinsics.checkNotNullExpressionValue(checkVersionLayout, "binding.rlCheckVersion");
            checkVersionLayout.setVisibility(0);
            // The toast is shown each time no usable update is found, alongside the button and
            // layout toggles.
            UiUtilsKt.showToast(this.activity, "Your App is up to date.");
        }

    }

    /**
     * Lambda arity 1 matches Function1's single parameter.
     */
    public UpdateCheckLogger(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }
}
