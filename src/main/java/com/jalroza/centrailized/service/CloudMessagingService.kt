/*
 * Receives Firebase Cloud Messaging callbacks and turns each message into either a system
 * notification or an in-app local broadcast, choosing by whether NotificationHelper reports the
 * app as in the background. onMessageReceived first increments a persisted counter. It then sends
 * a non-empty data payload to handleDataMessage and, separately, a present notification payload to
 * handleNotification, so one message can take both paths. Notifications open OrderDetailActivity
 * through NotificationHelper, or MainActivity through showNotification, while the pushNotification
 * and redirectTo broadcasts carry the id to listening screens. onNewToken stores the registration
 * token in preferences and broadcasts registrationComplete.
 */
package com.jalroza.centrailized.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalroza.centrailized.MainActivity
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity
import com.jalroza.mypet.R
import animation.notification.NotificationHelper
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalDateTime

@Keep
class CloudMessagingService : FirebaseMessagingService() {
    /**
     * Replaced with a new helper on every received message and again inside each show method, so
     * no instance outlives one call.
     */
    private var notificationUtils: NotificationHelper? = null
    /**
     * Mirrors the persisted notificationCount preference after onMessageReceived increments it,
     * and is passed on to NotificationHelper with each data notification.
     */
    private var notificationCount = 0
    private var userId = 0

    private fun gotoNoti() {
        if (NotificationHelper.isAppIsInBackground(applicationContext)) {
            Log.i("TAGAGAGAGA", "handleDataMessage: ")
            val bi = Intent("pushNotification")
            LocalBroadcastManager.getInstance(this).sendBroadcast(bi)
            try {
                val ringManager = RingtoneManager.getRingtone(
                    applicationContext,
                    Uri.parse("android.resource://" + applicationContext.packageName + "/raw/notification")
                )
                ringManager.play()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } else {
            Log.i("TAGAGAGAGA", "background: ")

            val bi = Intent("pushNotification")
            LocalBroadcastManager.getInstance(this).sendBroadcast(bi)
            try {
                val ringManager = RingtoneManager.getRingtone(
                    applicationContext,
                    Uri.parse("android.resource://" + applicationContext.packageName + "/raw/notification")
                )
                ringManager.play()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Reads UserId from the data JSON. When isAppIsInBackground returns false, it shows a
     * notification whose tap opens OrderDetailActivity with that value as the orderID extra.
     * Otherwise it broadcasts pushNotification with the id as text and plays the raw notification
     * sound. A missing or non-numeric UserId raises JSONException, which is only logged here, so
     * nothing is shown or broadcast.
     */
    private fun handleDataMessage(json: JSONObject, notificationCount: Int, bodyText: String) {
        try {
            val gotoID = json.getInt("UserId")
            val title = getString(R.string.app_name)
            val message = bodyText.toString()
            // ISO-8601 text of the device's local time at receipt, handed to NotificationHelper as
            // the timestamp.
            val timIdeastamp = LocalDateTime.now().toString()
            val imageUrl = ""
            if (!NotificationHelper.isAppIsInBackground(applicationContext)) {
                Log.i("TAGAGAGAGA", "background: $json")

                val intent: Intent
                intent = Intent(applicationContext, OrderDetailActivity::class.java)
                intent.putExtra("orderID", gotoID)

                // check for image attachment
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(
                        applicationContext,
                        title,
                        message,
                        timIdeastamp,
                        intent,
                        notificationCount
                    )
                } else {
                    // image is present, show notification with image
                    showNotificationMessageWithBigImage(
                        applicationContext,
                        title,
                        message,
                        timIdeastamp,
                        intent,
                        imageUrl,
                        notificationCount
                    )
                }

            } else {

                Log.i("TAGAGAGAGA", "foreground ${json} ")
                // broadcast the push message


                val bi = Intent("pushNotification")
                // Sent as a String, so UserId 42 becomes "42"; receivers must read a string extra
                // here, unlike redirectTo, which carries an int.
                bi.putExtra("message", gotoID.toString())
                LocalBroadcastManager.getInstance(this).sendBroadcast(bi)


                // Failures to load or play the sound are only printed, so the broadcast above has
                // already gone out either way.
                try {
                    val ringManager = RingtoneManager.getRingtone(
                        applicationContext,
                        Uri.parse("android.resource://" + applicationContext.packageName + "/raw/notification")
                    )
                    ringManager.play()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: JSONException) {
            Log.e("TAGAGAGA", "Json Exception: $json ${ex.message}")
        }


    }

    /**
     * Builds and posts a high-priority notification on the Cloud channel. Tapping it opens
     * MainActivity in a fresh task, cleared of earlier activities, with gotoRedirect, orderID and
     * redirectAction extras.
     */
    private fun showNotification(title:String, redirectAttribute: String, redirectAction: String){
        val intemediateIntent = Intent(applicationContext, MainActivity::class.java)
        intemediateIntent.putExtra("gotoRedirect", "yes")
        intemediateIntent.putExtra("orderID", redirectAttribute)
        intemediateIntent.putExtra("redirectAction", redirectAction)
        intemediateIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // PendingIntent matching ignores extras. With request code 0 and this fixed action, every
        // call resolves to the same PendingIntent: FLAG_UPDATE_CURRENT gives it this message's extras.
        intemediateIntent.action = "yes"

        Log.d("TASDFASFDASFD", "showNotification: $redirectAttribute $redirectAction")

        val pIntemediateIntent = PendingIntent.getActivity(applicationContext, 0, intemediateIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val id = "Cloud" //channel id


        val mBuilder = NotificationCompat.Builder(applicationContext, id)

        //notification built using builder

        mBuilder.setSmallIcon(R.drawable.ic_launcher_background)
        mBuilder.setContentTitle(getString(R.string.app_name))
        mBuilder.setContentText(title)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(title)
        mBuilder.setStyle(bigTextStyle)

        //notification properties
        mBuilder.setDefaults(-1)       //-1 for default lights (which sets FLAG_SHOW_LIGHTS), sound or vibrate. 0 means no sound or vibrate


        // Priority decides heads-up behaviour on versions without channels; on channel-based
        // versions the IMPORTANCE_HIGH channel below decides instead.
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        mBuilder.setAutoCancel(true)
        mBuilder.setContentIntent(pIntemediateIntent)

        val name = "channel name"
        val description= "channel description"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(id, name, importance)
        channel.description = description

        //register channel to the notification manager
        val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not change its importance, so repeated
        // calls only refresh the name and description.
        notificationManager.createNotificationChannel(channel)

        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
        // Fixed id, so each notification from this method replaces the previous one instead of
        // stacking.
        val notificationIdentity = 1 //notification id
        notificationManagerCompat.notify(notificationIdentity,mBuilder.build())

    }

    /**
     * Runs for each incoming message. The counter is read, incremented and written back with
     * apply, so a stored 4 becomes 5 and 5 is passed along. The data and notification paths below
     * each sit in their own try, so a failure in one does not stop the other.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE)
        userId = sharedPreferences.getInt(getString(R.string.key_user_id), 0)


        notificationUtils = NotificationHelper(this)

        notificationCount =1 + sharedPreferences.getInt("notificationCount", 0)



        val editor = sharedPreferences.edit()


        editor.putInt("notificationCount", notificationCount)
        editor.apply()

        // Check if message contains a data payload.
        Log.i("TAGAGAGAGA", "handleDataMessage: ${remoteMessage.notification?.title} ${remoteMessage.notification?.body}")
        if (remoteMessage.data.isNotEmpty()) {

            try {
                // FCM data values are strings, so the JSON holds text such as "42"; org.json's
                // getInt parses that into a number.
                val json = JSONObject(remoteMessage.data)
                handleDataMessage(json, notificationCount, remoteMessage.notification?.body ?: "")



            } catch (e: Exception) {
                System.out.print(e.stackTrace)
            }



        }

        try {
            // Any exception here, including JSONException from missing redirect keys, is swallowed
            // without logging.
            if (remoteMessage.notification != null) {
                val json = JSONObject(remoteMessage.data)

                handleNotification(remoteMessage.notification!!.body, json)
            }
        } catch (e: Exception) {

        }



    }
    /**
     * When the app is reported in the background, posts the system notification with the body as
     * its text, falling back to "Notification Receive" when the body is null. Otherwise it
     * broadcasts redirectTo with RedirectAttribute as an int orderID. Missing keys throw
     * JSONException back to onMessageReceived.
     */
    @Throws(JSONException::class)
    private fun handleNotification(message: String?, jsonResponse: JSONObject) {
        if (NotificationHelper.isAppIsInBackground(applicationContext)) {
            var title = if (message!=null) message else "Notification Receive"
            var redirectAttribute = jsonResponse.getString("RedirectAttribute") ?: "0"
            var redirectAction = jsonResponse.getString("RedirectAction") ?: "0"
            showNotification(title,redirectAttribute, redirectAction)
        } else {
            Log.i("TAGAGAGAGA", "handleDataMessage: ")

            // broadcast the redirect target
            val bi = Intent("redirectTo")
            val gotoID = jsonResponse.getInt("RedirectAttribute")
            bi.putExtra("orderID", gotoID)
            LocalBroadcastManager.getInstance(this).sendBroadcast(bi)
        }
    }


    /**
     * Called with each new FCM registration token: saves it, then tells listening screens through
     * the registrationComplete broadcast carrying the token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        storeRegIdInPref(token)
        sendRegistrationToServer(token)

        // Notify UI that registration has completed.
        val registrationComplete = Intent("registrationComplete")
        registrationComplete.putExtra("token", token)
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete)
    }

    private fun storeRegIdInPref(token: String?) {
        val pref = applicationContext.getSharedPreferences("app_firebase", 0)
        val editor = pref.edit()
        editor.putString("regId", token)
        // commit writes synchronously, so regId is on disk before onNewToken sends its broadcast.
        editor.commit()
    }

    private fun sendRegistrationToServer(token: String?) {
    }
    /**
     * Sets NEW_TASK and CLEAR_TASK on the caller's intent so the tap starts OrderDetailActivity in
     * a new task, and passes null where the image URL goes.
     */
    private fun showNotificationMessage(context: Context, title: String, message: String, timeStamp: String, intent: Intent, notificationCount:Int) {
        notificationUtils = NotificationHelper(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils!!.showNotification(title, message, timeStamp, intent, null, notificationCount)
    }


    private fun showNotificationMessageWithBigImage(context: Context, title: String, message: String, timeStamp: String, intent: Intent, imageUrl: String, notificationCount: Int) {
        notificationUtils = NotificationHelper(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils!!.showNotification(title, message, timeStamp, intent, imageUrl, notificationCount)
    }

    companion object {

        private val TAG = "FirebaseMessagingService"
    }
}
