/*
 * Runs as a started service that does one pass of work per start and then stops itself. Each pass
 * reads every stored alarm and schedules the enabled ones again. The broadcast list includes
 * disabled alarms too, so the screen still receives them.
 */
package com.jalroza.centrailized.broadcastReceiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import alarm.Alarm;
import app.localdb.AlarmDatabase;

/**
 * Reads the stored alarms, schedules each enabled one again and hands the list to the screen
 * through a local broadcast (action ACTION, extra "alarms_extra").
 */
public final class LoadAlarmsService extends Service {
    public static final String ACTION = "com.jalroza.centrailized.LOAD_ALARMS";

    public static void launch(Context context) {
        context.startService(new Intent(context, LoadAlarmsService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<Alarm> alarms = AlarmDatabase.getInstance(this).getAlarms();
        for (Alarm alarm : alarms) {
            if (alarm.enabled) {
                AlarmReceiver.scheduleAlarm(this, alarm);
            }
        }
        Intent loaded = new Intent(ACTION);
        loaded.putParcelableArrayListExtra("alarms_extra", alarms);
        LocalBroadcastManager.getInstance(this).sendBroadcast(loaded);
        // stopSelf with this startId stops the service only if no later start has arrived
        // meanwhile, so an overlapping start still completes its own pass.
        stopSelf(startId);
        // With START_NOT_STICKY, the system does not recreate the service after the process is
        // killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
