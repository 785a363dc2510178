package com.jalroza.centrailized.ui.login;

import android.widget.ProgressBar;

import app.binding.ToggleFormBinding;

import p3.o_2;
import p3.q_2;

import animation.notification.UiUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles Facebook login results on LoginActivity through the progress bar held in
 * binding.spacerView. a hides it, b shows it with a wait toast, and c toasts the error and hides
 * it.
 */
public final class LoginFacebookCallback implements o_2 {

    public final LoginActivity activity;

    public LoginFacebookCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void a() {
        ToggleFormBinding toggleFormBinding = this.activity.binding;
        if (toggleFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toggleFormBinding = null;
        }
        ProgressBar progressBar = (ProgressBar) toggleFormBinding.spacerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 8 is View.GONE, so the bar is hidden again.
        progressBar.setVisibility(8);
    }

    @Override
    public final void b(Object result) {
        ToggleFormBinding toggleFormBinding = this.activity.binding;
        if (toggleFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toggleFormBinding = null;
        }
        ProgressBar progressBar = (ProgressBar) toggleFormBinding.spacerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 0 is View.VISIBLE, and the bar stays shown until a or c runs.
        progressBar.setVisibility(0);
        UiUtilsKt.showToast(this.activity, "Please Wait Connecting to facebook.");
    }

    @Override
    public final void c(q_2 error) {
        // String.valueOf shows "null" when the error carries no message.
        UiUtilsKt.showToast(this.activity, String.valueOf(error.getMessage()));
        ToggleFormBinding toggleFormBinding = this.activity.binding;
        if (toggleFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toggleFormBinding = null;
        }
        ProgressBar progressBar = (ProgressBar) toggleFormBinding.spacerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBar.setVisibility(8);
    }
}
