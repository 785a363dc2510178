/*
 * Listens to the Glide load of a Facebook profile picture and finishes the login on both outcomes
 * by calling LoginActivity.loginWithFacebook with the stored profile fields. On success the
 * picture is sent as a Base64 PNG string, and on failure an empty image string is sent. Both paths
 * hide the progress bar.
 */
package com.jalroza.centrailized.ui.login;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;

public final class FacebookPhotoCallback implements RequestListener<Drawable> {
    public FacebookPhotoCallback(String firstName, String lastName, LoginActivity activity, String facebook_id, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.activity = activity;
        this.facebook_id = facebook_id;
        this.email = email;
    }

    /**
     * Logs in with an empty image string. The progress bar is hidden after the call here, and
     * before it in onResourceReady().
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        String lastNameValue = this.lastName;
        // The display name is the first and last name joined by a space, or the first name alone
        // when the last name is null or empty; for example "Ann" with "" gives "Ann", and "Ann"
        // with "Lee" gives "Ann Lee".
        boolean noLastName = lastNameValue == null || lastNameValue.length() == 0;
        String name;
        if (noLastName) {
            name = this.firstName;
        } else {
            name = this.firstName + " " + this.lastName;
        }

        LoginActivity.loginWithFacebook(this.activity, this.facebook_id, name, this.email, "");

        View progressBar = (ProgressBar) this.activity.binding.spacerView;
        progressBar.setVisibility(8);
        // Returning false lets Glide go on to notify the target as usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        View progressBar = (ProgressBar) activity.binding.spacerView;
        progressBar.setVisibility(8);

        // The loaded resource must be a BitmapDrawable, or this cast throws.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        LoginActivity activity = this.activity;

        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, ba);
        // Flag 0 is Base64.DEFAULT, whose output contains line breaks.
        String b64 = Base64.encodeToString(ba.toByteArray(), 0);
        String name;
        if (lastName != null && lastName.length() != 0) {
            name = firstName + " " + lastName;
        } else {
            name = firstName;
        }

        LoginActivity.loginWithFacebook(activity, facebook_id, name, email, b64);
        return false;



    }

    public final String firstName;
    public final String lastName;
    public final LoginActivity activity;
    public final String facebook_id;
    public final String email;
}
