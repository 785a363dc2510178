/*
 * Applies an AppUpdateInfo result to AboutActivity's views. In both outcomes it hides the progress
 * view and shows iconView. When an update is available and allowed, it also stores the info on the
 * activity, writes "New Version is available." into discountView, shows actionButton and hides
 * layoutBody. Otherwise it hides actionButton, shows layoutBody and toasts that the app is up to
 * date. Every step reads activity.binding, so it may only run after onCreate has built the
 * binding.
 */
package com.jalroza.centrailized.ui.profile.about_app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import animation.notification.UiUtilsKt;

import app.binding.VariantBinding;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateCheckCallback extends Lambda implements Function1 {
    public final AboutActivity activity;

    @Override
    public Object invoke(Object value) {
        this.invoke((AppUpdateInfo) value);
        return Unit.INSTANCE;
    }

    public final void invoke(AppUpdateInfo appUpdateInfo) {
        // The update branch needs both conditions: availability 2
        // (UpdateAvailability.UPDATE_AVAILABLE) and update type 0 (AppUpdateType.FLEXIBLE)
        // allowed. If either fails, for example an available update that only allows immediate
        // mode, the up-to-date branch runs instead.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(0)) {
            VariantBinding viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ProgressBar progressView = (ProgressBar) viewBinding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
            // 8 is View.GONE and 0 is View.VISIBLE, so the progress view disappears and iconView
            // reappears in both branches.
            progressView.setVisibility(8);
            viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ImageView refreshView = (ImageView) viewBinding.iconView;
            Intrinsics.checkNotNullExpressionValue(refreshView, "binding.tvRefresh");
            refreshView.setVisibility(0);
            // appUpdateInfo is stored only in this branch. When no update is offered, the activity
            // keeps whatever info it held before.
            this.activity.appUpdateInfo = appUpdateInfo;
            viewBinding = this.activity.binding;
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

            ProgressBar progressView = (ProgressBar) viewBinding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
            progressView.setVisibility(8);
            viewBinding = this.activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ImageView refreshView = (ImageView) viewBinding.iconView;
            Intrinsics.checkNotNullExpressionValue(refreshView, "binding.tvRefresh");
            refreshView.setVisibility(0);
            viewBinding = this.activity.binding;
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
            // The toast appears every time this branch runs, in addition to the view changes.
            UiUtilsKt.showToast(this.activity, "Your App is up to date.");
        }

    }

    /**
     * Lambda arity 1 matches Function1's single parameter.
     */
    public UpdateCheckCallback(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }
}
