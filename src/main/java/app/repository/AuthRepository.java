/*
 * Builds the auth-side API client for a context: it wraps the context in a DataPrefs and creates
 * an AuthApi through ApiClientFactory against the auth base URL.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import animation.notification.DataPrefs;

import app.api.ApiClientFactory;
import app.api.AuthApi;
import kotlin.jvm.internal.Intrinsics;


public final class AuthRepository {
    public final AuthApi authApi;
    public final DataPrefs prefs;

    public AuthRepository(Context context) {
        // A null context fails here with Kotlin's null-parameter exception, before any preference
        // or network setup runs.
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = new DataPrefs(context);
        SharedPreferences sharedPref = context.getSharedPreferences("Language", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        sharedPref.getString("language", null);
        this.prefs.preferences.getString("token", null);
        this.authApi = (AuthApi) ApiClientFactory.INSTANCE.createService(AuthApi.class, "https://api.retail.example/auth/api/", context);
    }
}
