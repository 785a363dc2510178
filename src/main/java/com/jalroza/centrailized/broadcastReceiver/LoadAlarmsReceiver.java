package com.jalroza.centrailized.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import models.Alarm;

/**
 * Passes the alarm list from a broadcast to a listener.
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
     * With this constructor the listener stays null until it is set, and onReceive throws until
     * then.
     */
    public LoadAlarmsReceiver(){}
    public LoadAlarmsReceiver(AlarmsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null when the extra is missing; it is passed on unchanged.
        ArrayList<Alarm> alarms = intent.getParcelableArrayListExtra("alarms_extra");
        listener.onAlarmsLoaded(alarms);
    }
}
