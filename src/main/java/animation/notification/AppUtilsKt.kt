/*
 * Helpers for activities and fragments: they hide the keyboard, render a view to a bitmap, convert
 * ISO date strings, save bitmaps to app storage or the shared image collection, and open the image
 * cropper or the store page. Each function stands alone and keeps no state. The date helpers
 * connect: normalizeIsoDate always writes the millisecond pattern that setFormattedIsoDate parses.
 * Likewise, saveScreenshotToPictures can take the bitmap that captureViewBitmap returns.
 */
@file:JvmName("AppUtilsKt")

package animation.notification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.jalroza.mypet.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Context.hideKeyboard(view: View) {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
/**
 * Does nothing when the fragment has no view yet or is detached from its activity.
 */
fun Fragment.hideKeyboardForFragment() {
    view?.let { activity?.hideKeyboard(it) }
}

/** hideKeyboardForFragment under the name the bank payment screen calls. */
fun Fragment.hideKeyboard() = hideKeyboardForFragment()

/**
 * The view must already be laid out, because createBitmap rejects a width or height of zero. The
 * canvas is filled with the white colour before the view draws, so transparent areas come out
 * white rather than transparent.
 */
fun captureViewBitmap(view: View, context:Context): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.color = ContextCompat.getColor(context,R.color.colorWhite)
    canvas.drawColor(ContextCompat.getColor(context,R.color.colorWhite))
    view.draw(canvas)
    return bitmap
}

fun normalizeIsoDate(isoDate: String?): String {
    // Define the input date format

    if (isoDate.isNullOrEmpty()) return ""

    // The input pattern is picked by shape. Any "." selects the millisecond pattern, a "T" alone
    // selects seconds, and anything else is read as a bare date. For example, "2024-03-15" becomes
    // "2024-03-15T00:00:00.000", and "2024-03-15T10:20:30" becomes "2024-03-15T10:20:30.000".
    val inputFormat = if (isoDate.split(".").size > 1) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US) else if (isoDate.contains("T")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US) else SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
    var formattedDate: String? = null

    try {
        // Parse the input date string and format it to the desired output format
        formattedDate = outputFormat.format(inputFormat.parse(isoDate))
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return formattedDate!!
}

fun formatMillisToDate(millis: Long, dateFormat: String): String {
    // Pattern letters and the calendar follow the device's default locale and time zone. So millis
    // 0 with "yyyy-MM-dd" gives "1970-01-01" only where the zone is UTC or east of it.
    val formatter = SimpleDateFormat(dateFormat)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = millis
    return formatter.format(calendar.time)
}

fun setFormattedIsoDate(view: TextView, isoDate: String?) {

    // The input must carry milliseconds, which is the exact shape normalizeIsoDate returns.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    val outputFormat = SimpleDateFormat("dd MMM yyyy \'at\' hh:mm aa", Locale.US); //05 Jan 2024 at 08:07 PM

    var pctTestDetailDateStr: String?

    // A null date leaves the TextView empty, as an unparseable one does below.
    if (isoDate == null) {
        view.text = null
        return
    }

    try {
        // Parse the input date string and format it for display
        pctTestDetailDateStr = outputFormat.format(inputFormat.parse(isoDate))
    } catch (e: ParseException) {
        e.printStackTrace()
        pctTestDetailDateStr = null
    }

    view.text = pctTestDetailDateStr
}

fun saveScreenshotToPictures(bitmap: Bitmap, context: Context): Uri {
    // The fixed name means each call overwrites the previous screenshot in the app's own Pictures
    // folder.
    val filename = "image_screenshot.jpg"
    val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val file = File(directory, filename)

    try {
        val stream: OutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()

        // A copy is also registered in the shared image collection. The URI returned below still
        // points at the app-private file.
        MediaStore.Images.Media.insertImage(
            context.contentResolver,
            file.absolutePath,
            file.name,
            file.name
        )
    } catch (e: IOException) {
        throw e
    }
    Log.e(context.javaClass.name, "ON Clik 24 ${file.path}")

    // Get the content URI for the saved file
    return FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
}

