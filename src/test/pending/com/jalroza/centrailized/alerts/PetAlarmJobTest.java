package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.centrailized.ui.alarm.RingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import alarm.Alarm;
import animation.notification.AlarmCursorMapper;
import app.localdb.AlarmDatabase;

/** J12.4: a stored alarm is scheduled, rings (notification opening RingActivity) and is re-scheduled after boot. */
@RunWith(RobolectricTestRunner.class)
public class PetAlarmJobTest {

    private Alarm storedMondayAlarm(Application app) {
        AlarmDatabase database = AlarmDatabase.getInstance(app);
        long id = database.getWritableDatabase().insert("alarms", null, AlarmCursorMapper.toContentValues(new Alarm()));
        Alarm alarm = new Alarm(id, System.currentTimeMillis() + 3_600_000L, "Give Bobby his pill", null, 0);
        alarm.setDay(1, true);
        database.updateAlarm(alarm);
        return alarm;
    }

    @Test
    public void firingAlarmRingsAndIsScheduledAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's media player plays a source only when it is told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Alarm alarm = storedMondayAlarm(app);
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm_key", alarm);

        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("bundle_extra", bundle));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("Give Bobby his pill", shadowOf(notifications).getNotification(alarm.requestCode()).extras.getString("android.text"));
        Intent ring = shadowOf(shadowOf(notifications).getNotification(alarm.requestCode()).contentIntent).getSavedIntent();
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        AlarmReceiver.stopAlarm(app);
    }

    @Test
    public void bootReschedulesStoredAlarms() {
        Application app = RuntimeEnvironment.getApplication();
        storedMondayAlarm(app);
        new LoadAlarmsReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LoadAlarmsService.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        Robolectric.buildService(LoadAlarmsService.class, started).create().startCommand(0, 1);
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }
}
