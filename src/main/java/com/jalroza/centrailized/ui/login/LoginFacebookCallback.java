/*
 * Updates a LoginActivity's progress bar as a Facebook login finishes, reading activity.binding
 * anew on every callback. That binding must be assigned before the login flow reports back, or
 * each callback throws instead of touching the view.
 */
package com.jalroza.centrailized.ui.login;

import android.widget.ProgressBar;

import app.binding.ToggleFormBinding;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import animation.notification.UiUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles Facebook login results on LoginActivity through the progress bar held in
 * binding.spacerView. onCancel hides it, onSuccess shows it with a wait toast, and onError toasts the error
 * and hides it.
 */
public final class LoginFacebookCallback implements FacebookCallback<LoginResult> {

    /**
     * Every callback reads this activity's binding field, and onSuccess and onError also use the
     * activity as the toast context.
     */
    public final LoginActivity activity;

    public LoginFacebookCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onCancel() {
        ToggleFormBinding toggleFormBinding = this.activity.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs, and a callback that arrives before binding is assigned fails here.
        if (toggleFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toggleFormBinding = null;
        }
        // The cast throws ClassCastException if spacerView is not a ProgressBar, and the
        // null-check message names it binding.progressBar.
        ProgressBar progressBar = (ProgressBar) toggleFormBinding.spacerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 8 is View.GONE, which hides the bar and frees its layout space.
        progressBar.setVisibility(8);
    }

    @Override
    public final void onSuccess(LoginResult result) {
        ToggleFormBinding toggleFormBinding = this.activity.binding;
        if (toggleFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toggleFormBinding = null;
        }
        ProgressBar progressBar = (ProgressBar) toggleFormBinding.spacerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 0 is View.VISIBLE, and the bar stays shown until onCancel or onError runs.
        progressBar.setVisibility(0);
        UiUtilsKt.showToast(this.activity, "Please Wait Connecting to facebook.");
    }

    @Override
    public final void onError(FacebookException error) {
        // The toast comes first, so it still shows when binding is unassigned and the lines below
        // throw. A null message becomes the text "null" through String.valueOf.
        UiUtilsKt.showToast(this.activity, String.valueOf(error.getMessage()));
        ToggleFormBinding toggleFormBinding = this.activity.binding;
        if (toggleFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toggleFormBinding = null;
        }
        ProgressBar progressBar = (ProgressBar) toggleFormBinding.spacerView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // This is the same GONE value as onCancel, so an error hides the bar again even after
        // onSuccess showed it.
        progressBar.setVisibility(8);
    }
}
