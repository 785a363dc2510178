/*
 * Handles clicks on the alarm bottom sheet, with the constructor's id choosing among four actions:
 * starting a new alarm, moving to the repeat sheet, saving, and returning from the repeat sheet.
 * All branches read and write fields of the given AlarmFragment, chiefly its two dialogs, its
 * binding views, its current Alarm, its repeat flags and its isEditing and alarmCode markers.
 * Saving copies the label, picker time, ringtone, volume and repeat flags into the alarm, and it
 * first creates a database row when the fragment is not editing. It then writes the alarm through
 * AlarmDatabase, schedules it with AlarmReceiver and relaunches LoadAlarmsService.
 */
package app.alarm.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import animation.notification.AlarmCursorMapper;
import animation.notification.UiUtilsKt;

import app.localdb.AlarmDatabase;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.centrailized.ui.alarm.AlarmFragment;

import alarm.Alarm;

import java.util.Calendar;

public final class AlarmSheetListener implements View.OnClickListener {

    public final int action;
    public final AlarmFragment fragment;

    public AlarmSheetListener(AlarmFragment fragment, int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {

        switch (action) {

            // add a new alarm
            case 0:
                AlarmFragment alarmFragment = fragment;
                // Clearing isEditing makes a later save insert a fresh row instead of only
                // updating the current alarm; the delete row is hidden and the label is cleared so
                // nothing from a previous edit is shown.
                alarmFragment.isEditing = false;
                alarmFragment.alarmBottomSheetBinding.tvBottomSheetAddAlarm.setText("Add Alarm");
                View textView = alarmFragment.alarmBottomSheetBinding.rlDeleteReminder;
                textView.setVisibility(8);
                ((EditText) alarmFragment.alarmBottomSheetBinding.etBottomSheetAddLabel).setText("");
                Dialog dialog = alarmFragment.alarmBottomSheetDialog;
                dialog.show();
                return;
            // open the repeat sheet
            case 1:
                AlarmFragment alarmFragment2 = fragment;
                Dialog bottomSheetDialog2 = alarmFragment2.alarmBottomSheetDialog;
                bottomSheetDialog2.dismiss();
                Dialog dialog2 = alarmFragment2.alarmRepeatBottomSheetDialog;
                dialog2.show();
                // The repeat checkboxes are filled from the fragment's current alarm once the
                // sheet is showing, so they reflect that alarm's stored days.
                alarmFragment2.setRepeatChecks(alarmFragment2.alarm);
                return;
            // save the alarm
            case 2:
                AlarmFragment alarmFragment3 = fragment;
                String label = ((EditText) alarmFragment3.alarmBottomSheetBinding.etBottomSheetAddLabel).getText().toString();
                boolean labelEmpty;
                // An empty label blocks the save: only the warning appears and the sheet stays
                // open, although the alarm list is still refreshed at the end.
                if (label == null || label.length() == 0) {
                    labelEmpty = true;
                } else {
                    labelEmpty = false;
                }
                if (labelEmpty) {
                    TextView textView2 = (TextView) alarmFragment3.alarmBottomSheetBinding.tvWarningTitle;
                    textView2.setVisibility(0);
                } else {
                    TextView textView3 = (TextView) alarmFragment3.alarmBottomSheetBinding.tvWarningTitle;
                    textView3.setVisibility(8);
                    // a new alarm gets its database row first
                    if (!alarmFragment3.isEditing) {
                        AlarmDatabase database = AlarmDatabase.getInstance(alarmFragment3.requireContext());
                        Alarm newAlarm = new Alarm();
                        // A blank Alarm is inserted to obtain a row id. The id that insert returns
                        // becomes the id of a new current alarm stamped with the current time, and
                        // updateAlarm below writes the real fields onto that row.
                        long insert = database.getWritableDatabase().insert("alarms", null, AlarmCursorMapper.toContentValues(newAlarm));
                        LoadAlarmsService.launch(alarmFragment3.requireContext());
                        alarmFragment3.alarm = new Alarm(insert, System.currentTimeMillis(), null, null, 0);
                    }
                    Alarm alarm = alarmFragment3.alarm;
                    // The time is today's date with the picker's hour and minute and the seconds
                    // cleared; picking 07:30 at 15:10:45, for example, gives today at 07:30:00,
                    // which is earlier than now.
                    Calendar instance = Calendar.getInstance();
                    instance.set(13, 0);
                    instance.set(12, ((TimePicker) alarmFragment3.alarmBottomSheetBinding.datePicker).getMinute());
                    instance.set(11, ((TimePicker) alarmFragment3.alarmBottomSheetBinding.datePicker).getHour());
                    alarm.time = instance.getTimeInMillis();
                    int selectedId = alarmFragment3.alarmCode;
                    // As in the delete path, a nonzero alarmCode replaces the id, so the update
                    // targets the row that code names.
                    if (selectedId != 0) {
                        alarm.id = selectedId;
                    }
                    alarm.ringtone = alarmFragment3.selectedRingtone;
                    alarm.label = label;
                    boolean day1 = alarmFragment3.repeatMon;
                    // The alarm repeats when any day is checked. With only Wednesday checked,
                    // repeat is true, setDay(3, true) records that day and isOneTime becomes
                    // false; with no day checked, the alarm is marked one-time.
                    boolean repeat = day1 || alarmFragment3.repeatTue || alarmFragment3.repeatWed || alarmFragment3.repeatThu || alarmFragment3.repeatFri || alarmFragment3.repeatSat || alarmFragment3.repeatSun;
                    alarmFragment3.isRepeat = repeat;
                    alarm.volume = alarmFragment3.selectedVolume;
                    alarm.setDay(1, day1);
                    alarm.setDay(2, alarmFragment3.repeatTue);
                    alarm.setDay(3, alarmFragment3.repeatWed);
                    alarm.setDay(4, alarmFragment3.repeatThu);
                    alarm.setDay(5, alarmFragment3.repeatFri);
                    alarm.setDay(6, alarmFragment3.repeatSat);
                    alarm.setDay(7, alarmFragment3.repeatSun);
                    if (!alarmFragment3.isRepeat) {
                        alarm.isOneTime = true;
                    } else {
                        alarm.isOneTime = false;
                    }

                    // A save counts as a success only when updateAlarm returns exactly 1. Either
                    // way, the code goes on to reset the sheet and schedule the alarm.
                    boolean updated = AlarmDatabase.getInstance(alarmFragment3.requireContext()).updateAlarm(alarm) == 1;
                    if (updated) {
                        UiUtilsKt.showToast(alarmFragment3.requireActivity(), "Update Success");
                    } else {
                        UiUtilsKt.showToast(alarmFragment3.requireActivity(), "Update Failed");
                    }

                    // alarmCode is reset to 0 so that the next save or delete does not reuse this
                    // id.
                    alarmFragment3.alarmCode = 0;
                    ((EditText) alarmFragment3.alarmBottomSheetBinding.etBottomSheetAddLabel).setText("");
                    RelativeLayout relativeLayout = (RelativeLayout) alarmFragment3.alarmBottomSheetBinding.rlDeleteReminder;
                    relativeLayout.setVisibility(8);
                    Log.i("TAGAGAGAGA", "saveAlarmData: " + alarm + " ");
                    AlarmReceiver.scheduleAlarm(alarmFragment3.getContext(), alarm);

                    // The service is launched again here, as it is after an insert; then the sheet
                    // closes and the list is refreshed.
                    LoadAlarmsService.launch(alarmFragment3.requireContext());
                    Dialog bottomSheetDialog3 = alarmFragment3.alarmBottomSheetDialog;
                    bottomSheetDialog3.dismiss();
                    alarmFragment3.refreshAlarms();
                }
                alarmFragment3.refreshAlarms();
                return;
            // cancel
            default:
                AlarmFragment alarmFragment4 = fragment;
                // Cancel drops the repeat sheet without copying its checkboxes into the fragment's
                // flags, unlike the default branch of AlarmActionListener, and returns to the
                // alarm sheet.
                Dialog bottomSheetDialog4 = alarmFragment4.alarmRepeatBottomSheetDialog;
                bottomSheetDialog4.dismiss();
                Dialog dialog3 = alarmFragment4.alarmBottomSheetDialog;
                dialog3.show();
                return;
        }

    }
}
