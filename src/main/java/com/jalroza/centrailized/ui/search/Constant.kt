package com.jalroza.centrailized.ui.search

import android.content.Context
import animation.notification.DataPrefs
import com.jalroza.mypet.R

object Constant {
    /** "1" when the buyer has not signed in (by phone or Facebook) and must log in, else "0". */
    fun setAuthenticationLogin(context: Context): String {
        val preferences = DataPrefs(context).preferences
        val signedIn = preferences.getBoolean(context.getString(R.string.key_is_login), false) ||
            preferences.getBoolean(context.getString(R.string.key_is_facebook_register), false)
        return if (signedIn) "0" else "1"
    }
}
