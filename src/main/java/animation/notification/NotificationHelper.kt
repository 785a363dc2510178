/*
 * Builds and posts notifications from a title, body text, timestamp, target intent and optional
 * image URL. When the URL passes the checks, showNotification downloads the image and posts a
 * big-picture notification. If the URL fails or no bitmap is decoded, it hands the same builder to
 * showSimpleNotification for an inbox-style one. Both kinds set the raw resource named
 * notification as their sound, use the parsed timestamp and carry the badge count. The companion
 * NotificationUtils supplies timestamp parsing and a foreground check.
 */
package animation.notification

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import androidx.core.app.NotificationCompat
import com.jalroza.mypet.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

public class NotificationHelper(val context: Context) {

    @SuppressLint("NewApi")
    fun showNotification(
        title: String, text: String?, timeStamp: String, intent: Intent,
        imageUrl: String?, badgeCount: Int
    ) {

        // Don't show notification if text is empty
        if (TextUtils.isEmpty(text)) {
            return
        }

        // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the target activity to
        // the front and hands it the intent, instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Every call uses request code 0, so FLAG_CANCEL_CURRENT cancels the PendingIntent issued
        // earlier for a matching intent, and the newest extras win.
        val resultPendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        var bitmap: Bitmap? = null
        val mBuilder = NotificationCompat.Builder(context)

        val uri = Uri.parse(
            "android.resource://"
                    + context.packageName + "/raw/notification"
        )

        if (!TextUtils.isEmpty(imageUrl)) {

            // The URL needs more than four characters and a match against the platform's web URL
            // pattern. A URL that fails goes to the simple notification without any download.
            if (imageUrl != null && imageUrl.length > 4 && Patterns.WEB_URL.matcher(imageUrl)
                    .matches()
            ) {
                // The download is synchronous and blocks the calling thread; Android rejects
                // network access on the main thread. On IOException the stack trace is printed and
                // bitmap stays null.
                try {
                    val url = URL(imageUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    try {
                        bitmap = BitmapFactory.decodeStream(input)
                    } finally {
                        input.close()
                        connection.disconnect()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                if (bitmap != null) {
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.setBigContentTitle(title)
                    bigPictureStyle.setSummaryText(Html.fromHtml(text).toString())
                    bigPictureStyle.bigPicture(bitmap)

                    mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    mBuilder.setTicker(title)
                    // This setWhen(0) is replaced a few lines below by the parsed timestamp.
                    mBuilder.setWhen(0)
                    mBuilder.setAutoCancel(true)
                    mBuilder.setContentTitle(title)
                    mBuilder.setContentIntent(resultPendingIntent)
                    mBuilder.setSound(uri)
                    mBuilder.setStyle(bigPictureStyle)
                    // An unparsable timestamp yields 0, the epoch.
                    val timeInMilliseconds = NotificationUtils.parseTimeStamp(timeStamp)
                    mBuilder.setWhen(timeInMilliseconds)
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    mBuilder.setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    mBuilder.setContentText(text)
                    mBuilder.setNumber(badgeCount)
                    val notification = mBuilder.build()
                    val notificationManager = context
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The id 101 is fixed, so a new picture notification replaces the previous
                    // one, while simple ones under id 100 stay beside it.
                    notificationManager.notify(101, notification)
                } else {
                    showSimpleNotification(
                        mBuilder, title, text, timeStamp,
                        resultPendingIntent, uri, badgeCount
                    )
                }
            } else {
                showSimpleNotification(
                    mBuilder, title, text, timeStamp,
                    resultPendingIntent, uri, badgeCount
                )
            }
        } else {
            showSimpleNotification(
                mBuilder, title, text, timeStamp,
                resultPendingIntent, uri, badgeCount
            )

            // Only this branch also plays the sound through a Ringtone, on top of the sound set on
            // the builder.
            playDefaultSound()
        }
    }

    /**
     * Fills in the builder it is given, so any settings already on it carry over. A null text
     * leaves the inbox style empty, and setContentText receives null.
     */
    @SuppressLint("NewApi")
    fun showSimpleNotification(
        mBuilder: NotificationCompat.Builder, title: String, text: String?,
        timeStamp: String, resultPendingIntent: PendingIntent, uri: Uri,
        badgeCount: Int
    ) {
        val inboxStyle = NotificationCompat.InboxStyle()
        if (text != null) {
            inboxStyle.addLine(text)
        }

        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        mBuilder.setTicker(title)
        mBuilder.setWhen(0)
        mBuilder.setAutoCancel(true)
        mBuilder.setContentTitle(title)
        mBuilder.setContentIntent(resultPendingIntent)
        mBuilder.setSound(uri)
        mBuilder.setStyle(inboxStyle)
        val timeinmillies = NotificationUtils.parseTimeStamp(timeStamp)
        mBuilder.setWhen(timeinmillies)
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        mBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_launcher
            )
        )
        mBuilder.setContentText(text)
        mBuilder.setNumber(badgeCount)

        val notification = mBuilder.build()
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id 100 is fixed, so each simple notification replaces the previous simple one.
        notificationManager.notify(100, notification)

    }

    // Playing notification sound
    fun playDefaultSound() {
        // Any failure here, such as a missing resource or a null ringtone, is caught and only
        // printed.
        try {
            val uri = Uri.parse(
                "android.resource://"
                        + context.packageName + "/raw/notification"
            )
            val r = RingtoneManager.getRingtone(context, uri)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The companion is named NotificationUtils, so the instance methods above can call
     * parseTimeStamp through that name.
     */
    companion object NotificationUtils {

        /**
         * Method checks if the app is in background or not
         */
        fun isAppIsInBackground(context: Context): Boolean {
            // Starts as true and becomes false only when a process with foreground importance
            // lists this app's package. One match is enough, though the loops keep scanning.
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }

            return isInBackground
        }

        fun parseTimeStamp(strDate: String): Long {

            // Parses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and returns
            // epoch milliseconds.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date: Date
            // Stays 0 when parsing throws, so callers get 0 instead of an exception.
            var time = 0L
            try {
                date = sdf.parse(strDate)
                time = date.time

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return time

        }
    }

}
