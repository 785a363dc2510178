/*
 * Carries out the deletion of one alarm once the user accepts the confirmation dialog. The alarm's
 * scheduled trigger is cancelled and its row is removed from the alarms table by id. On success,
 * both the confirmation dialog and the fragment's alarm sheet are closed.
 */
package app.alarm.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.localdb.AlarmDatabase;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.centrailized.ui.alarm.AlarmFragment;
import com.jalroza.mypet.R;

import alarm.Alarm;

public final class DeleteAlarmListener implements DialogInterface.OnClickListener {
    public final AlarmFragment fragment;
    public final Alarm alarm;

    public DeleteAlarmListener(AlarmFragment fragment, Alarm alarm) {
        this.fragment = fragment;
        this.alarm = alarm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlarmFragment fragment = this.fragment;
        Alarm alarm = this.alarm;
        // The trigger is cancelled before the row is deleted, so it stays cancelled even if the
        // delete then fails.
        AlarmReceiver.cancelAlarm(fragment.getContext(), alarm);
        AlarmDatabase d = AlarmDatabase.getInstance(fragment.getContext());
        String[] split = {Long.toString(alarm.id)};
        // Only a count of exactly one counts as success. Zero rows, for example because the id was
        // already removed, shows the failure toast and leaves both dialogs open.
        if (d.getWritableDatabase().delete("alarms", "_id=?", split) == 1) {
            Toast.makeText(fragment.getContext(), R.string.delete_complete, 0).show();
            LoadAlarmsService.launch(fragment.getContext());
            dialog.dismiss();
            Dialog bottomSheetDialog = fragment.alarmBottomSheetDialog;
            bottomSheetDialog.dismiss();
            return;
        }
        Toast.makeText(fragment.getContext(), R.string.delete_failed, 0).show();
    }
}
