/*
 * Handles clicks for four alarm-screen controls, with the constructor's id choosing which control
 * a given instance serves. Every branch works on state held by the AlarmFragment passed in: its
 * two dialogs, its current alarm, its alarmCode and its seven repeat flags. Id 0 opens the alarm
 * sheet for a new entry, and id 1 asks the user to confirm a deletion and hands the work to
 * DeleteAlarmListener. Id 2 closes the alarm sheet, and any other id stores the repeat choices and
 * moves from the repeat sheet back to the alarm sheet.
 */
package app.alarm.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.jalroza.centrailized.ui.alarm.AlarmFragment;
import com.jalroza.mypet.R;

import alarm.Alarm;

public final class AlarmActionListener implements View.OnClickListener {

    /**
     * Set once in the constructor; any id other than 0, 1 and 2, such as 3, falls through to the
     * repeat-sheet branch.
     */
    public final int action;
    public final AlarmFragment fragment;

    public AlarmActionListener(AlarmFragment fragment, int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {

        switch (action) {

            // open the alarm sheet
            case 0:
                AlarmFragment alarmFragment = fragment;
                alarmFragment.isEditing = false;
                Dialog dialog = alarmFragment.alarmBottomSheetDialog;
                dialog.show();
                break;

            case 1:
                AlarmFragment alarmFragment2 = fragment;

                Alarm alarm = alarmFragment2.alarm;
                int selectedId = alarmFragment2.alarmCode;
                // A nonzero alarmCode replaces the id of the fragment's current alarm, so the
                // delete listener removes the row that code names; zero leaves the existing id in
                // place.
                if (selectedId != 0) {
                    alarm.id = selectedId;
                }

                // delete alarm
                AlertDialog.Builder builder = new AlertDialog.Builder(alarmFragment2.getContext());

                builder.setTitle(R.string.delete_dialog_title);
                builder.setMessage(R.string.delete_dialog_content);

                // The alarm object is captured now, but DeleteAlarmListener acts only if the user
                // taps Yes; No has no listener, so that button only closes the dialog.
                DialogInterface.OnClickListener listener = new DeleteAlarmListener(alarmFragment2, alarm);
                builder.setPositiveButton("Yes", listener );
                builder.setNegativeButton("No", null);
                builder.show();

                break;

            // cancel
            case 2:
                AlarmFragment alarmFragment3 = fragment;

                Dialog bottomSheetDialog = alarmFragment3.alarmBottomSheetDialog;
                bottomSheetDialog.dismiss();
                return;
            default:
                AlarmFragment alarmFragment4 = fragment;

                // take over the checked repeat days
                alarmFragment4.repeatMon = ((CheckBox) alarmFragment4.repeatBinding.dividerView).isChecked();
                alarmFragment4.repeatTue = ((CheckBox) alarmFragment4.repeatBinding.cellView).isChecked();
                alarmFragment4.repeatWed = ((CheckBox) alarmFragment4.repeatBinding.badgeView).isChecked();
                alarmFragment4.repeatThu = ((CheckBox) alarmFragment4.repeatBinding.rowView).isChecked();
                alarmFragment4.repeatFri = ((CheckBox) alarmFragment4.repeatBinding.thumbView).isChecked();
                alarmFragment4.repeatSat = ((CheckBox) alarmFragment4.repeatBinding.iconView).isChecked();
                alarmFragment4.repeatSun = ((CheckBox) alarmFragment4.repeatBinding.actionButton).isChecked();

                // The seven flags are stored in the fragment before updateRepeatText runs and
                // before the sheets are swapped, so the reopened alarm sheet works with the new
                // choices.
                alarmFragment4.updateRepeatText();
                // The repeat sheet is dismissed first and the alarm sheet shown after it, which
                // returns the user to the alarm sheet.
                Dialog bottomSheetDialog2 = alarmFragment4.alarmRepeatBottomSheetDialog;
                bottomSheetDialog2.dismiss();
                Dialog dialog2 = alarmFragment4.alarmBottomSheetDialog;
                dialog2.show();
                return;

        }

    }
}
