/*
 * Full-screen ringing screen for one alarm. A caller stores the alarm in the static currentAlarm
 * through LaunchIntentFactory and starts this activity with the returned intent; onCreate then
 * binds the layout, starts a repeating vibration and calls refreshAlarmView, which onResume calls
 * again. refreshAlarmView reads the alarm's image from the database, shows the label, image and
 * current time, and writes back a switched-off copy of the alarm. While the activity is started it
 * listens to the accelerometer, and ten detected shakes cancel the vibration and finish it;
 * onDestroy stops the alarm through AlarmReceiver and cancels the vibration.
 */
package com.jalroza.centrailized.ui.alarm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.mypet.R;

import app.binding.ItemBinding;
import util.StatusBarHelper;
import app.listeners.ViewClickListener;
import app.localdb.AlarmDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import alarm.Alarm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RingActivity extends AppCompatActivity implements SensorEventListener {
    public ItemBinding binding;
    @Nullable
    public Vibrator vibrator;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    /**
     * Compared against the scaled speed computed in onSensorChanged; a larger value needs harder
     * shaking.
     */
    public final int shakeThreshold = 100;


    /**
     * Static so LaunchIntentFactory can set it before any instance exists; every instance of this
     * activity reads the same alarm.
     */
    @Nullable
    public static Alarm currentAlarm = new Alarm();

    public final void refreshAlarmView() {
        SQLiteOpenHelper helper = AlarmDatabase.getInstance(this);
        int id = (int) currentAlarm.id;
        Objects.requireNonNull(helper);
        // Fetches only the image column for the current alarm's id, which is narrowed to int
        // first.
        String query = " SELECT image FROM alarms WHERE _id = " + id;
        Cursor cursor = helper.getWritableDatabase().rawQuery(query, null);
        String image;
        // If more than one row matched, the loop leaves the last row's image; with no rows the
        // image becomes an empty string.
        if (cursor.moveToFirst()) {
            do {
                image = cursor.getString(0);
            } while (cursor.moveToNext());
        } else {
            image = "";
        }
        cursor.close();
        ((TextView) binding.textThree).setText(currentAlarm.label != null ? currentAlarm.label : "");
        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(this).load(image);
        drawableTypeRequest.into((ImageView) binding.imageViewH);
        // Shows the wall-clock time at the moment of the call, not the alarm's stored time, for
        // example 07:05 PM.
        String CurrentTimeFormat = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(CurrentTimeFormat);
        Date resultDate = new Date();
        String formatedCurrentTime = sdf.format(resultDate);
        ((TextView) binding.textOne).setText(formatedCurrentTime);
        Calendar calendar = Calendar.getInstance();
        // Saves a copy of the ringing alarm with every day cleared and the alarm switched off
        if (currentAlarm.enabled) {
            // The copy's time is now rather than the alarm's own time; this method leaves
            // currentAlarm unchanged, so every call, including the one from onResume, repeats the
            // update while its enabled flag is true.
            Alarm alarmData = new Alarm();
            alarmData.time = calendar.getTimeInMillis();
            alarmData.id = currentAlarm.id;
            alarmData.image = currentAlarm.image;
            alarmData.label = currentAlarm.label;
            alarmData.note = currentAlarm.note;
            alarmData.setDay(1, false);
            alarmData.setDay(2, false);
            alarmData.setDay(3, false);
            alarmData.setDay(4, false);
            alarmData.setDay(5, false);
            alarmData.setDay(6, false);
            alarmData.setDay(7, false);
            alarmData.enabled = false;
            AlarmDatabase.getInstance(this).updateAlarm(alarmData);
        }
        ((RelativeLayout) binding.relativeLayoutJ).setOnClickListener(new ViewClickListener(this, 3));
        ((RelativeLayout) binding.imageViewK).setOnClickListener(new app.ui.listeners.ViewClickListener(this, 2));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBar(this);
        // Inflated without a parent; the layout root must be a ConstraintLayout for the cast when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_ring, null, false);
        // As each lookup succeeds missingId moves on to the next id, so the exception at the end
        // names the first view missing from the layout.
        int missingId = R.id.cvAlarmItem;
        CardView alarmItemCard = (CardView) ViewBindings.findChildViewById(view, R.id.cvAlarmItem);
        if (alarmItemCard != null) {
            missingId = R.id.ivAlarmRinging;
            ImageView alarmRingingImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAlarmRinging);
            if (alarmRingingImage != null) {
                missingId = R.id.ringImg;
                ImageView ringImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ringImg);
                if (ringImage != null) {
                    missingId = R.id.rlDimiss;
                    RelativeLayout dismissLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlDimiss);
                    if (dismissLayout != null) {
                        missingId = R.id.rlGotIt;
                        RelativeLayout gotItLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlGotIt);
                        if (gotItLayout != null) {
                            missingId = R.id.rlImageView;
                            RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlImageView);
                            if (imageLayout != null) {
                                missingId = R.id.tvAlarmTimeRinging;
                                TextView alarmTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTimeRinging);
                                if (alarmTimeText != null) {
                                    missingId = R.id.tvAlarmTimeRingingFormat;
                                    TextView alarmTimeFormatText = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tvAlarmTimeRingingFormat);
                                    if (alarmTimeFormatText != null) {
                                        missingId = R.id.tvAlarmTitleRinging;
                                        TextView alarmTitleText = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tvAlarmTitleRinging);
                                        if (alarmTitleText != null) {
                                            missingId = R.id.tvBabyAlarm;
                                            TextView babyAlarmText = (TextView) ViewBindings.findChildViewById(view, R.id.tvBabyAlarm);
                                            if (babyAlarmText != null) {
                                                // The binding is assigned before refreshAlarmView
                                                // runs, since that method writes into its views and
                                                // sets their click handlers.
                                                binding = new ItemBinding((ConstraintLayout) view, alarmItemCard,
                                                        alarmRingingImage, ringImage, dismissLayout, gotItLayout,
                                                        imageLayout, alarmTimeText, alarmTimeFormatText,
                                                        alarmTitleText, babyAlarmText);
                                                setContentView(binding.getConstraintRoot());
                                                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                                                // getDefaultSensor gives null when the device has no
                                                // accelerometer; onStart then skips registration and
                                                // shaking cannot end the alarm.
                                                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                                                PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
                                                // The pattern alternates off and on durations in
                                                // milliseconds, starting with a 100 ms pause; repeat
                                                // index 1 makes it loop from the first 1000 ms buzz
                                                // until cancel is called.
                                                vibrator.vibrate(new long[]{100, 1000, 100, 500, 100, 1000}, 1);
                                                // Runs here once and again from onResume, so on
                                                // launch the views are filled and the database is
                                                // updated twice.
                                                this.refreshAlarmView();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    // Stores the alarm to ring and builds the intent that opens this screen
    public static final class LaunchIntentFactory {

        @NotNull
        public final Intent createLaunchIntent(@Nullable Context context, @NotNull Alarm alarm) {
            // The alarm must be stored here before the activity starts, since onCreate and
            // onResume read only this static field.
            currentAlarm = alarm;
            Log.i("TAGAGAGAGAGA", "launchIntent: " + alarm.image);
            Intent launchIntent = new Intent(context, RingActivity.class);
            // setFlags replaces any flags already on the intent with this single value rather than
            // adding to them.
            launchIntent.setFlags(67108864);
            return launchIntent;
        }

    }

    /**
     * Shared instance that callers use to store the alarm and build the launch intent.
     */
    public static final LaunchIntentFactory launcher = new LaunchIntentFactory();

    @Override
    public void onAccuracyChanged(@Nullable Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the alarm through the receiver however the activity ends, then cancels the
        // vibration started in onCreate.
        AlarmReceiver.stopAlarm(this);
        Vibrator activeVibrator = this.vibrator;
        activeVibrator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshAlarmView();
    }

    /**
     * shakeCount is never reset, so shakes counted before onStop still count toward ten after the
     * next onStart.
     */
    public int shakeCount;
    public long lastSampleTime;
    public int zIndex = 2;
    public int yIndex = 1;
    public float lastX;
    public float lastY;
    public float lastZ;

    // Detects shakes: after ten shakes faster than 'shakeThreshold' the alarm stops.
    @Override
    public void onSensorChanged(@Nullable SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long actualTime = System.currentTimeMillis();
            long sampleTime = actualTime - this.lastSampleTime;
            // Samples closer than 100 ms to the last accepted one are dropped, so speed is
            // measured over more than 100 ms. On the first sample lastSampleTime is 0, so
            // sampleTime is huge and the speed comes out near zero.
            if (sampleTime > 100L) {
                this.lastSampleTime = actualTime;
                float[] values = event.values;
                float X = values[0];
                float Y = values[1];
                float Z = values[2];
                // Speed is the change in the sum of the three axes per millisecond, scaled by
                // 10000. For example, a sum going from 9.8 to 12.0 over 200 ms gives 2.2 / 200 *
                // 10000 = 110, which exceeds the threshold of 100 and counts as one shake.
                float speed = Math.abs((X + Y + Z) - this.lastX - this.lastY - this.lastZ) / (float) sampleTime * (float) 10000;
                if (speed > (float) this.shakeThreshold) {
                    this.lastSampleTime = actualTime;
                    ++this.shakeCount;
                    // The check is for exactly 10, so any further shakes before the activity
                    // closes keep counting without finishing it again.
                    if (this.shakeCount == 10) {
                        vibrator.cancel();
                        this.finish();
                    }
                }
                // The current reading becomes the baseline for the next sample whether or not it
                // counted as a shake; yIndex and zIndex select values[1] and values[2].
                values = event.values;
                this.lastX = values[0];
                this.lastY = values[this.yIndex];
                this.lastZ = values[this.zIndex];
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started and removed in onStop, so shakes are not counted while the
        // screen is hidden; the rate argument 1 is passed to the sensor manager as given.
        if (this.accelerometer != null) {
            SensorManager manager = this.sensorManager;
            manager.registerListener(this, this.accelerometer, 1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // sensorManager is set in onCreate, so the check only matters if onCreate threw before
        // reaching it.
        if (this.sensorManager != null) {
            SensorManager manager = this.sensorManager;
            manager.unregisterListener(this);
        }
    }
}
