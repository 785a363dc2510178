package com.jalroza.centrailized.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.centrailized.ui.alarm.AlarmFragment;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.mypet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import alarm.Alarm;
import animation.notification.AlarmCursorMapper;
import app.localdb.AlarmDatabase;

/** J12.4: alarms are added and deleted on the Alarm screen; a stored alarm rings (notification opening RingActivity) and is re-scheduled after boot. */
@RunWith(RobolectricTestRunner.class)
public class PetAlarmJobTest {

    @Before
    public void setUp() {
        // Robolectric's media player plays a source only when it is told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The database helper is a process-wide singleton, so rows of earlier tests are still there.
        AlarmDatabase.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("alarms", null, null);
    }

    private static AlarmFragment openAlarmScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlarmFragment fragment = new AlarmFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        runStartedServices();
        return fragment;
    }

    private static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            Robolectric.buildService(LoadAlarmsService.class, started).create().startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds an alarm through the bottom sheet, repeating on Mondays. */
    private static void saveAlarm(AlarmFragment fragment, String title) {
        fragment.requireView().findViewById(R.id.fabAlarmBottomSheet).performClick();
        fragment.alarmBottomSheetDialog.findViewById(R.id.rlRepeat).performClick();
        ((CheckBox) fragment.alarmRepeatBottomSheetDialog.findViewById(R.id.chkMon)).setChecked(true);
        fragment.alarmRepeatBottomSheetDialog.findViewById(R.id.tvBottomSheetRepeatOkay).performClick();
        ((EditText) fragment.alarmBottomSheetDialog.findViewById(R.id.etBottomSheetAddLabel)).setText(title);
        fragment.alarmBottomSheetDialog.findViewById(R.id.tvBottomSheetOkay).performClick();
        runStartedServices();
    }

    @Test
    public void alarmIsAddedScheduledEditedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmFragment fragment = openAlarmScreen();

        saveAlarm(fragment, "Walk Bobby");

        assertEquals("Update Success", ShadowToast.getTextOfLatestToast());
        assertEquals("Walk Bobby", AlarmDatabase.getInstance(app).getAlarms().get(0).label);
        assertTrue(AlarmDatabase.getInstance(app).getAlarms().get(0).isDaySet(1));
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        RecyclerView list = fragment.requireView().findViewById(R.id.rvAlarm);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) fragment.alarmBottomSheetDialog.findViewById(R.id.etBottomSheetAddLabel)).setText("Walk Bobby twice");
        fragment.alarmBottomSheetDialog.findViewById(R.id.tvBottomSheetOkay).performClick();
        runStartedServices();
        assertEquals("Walk Bobby twice", AlarmDatabase.getInstance(app).getAlarms().get(0).label);
        assertEquals(1, AlarmDatabase.getInstance(app).getAlarms().size());

        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        fragment.alarmBottomSheetDialog.findViewById(R.id.rlDeleteReminder).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runStartedServices();

        assertTrue(AlarmDatabase.getInstance(app).getAlarms().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void alarmWithoutTitleIsNotSaved() {
        AlarmFragment fragment = openAlarmScreen();

        saveAlarm(fragment, "");

        assertEquals(View.VISIBLE, fragment.alarmBottomSheetDialog.findViewById(R.id.tvWarningTitle).getVisibility());
        assertTrue(AlarmDatabase.getInstance(RuntimeEnvironment.getApplication()).getAlarms().isEmpty());
    }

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

    @Test
    public void ringScreenShowsTheAlarmAndDismissStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Alarm alarm = storedMondayAlarm(app);
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm_key", alarm);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("bundle_extra", bundle));
        Intent ring = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(alarm.requestCode()).contentIntent).getSavedIntent();

        RingActivity screen = Robolectric.buildActivity(RingActivity.class, ring).setup().get();
        assertEquals("Give Bobby his pill", ((TextView) screen.findViewById(R.id.tvAlarmTitleRinging)).getText().toString());
        screen.findViewById(R.id.rlDimiss).performClick();

        assertTrue(screen.isFinishing());
        assertFalse(AlarmReceiver.ringtonePlayer.isPlaying());
    }
}
