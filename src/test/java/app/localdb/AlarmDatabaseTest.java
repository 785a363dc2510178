package app.localdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import alarm.Alarm;
import animation.notification.AlarmCursorMapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmDatabaseTest {

    @Before
    public void clearAlarms() {
        // The helper is a process-wide singleton, so rows stored by other test classes are still there.
        AlarmDatabase.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("alarms", null, null);
    }

    @Test
    public void storedAlarmIsEditedAndReadBackWithItsDays() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmDatabase database = AlarmDatabase.getInstance(context);
        long id = database.getWritableDatabase().insert("alarms", null, AlarmCursorMapper.toContentValues(new Alarm()));

        Alarm alarm = new Alarm(id, 1_700_000_000_000L, "Feed Bobby", "https://reminder-images.example/reminder/Asset+36.png", 0);
        alarm.setDay(1, true);
        alarm.setDay(7, true);
        assertEquals(1, database.updateAlarm(alarm));

        List<Alarm> alarms = database.getAlarms();
        assertEquals(1, alarms.size());
        Alarm stored = alarms.get(0);
        assertEquals(id, stored.id);
        assertEquals("Feed Bobby", stored.label);
        assertEquals(1_700_000_000_000L, stored.time);
        assertTrue(stored.isDaySet(1));
        assertFalse(stored.isDaySet(2));
        assertTrue(stored.isDaySet(7));
        assertTrue(stored.enabled);
    }

    @Test
    public void updatingAnAlarmThatIsNotStoredChangesNoRow() {
        AlarmDatabase database = AlarmDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(0, database.updateAlarm(new Alarm(4242, System.currentTimeMillis(), "Walk", null, 0)));
    }
}
