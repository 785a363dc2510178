package utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import animation.notification.NetworkChecker

/** True when the device has a connected network. */
fun Context.isNetworkAvailable(): Boolean = NetworkChecker.isConnected(this)

/** Stores the bitmap in the media store and returns its content Uri. */
fun getImageUri(activity: Activity, bitmap: Bitmap): Uri? {
    val path = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "profile", null)
    return path?.let { Uri.parse(it) }
}

/** Runs [action] on every click of this view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }
