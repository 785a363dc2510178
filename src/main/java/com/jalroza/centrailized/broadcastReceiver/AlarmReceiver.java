/*
 * Schedules, fires and cancels alarms through AlarmManager, with AlarmReceiver as the broadcast
 * target. scheduleAlarm works out the next firing time, writes it into alarm.time and registers an
 * alarm clock whose broadcast carries the Alarm in a bundle. onReceive unpacks that Alarm, starts
 * a looping ringtone, posts a notification and calls scheduleAlarm again for the next occurrence.
 * The static ringtonePlayer is shared by onReceive and stopAlarm. Every PendingIntent is keyed by
 * alarm.requestCode(), so scheduling and cancelling address the same alarm.
 */
package com.jalroza.centrailized.broadcastReceiver;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import animation.notification.AlarmCursorMapper;

import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.mypet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import alarm.Alarm;


public final class AlarmReceiver extends BroadcastReceiver {
    /**
     * Holds the one ringtone player shared across broadcasts; onReceive releases the previous
     * player before creating the next.
     */
    public static MediaPlayer ringtonePlayer;

    @SuppressLint("UnspecifiedImmutableFlag")
    public static void scheduleAlarm(Context context, Alarm alarm) {
        PendingIntent pendingIntent;
        SimpleDateFormat simpleDateFormat = AlarmCursorMapper.twelveHourFormat;
        SparseBooleanArray sparseBooleanArray = alarm.days;
        boolean enabled = alarm.repeating;
        // The scan stops at the first selected day. If alarm.repeating is already true the scan is
        // skipped, so a repeating alarm is scheduled even when no day is selected.
        int index = 0;
        // Look for at least one selected day
        while (true) {
            if (index >= sparseBooleanArray.size() || enabled) {
                break;
            }
            enabled = sparseBooleanArray.valueAt(index);
            index++;
        }

        // Only a non-repeating alarm with no selected day reaches here, and it is cancelled
        // instead of scheduled.
        if (!enabled) {
            cancelAlarm(context, alarm);
            return;
        }
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(alarm.time);
        long currentTimeMillis = System.currentTimeMillis();
        int dayOfWeek = calendar.get(7);
        int startIndex = 0;
        // Maps Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday 7, to a Monday-first index:
        // Tuesday 1 up to Saturday 5 and Sunday 6, while Monday (2) falls through to 0. For
        // example, an alarm time on a Wednesday (4) gives startIndex 2.
        if (dayOfWeek != 1) {
            if (dayOfWeek != 3) {
                if (dayOfWeek != 4) {
                    if (dayOfWeek != 5) {
                        if (dayOfWeek != 6) {
                            if (dayOfWeek != 7) {
                                startIndex = 0;
                            } else {
                                startIndex = 5;
                            }
                        } else {
                            startIndex = 4;
                        }
                    } else {
                        startIndex = 3;
                    }
                } else {
                    startIndex = 2;
                }
            } else {
                startIndex = 1;
            }
        } else {
            startIndex = 6;
        }
        Log.i("TAGAGAGAGA", "getStartIndexFromTime: " + startIndex);

        SparseBooleanArray array = alarm.days;
        // valueAt(0) requires days to hold at least one entry.
        Log.i("TAGAGAGA", "getTimeForNextAlarm: " + array.valueAt(0));

        if (!alarm.repeating) {
            // Non-repeating alarms
            for (int i = 0; i < 7; i++) {
                // days is read as seven entries in the same Monday-first order. Starting at the
                // alarm's own weekday, each step checks one day; if that day is not selected or
                // its time has passed, the calendar moves one day on. If no day qualifies in seven
                // steps, the calendar ends seven days after the starting time.
                int dayIndex = (startIndex + i) % 7; // Wrap around the week
                boolean isCurrentDaySchedulable = array.valueAt(dayIndex) && (calendar.getTimeInMillis() > currentTimeMillis);

                if (isCurrentDaySchedulable) {
                    // alarm found to be scheduled
                    break;
                }

                // check for the next Day
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            // Repeating alarms
            boolean isCurrentDaySchedulable = calendar.getTimeInMillis() > currentTimeMillis;

            // Moves forward one day at a time until the time lies in the future.
            while (!isCurrentDaySchedulable) {
                // Example: the alarm time is 07:00 yesterday and it is now 08:00. One step gives
                // 07:00 today, which is still past, and a second step gives 07:00 tomorrow.
                // Selected days are not consulted in this branch.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                isCurrentDaySchedulable = calendar.getTimeInMillis() > currentTimeMillis;
            }
        }
        // store the next occurring alarm time to the alarm object
        alarm.time = calendar.getTimeInMillis();

        // schedule the alarm
        Intent intent = new Intent(context, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        // The Alarm travels inside a Bundle under "alarm_key"; onReceive reads the same two keys
        // back to recover it.
        bundle.putParcelable("alarm_key", alarm);
        intent.putExtra("bundle_extra", bundle);

        // On API 31 and above a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // used together with FLAG_UPDATE_CURRENT; older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(context, alarm.requestCode(), intent, 67108864 | 134217728);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, alarm.requestCode(), intent, 134217728);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        if (alarmManager != null) {
            // setAlarmClock fires the broadcast at alarm.time and uses the landing PendingIntent
            // as the alarm clock's show intent, which opens RingActivity for this alarm.
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(alarm.time, createLandingPendingIntent(context, alarm)), pendingIntent);
        } else {
            throw new IllegalStateException("AlarmManager is null");
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is expected to carry the bundle that scheduleAlarm attached; a broadcast
        // without it fails with a NullPointerException at getParcelable.
        Bundle bundleExtra = intent.getBundleExtra("bundle_extra");

        Alarm alarm = (Alarm) bundleExtra.getParcelable("alarm_key");
        if (alarm == null) {
            Log.e("AlarmReceiver", "Alarm is null", new NullPointerException());
            return;
        }
        // Stopping and releasing the previous player before the static reference is replaced keeps
        // only one ringtone looping.
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer.release();
        }
        MediaPlayer create = MediaPlayer.create(context, R.raw.alarm);
        ringtonePlayer = create;
        create.setLooping(true);
        MediaPlayer mediaPlayer = ringtonePlayer;
        mediaPlayer.start();
        int requestCode = alarm.requestCode();
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;

        NotificationManager channelManager = context.getSystemService(NotificationManager.class);
        if (channelManager != null) {
            String string = context.getString(R.string.channel_name);
            if (channelManager.getNotificationChannel(string) == null) {
                NotificationChannel notificationChannel = new NotificationChannel("alarm_channel", string, 4);
                notificationChannel.enableVibration(true);
                // The pattern alternates wait and vibrate durations in milliseconds, starting with
                // a one-second wait.
                notificationChannel.setVibrationPattern(new long[]{1000, 500, 1000, 500, 1000, 500});
                notificationChannel.setBypassDnd(true);
                channelManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "alarm_channel");
        notificationBuilder.setSmallIcon(R.drawable.app_icon_manifest);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setContentText(alarm.label);
        notificationBuilder.setTicker(alarm.label);
        notificationBuilder.setVibrate(new long[]{1000, 500, 1000, 500, 1000, 500});
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(2));
        notificationBuilder.setContentIntent(createLandingPendingIntent(context, alarm));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(1);

        Notification notification = notificationBuilder.build();

        // Using requestCode as the notification id makes a later firing of the same alarm replace
        // its earlier notification instead of adding another.
        notificationManager.notify(requestCode, notification);

        Object systemService2 = context.getSystemService("power");
        PowerManager powerManager = (PowerManager) systemService2;
        if (!powerManager.isInteractive()) {
            // The wake lock is taken only when the device is not interactive, and the 10000 ms
            // timeout given to acquire releases it automatically.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(268435482, "App:AlarmReceiver");
            wakeLock.acquire(10000L);
        }

        // alarm.time still holds the time that just fired, so scheduleAlarm advances it to the
        // next occurrence and registers the alarm again.
        scheduleAlarm(context, alarm);
    }

    public static void stopAlarm(Context context) {
        MediaPlayer mediaPlayer = ringtonePlayer;
        // After the current player is stopped and released, a fresh player is created and stopped.
        // This leaves ringtonePlayer pointing to a new idle player rather than the released one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            ringtonePlayer = MediaPlayer.create(context, R.raw.alarm);
            ringtonePlayer.stop();
        } else {
            // No player yet: create one and stop it
            MediaPlayer create = MediaPlayer.create(context, R.raw.alarm);
            ringtonePlayer = create;
            create.stop();
        }
    }

    public static void cancelAlarm(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The request code and target class match those in scheduleAlarm, and PendingIntent
        // matching ignores extras, so this finds the scheduled broadcast without needing the alarm
        // bundle.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.requestCode(), intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728);
        Object systemService = context.getSystemService("alarm");
        ((AlarmManager) systemService).cancel(pendingIntent);
    }

    public static PendingIntent createLandingPendingIntent(Context context, Alarm alarm) {
        Log.i("TAGAGAGAGAG", "launchAlarmLandingPage: " + alarm);
        // Both branches of the first conditional build the same launch intent, and only the flags
        // differ by API level. This is an activity PendingIntent, so it does not clash with the
        // broadcast PendingIntent that shares the same request code.
        return PendingIntent.getActivity(context, alarm.requestCode(), Build.VERSION.SDK_INT >= 31 ? RingActivity.launcher.createLaunchIntent(context, alarm) : RingActivity.launcher.createLaunchIntent(context, alarm), Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728);
    }
}