fun startCropActivity(uri: Uri?, context: Context, fragment: Fragment) {

    val time = System.currentTimeMillis()
    // The crop result goes to DCIM/Camera in public storage. createTempFile names it
    // "JPEG_<millis>_<random>.jpg" and throws IOException if the file cannot be created there.
    val storageDir: File? = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Camera")
    storageDir?.mkdirs()
    val outputImage = File.createTempFile("JPEG_${time}_", ".jpg", storageDir)
    val imgCompressFormat = Bitmap.CompressFormat.JPEG
    val outputMime = Uri.fromFile(outputImage)
    val options = Bundle()
    // trimIndent drops the leading blank line and the indentation, so each key ends up as the
    // plain "com.yalantis.ucrop..." string the cropper reads.
    options.putInt(
            """
        com.yalantis.ucrop.CompressionQuality""".trimIndent(), 70
    )
    options.putString(
            """
        com.yalantis.ucrop.CompressionFormatName""".trimIndent(), imgCompressFormat.name
    )
    options.putBoolean(
            """
        com.yalantis.ucrop.HideBottomControls""".trimIndent(), false
    )
    options.putString(
            """
        com.yalantis.ucrop.UcropToolbarTitleText""".trimIndent(), "Crop Image"
    )

    val intent = Intent()
    val bundle = Bundle()
    bundle.putParcelable("com.yalantis.ucrop.InputUri", uri)
    bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputMime)
    // These settings force a 1:1 square crop, scaled down to at most 222×222 pixels and saved as
    // JPEG at quality 70.
    bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
    bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
    val maxSizeX = 222
    bundle.putInt("com.yalantis.ucrop.MaxSizeX", maxSizeX)
    val maxSizeY = 222
    bundle.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY)
    bundle.putAll(options)

    intent.setClass(context, UCropActivity::class.java)
    intent.putExtras(bundle)
    // The result comes back through the fragment's onActivityResult under UCrop.REQUEST_CROP, not
    // through the hosting activity.
    fragment.startActivityForResult(intent, UCrop.REQUEST_CROP)
}

fun Context.getLandingItemBackgroundId(): Int {
    val resourceName = "ic_landing_item_background"
    // getIdentifier returns 0 when no drawable has this name.
    return resources.getIdentifier(resourceName, "drawable", packageName)
}

fun Activity.saveBitmapToMediaStore(bitmap: Bitmap?): Uri? {
    val os = ByteArrayOutputStream()
    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, os)
    val displayName = "${System.currentTimeMillis()}.png"
    val mimeType = "image/png"
    var uri: Uri? = null
    val cr: ContentResolver = contentResolver
    // On Android 10 and later, a row is inserted under Pictures with a timestamp name such as
    // "1710498030000.png". The bitmap is then streamed into it as a full-quality PNG.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val relativePath = Environment.DIRECTORY_PICTURES
        val contentValues = ContentValues()
        contentValues.apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        }
        try {
            uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri == null) {
                throw IOException("Failed to create new MediaStore record.")
            }
            val stream = cr.openOutputStream(uri)
            if (stream == null) {
                throw IOException("Failed to get output stream.")
            }
            stream.use {
                if (!bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw IOException("Failed to save bitmap.")
                }
            }
        } catch (e: IOException) {
            // Any failure after the insert removes the half-written row before rethrowing, so
            // callers see the IOException.
            if (uri != null) { // Don't leave an orphan entry in the MediaStore
                cr.delete(uri, null, null)
            }
            throw e
        }
    } else {
        // On older versions, insertImage creates both the row and the file itself, and the
        // returned path string is parsed into the URI.
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Title", null)
        uri = Uri.parse(path)
    }
    return uri
}

fun Context.openPlayStorePage(packageName: String) {
    try {
        // If no app handles the store link, the same intent is retried through a system chooser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")), null))
    }
}
