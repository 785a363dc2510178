package com.jalroza.centrailized.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import alarm.Alarm;

/**
 * Passes the alarm list from a broadcast to a listener; declared in the manifest, it re-schedules the
 * stored alarms after boot.
 */
public final class LoadAlarmsReceiver extends BroadcastReceiver {
    public AlarmsListener listener;

    /**
     * A callback to notify when alarms are received.
     */
    public interface AlarmsListener {
        void onAlarmsLoaded(ArrayList<Alarm> alarms);
    }

    /**
     * The system makes the receiver with this constructor (boot, time change): with no listener,
     * the stored alarms are scheduled again.
     */
    public LoadAlarmsReceiver(){}
    public LoadAlarmsReceiver(AlarmsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (listener == null) {
            LoadAlarmsService.launch(context);
            return;
        }
        // Null when the extra is missing; it is passed on unchanged.
        ArrayList<Alarm> alarms = intent.getParcelableArrayListExtra("alarms_extra");
        listener.onAlarmsLoaded(alarms);
    }
}
