/*
 * Helpers for styling and messaging views (status text, toasts, snackbars), for checking and
 * formatting strings, numbers and dates, and for moving bitmaps in and out of Base64 and the
 * shared image collection. Every function is top-level or an extension and keeps no state. Several
 * one-line functions only forward to another helper under a second name, such as formatAmount to
 * formatPrice, and setClickAction to setDebouncedClickListener.
 */
@file:JvmName("UiUtilsKt")

package animation.notification

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.regex.Pattern

import com.jalroza.mypet.R

/**
 * A true status gives green text with the ic_password_fit icon. A false status gives gray text
 * with the ic_asterisk icon. Any exception while styling is printed and swallowed.
 */
fun setStatusTextStyle(statusTextView: TextView, context: Context, status: Boolean) {
    try {
        if (status) {
            statusTextView.setTextColor(ContextCompat.getColor(context,R.color.colorGreenLight))
            statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_fit, 0, 0, 0)
        } else {
            statusTextView.setTextColor(ContextCompat.getColor(context,R.color.colorGray))
            statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_asterisk, 0, 0, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String.isNumericString(): Boolean{
    // The "*" also matches zero digits, so an empty or all-blank string returns true. For example,
    // " 123 " is true and "12a" is false.
    val pattern: Pattern = Pattern.compile("^[0-9]*$")
    return pattern.matcher(this.trim()).matches()
}

// Apply top margin to the specified view to account for the status bar height
fun View?.applyStatusBarTopMargin() {
    val params = this?.layoutParams as RelativeLayout.LayoutParams

    val context = this.context
    // The height comes from the framework dimen "status_bar_height". If it is not found, the
    // margin is 0.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (resourceId > 0) {
       context.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }

    // Apply top margin
    params.setMargins(0, statusBarHeight, 0, 0)
}

fun Context.showToast(message: String) {
    Toast.makeText(
            this, message,
            Toast.LENGTH_SHORT
    ).show()
}

/** The pending-order screen's name for a short toast. */
fun showMessage(context: Context, message: String) = context.showToast(message)

fun Context.showConnectionTimeoutToast() {
    Toast.makeText(
            this, getString(R.string.connection_time_out),
            Toast.LENGTH_SHORT
    ).show()
}

fun showErrorSnackbar(view: View, message: String, context: Context) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply{
        setBackgroundTint(ContextCompat.getColor(context,R.color.disablePink))
        val snackView = this.view
        snackView.setPadding(5, 5, 5, 5)
        // This allows up to ten lines, so long error texts are not cut off at the snackbar's
        // default limit.
        snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 10
        // The cast relies on the snackbar's layout params being FrameLayout params, and moving
        // gravity to TOP shows it at the top of the screen.
        val params = snackView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackView.layoutParams = params
    }.show()
}

/** The "added to cart" note of the wish list: like showErrorSnackbar, in the app's main colour. */
fun showCartSnackbar(view: View, message: String, context: Context) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
        setBackgroundTint(ContextCompat.getColor(context, R.color.colorPrimary))
        val params = this.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        this.view.layoutParams = params
    }.show()
}

/** The recommend screen's name for showCartSnackbar. */
fun showSnackbar(view: View, message: String, context: Context) = showCartSnackbar(view, message, context)

fun Context.showResendOtpToast(languageSelected: String) {
    // Any language code other than the four listed returns without showing a toast.
    val stringResId = when (languageSelected) {
        "eng" -> {
            R.string.resend_otp_successful_eng
        }

        "uni" -> {
            R.string.resend_otp_successful_uni
        }

        "zg" -> {
            R.string.resend_otp_successful_zg
        }

        "chinese" -> {
            R.string.resend_otp_successful_chinese
        }

        else -> return
    }
    Toast.makeText(this, getString(stringResId),Toast.LENGTH_SHORT).show()
}

fun Bitmap.encodeBitmapToBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    // Base64.DEFAULT inserts line breaks into long output.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

@SuppressLint("SimpleDateFormat")
fun String.formatDateForDisplay(): String {

    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") // ISO 8601 format
    val date = inputDateFormat.parse(this)
    // This splits Date.toString, which reads like "Fri Mar 15 10:20:30 GMT 2024". Index 2 is the
    // day, index 1 the month, and index 5 the year.
    val dateString = date.toString().split(" ")

    return "${dateString[2]} ${dateString[1]} ${dateString[5]}" // "15 Mar 2024"
}

@SuppressLint("SimpleDateFormat")
fun String.extractDayOfMonth(): String {
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") // ISO 8601 format
    val date = inputDateFormat.parse(this)
    // For example, "2024-03-05T10:20:30" gives "05".
    return DateFormat.format("dd", date) as String
}

fun Long.formatNumberWithSeparators(): String {
    // Grouping follows the default locale, so 1234567 gives "1,234,567" in a US locale.
    val decimalFormat = DecimalFormat() // Default locale formatting
    return decimalFormat.format(this)
}

fun formatPrice(price: Int): String = price.toLong().formatNumberWithSeparators()

fun formatAmount(amount: Int): String = formatPrice(amount)

fun saveBitmapToGalleryCompressed(bitmap: Bitmap, context: Context): Uri {

    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 50, outputStream)

    val fileName = "${System.currentTimeMillis()}.png"

    val contentResolver = context.contentResolver
    // On Android 10 and later, the PNG is written at quality 100 into a new row under Pictures. If
    // writing fails, the row is deleted and the IOException is rethrown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        var uri: Uri? = null

        try {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IOException("Failed to create new MediaStore record.")

            val stream = contentResolver.openOutputStream(uri)
                    ?: throw IOException("Failed to get output stream.")

            stream.use {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw IOException("Failed to save bitmap.")
                }
            }

            return uri
        } catch (e: IOException) {
            uri?.let { contentResolver.delete(it, null, null) }
            throw e
        }
    }

    // This is the path for older versions: insertImage stores the bitmap with the title "Title",
    // and the returned path becomes the URI.
    val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title", null)
    return Uri.parse(path)
}


fun decodeBase64Bitmap(_base64String: String): Bitmap {
    // Only the text after the first comma is decoded, as in a data URI like
    // "data:image/png;base64,AAAA". Input without a comma throws IndexOutOfBoundsException.
    val base64String = _base64String.split(",")[1]
    val decodedString = Base64.decode(base64String, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}


fun insertFileToGallery(file: File, context: Context): Uri {
    // The title and description are passed as null.
    val imageUrl = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            file.absolutePath,
            null,
            null
    )
    return Uri.parse(imageUrl)
}

fun View.setDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { view -> action(view) })
}

/**
 * This gives the extension a plain function form that takes the view as its first argument.
 */
fun setClickAction(view: View, action: (View) -> Unit) = view.setDebouncedClickListener(action)
