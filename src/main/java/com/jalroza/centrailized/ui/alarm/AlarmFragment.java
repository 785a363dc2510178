/*
 * Runs an alarm screen: it lists stored alarms, shows a banner with the image, label and hours and
 * minutes left for one chosen alarm, and hosts two bottom sheets, one to add or edit an alarm
 * (time picker, label field, horizontal icon list) and one of weekday checkboxes. onCreate makes
 * the broadcast receiver, onCreateView binds the main layout, and onViewCreated builds the list,
 * both sheets and their click listeners, so callbacks that touch bindings only work after those
 * steps. onStart registers the receiver and launches the load service, whose result returns
 * through onAlarmsLoaded, which hands the list to the adapter and calls refreshAlarms.
 * refreshAlarms rereads the database, collects candidate alarms into three parallel lists and
 * passes them to updateNearestAlarm, which fills the banner. Editing state such as the repeat-day
 * flags, the icon choice and isEditing lives in public fields shared by these methods.
 */
package com.jalroza.centrailized.ui.alarm;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.mypet.R;

import animation.notification.AlarmCursorMapper;
import animation.notification.LanguagePrefs;

import app.alarm.ui.AlarmActionListener;
import app.alarm.ui.AlarmSheetListener;
import app.binding.AddressFormBinding;
import app.binding.AlarmBottomSheetBinding;
import app.binding.VariantBinding;
import app.localdb.AlarmDatabase;
import alarm.Alarm;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as the load receiver's listener, the icon adapter's listener and the alarm list's click
 * listener, so onAlarmsLoaded, onIconSelected and onAlarmClick arrive from those objects with this
 * fragment as the target. Bindings, dialogs and adapters are plain fields filled during the
 * lifecycle; most uses check them first and throw an UninitializedPropertyAccessException naming
 * the field when a step ran too early, for example a list click before onViewCreated.
 */
public final class AlarmFragment extends Fragment implements LoadAlarmsReceiver.AlarmsListener, SelectIconAdapter.IconSelectListener, AlarmListAdapter.AlarmClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Millisecond gap used in refreshAlarms. Only refreshAlarms assigns it, and its value carries
     * over from alarm to alarm within one scan; each scan starts it at 0.
     */
    public long minDiff;
    /**
     * Created in onViewCreated; there it only supplies three boolean preferences, each read with
     * false as the value when the key is absent.
     */
    public LanguagePrefs langSharedPref;
    /**
     * Add/edit sheet, created in onViewCreated with the add/edit layout as its content;
     * onAlarmClick shows it, so it must exist before any list row is tapped.
     */
    public BottomSheetDialog alarmBottomSheetDialog;
    /**
     * Weekday sheet, created in onViewCreated and opened at full height like the add/edit sheet.
     */
    public BottomSheetDialog alarmRepeatBottomSheetDialog;
    /**
     * Replaced by a new adapter on each setupIconList call, so it always reflects the iconIndex
     * and mVpList of that call.
     */
    public SelectIconAdapter mSelectIconAdapter;
    /**
     * One instance for the fragment's whole life: onStart registers it and onStop unregisters the
     * same object, which LocalBroadcastManager needs in order to match the two calls.
     */
    public LoadAlarmsReceiver loadAlarmsReceiver;
    /**
     * Weekday repeat flags, one per day; setRepeatChecks fills them from an alarm and
     * updateRepeatText turns them into the sheet's repeat label.
     */
    public boolean repeatMon;
    public boolean repeatTue;
    public boolean repeatWed;
    public boolean repeatThu;
    public boolean repeatFri;
    public boolean repeatSat;
    public boolean repeatSun;
    /**
     * Position in mVpList last reported by onIconSelected; iconIndex is kept separately and is
     * what setupIconList passes to the adapter.
     */
    public int pickedIconIndex;
    /**
     * Id of the alarm opened for editing, narrowed from long by onAlarmClick; the int cast keeps
     * only the low 32 bits of the id.
     */
    public int alarmCode;
    /**
     * Main screen binding made in onCreateView; every later method that touches the banner, the
     * empty-state views or the list reads it from here.
     */
    public AddressFormBinding binding;
    /**
     * Add/edit sheet binding made in onViewCreated; onAlarmClick, updateRepeatText, setupIconList
     * and onIconSelected all need it set.
     */
    public AlarmBottomSheetBinding alarmBottomSheetBinding;
    /**
     * Weekday sheet binding made in onViewCreated; setRepeatChecks throws if it is still null.
     */
    public VariantBinding repeatBinding;
    /**
     * Alarm list adapter, built in onViewCreated with an empty list; onAlarmsLoaded swaps in the
     * loaded list.
     */
    public AlarmListAdapter mAdapter;
    public LinearLayoutManager layoutManager;
    public boolean isReady;
    /**
     * Set to true by onAlarmClick; onViewCreated shows the okay button only when it is already
     * true at that point.
     */
    public boolean isEditing;
    public boolean isRepeat;
    public String selectedRingtone;
    public int selectedVolume;
    /**
     * arrCalender, arrImage and arrName are parallel: entry i of each belongs to the same alarm
     * (time in millis, image, label). refreshAlarms fills them and updateNearestAlarm reads one
     * index across all three, so they have to be changed together to keep equal sizes.
     */
    public ArrayList<Long> arrCalender = new ArrayList<>();
    public ArrayList<String> arrImage = new ArrayList<>();
    public ArrayList<String> arrName = new ArrayList<>();
    /**
     * Alarm the sheet works on; onAlarmClick replaces it, and onViewCreated seeds the time picker
     * from its time.
     */
    public Alarm alarm = new Alarm();
    /**
     * Icon URLs in display order; positions in this list are the icon indexes passed to and
     * reported by SelectIconAdapter.
     */
    public ArrayList<String> mVpList = new ArrayList<>();
    /**
     * Alarm rows for this screen. onAlarmsLoaded replaces the reference with the loaded list, and
     * refreshAlarms clears and refills whatever list it refers to at that moment.
     */
    public ArrayList<Alarm> alarms = new ArrayList<>();
    /**
     * Starts as the first entry of mVpList, and onAlarmClick falls back to that same value when an
     * alarm has no image.
     */
    public String selectedIconUrl = "https://reminder-images.example/reminder/Asset+35.png";
    /**
     * Icon position handed to SelectIconAdapter; -1 until onAlarmClick copies an alarm's own
     * index.
     */
    public int iconIndex = -1;

    /**
     * Called by loadAlarmsReceiver with the service's result. The old list is cleared first, then
     * the field and the adapter's alarmList both point at alarmList itself; because refreshAlarms
     * later clears and refills alarms in place, that same object then holds the database rows,
     * which the adapter also holds. A null alarmList fails checkNotNull with a
     * NullPointerException after the old list has already been cleared.
     */
    @Override
    public final void onAlarmsLoaded(ArrayList<Alarm> alarmList) {
        alarms.clear();
        Intrinsics.checkNotNull(alarmList);
        alarms = alarmList;
        AlarmListAdapter alarmListAdapter = mAdapter;
        if (alarmListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        alarmListAdapter.alarmList = alarmList;
        // The whole list object was replaced, so every row is redrawn rather than single items.
        alarmListAdapter.notifyDataSetChanged();
        // Runs after the adapter update, so the banner and empty-state views follow the database
        // rows rather than the broadcast list.
        refreshAlarms();
    }

    /**
     * Opens the add/edit sheet for a tapped alarm. It copies the alarm's id, icon index and image
     * into the editing fields, using the default first icon when image is null or empty, and sets
     * isEditing. The sheet is shown before its views are filled; those views belong to
     * alarmBottomSheetBinding, so changing them afterwards still updates the visible sheet.
     * onViewCreated must have run, since both sheets' bindings are read here.
     */
    @Override
    public final void onAlarmClick(Alarm curAlarm) {
        alarm = curAlarm;
        alarmCode = (int) curAlarm.id;
        iconIndex = curAlarm.iconIndex;
        selectedIconUrl = curAlarm.image == null || curAlarm.image.length() == 0 ? "https://reminder-images.example/reminder/Asset+35.png" : curAlarm.image;
        isEditing = true;
        // populateIconUrls clears before adding, so calling it on every click keeps mVpList at
        // seven entries.
        populateIconUrls();

        BottomSheetDialog bottomSheetDialog = alarmBottomSheetDialog;
        if (bottomSheetDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
            throw null;
        }
        bottomSheetDialog.show();

        // Sets the repeat flags and checkboxes and, through updateRepeatText, the repeat label and
        // okay-button visibility; when no day is set that hides the okay button, and the lines
        // below show it again.
        setRepeatChecks(curAlarm);
        AlarmBottomSheetBinding alarmBottomSheetBinding = this.alarmBottomSheetBinding;
        if (alarmBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
            throw null;
        }

        // Switches the sheet into edit mode: header text "Edit", the alarm's label in the text
        // field, and a visible delete row.
        alarmBottomSheetBinding.tvBottomSheetAddAlarm.setText("Edit");
        ((EditText) alarmBottomSheetBinding.etBottomSheetAddLabel).setText(curAlarm.label);

        ((RelativeLayout) alarmBottomSheetBinding.rlDeleteReminder).setVisibility(View.VISIBLE);
        ((TextView) alarmBottomSheetBinding.tvBottomSheetOkay).setVisibility(View.VISIBLE);
        iconIndex = curAlarm.iconIndex;
        // setupIconList builds a fresh adapter from iconIndex, so the alarm's icon index has to be
        // in place before this call.
        setupIconList();
    }

    /**
     * Builds the repeat label from the seven flags, Sunday first, each day followed by a comma
     * except Saturday. Example: Monday and Friday set gives "Mon,Fri,", Sunday and Saturday gives
     * "Sun,Sat". No day set shows "Never" and hides the okay button; all seven show "Everyday";
     * any other mix shows the joined text and the okay button.
     */
    public final void updateRepeatText() {
        String repeatText = (repeatSun ? "Sun," : "") + (repeatMon ? "Mon," : "");
        repeatText = repeatText + (repeatTue ? "Tue," : "") + (repeatWed ? "Wed," : "")
                + (repeatThu ? "Thu," : "")
                + (repeatFri ? "Fri," : "")
                + (repeatSat ? "Sat" : "");

        AlarmBottomSheetBinding alarmBottomSheetBinding = this.alarmBottomSheetBinding;
        if (alarmBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
            throw null;
        }

        // An empty string means no flag is set, because every set day adds at least three letters.
        if (repeatText.length() == 0) {
            alarmBottomSheetBinding.tvBottomSheetLabelNever.setText("Never");
            ((TextView) alarmBottomSheetBinding.tvBottomSheetOkay).setVisibility(View.GONE);
            return;
        }

        ((TextView) alarmBottomSheetBinding.tvBottomSheetOkay).setVisibility(View.VISIBLE);
        // All seven checked replaces the list with "Everyday"; with six or fewer the joined text
        // is shown, e.g. every day but Sunday gives "Mon,Tue,Wed,Thu,Fri,Sat".
        if (repeatSun && repeatMon && repeatTue && repeatWed && repeatThu && repeatFri && repeatSat) {
            alarmBottomSheetBinding.tvBottomSheetLabelNever.setText("Everyday");
        } else {
            alarmBottomSheetBinding.tvBottomSheetLabelNever.setText(repeatText);
        }
    }

    /**
     * Fills the banner with the image, label and time left until one alarm. When refreshAlarms
     * left candidates in arrCalender it uses the one with the smallest millis value; otherwise it
     * falls back to the first row of alarms. Both times are read back from AlarmCursorMapper's
     * 12-hour text by splitting on ':' and parsing the hour and minute parts, so that text must
     * have the hour first and the minute second; a non-numeric part throws NumberFormatException.
     * Only hour and minute of day are compared, so for hours in 0–23 the result lies between 0 hr
     * 0 min and 23 hr 59 min.
     */
    public final void updateNearestAlarm() {
        AddressFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Made visible whenever a banner is computed; refreshAlarms hides it again when there are
        // no rows.
        binding.imageSix.setVisibility(View.VISIBLE);

        long currentTime = System.currentTimeMillis();
        String currentAmPm = AlarmCursorMapper.formatAmPm(currentTime);
        String currentTime12h = AlarmCursorMapper.formatTime12h(currentTime);
        Intrinsics.checkNotNullExpressionValue(currentTime12h, "ctime");
        // Splits text such as "9:05" into "9" and "05"; part 0 is the hour and part 1 the minute.
        List parts = StringsKt.split(currentTime12h, new String[]{":"}, false, 0);
        int currentMinute = Integer.parseInt((String) parts.get(1));
        int currentHour;

        Intrinsics.checkNotNullExpressionValue(currentAmPm, "current_AM_PM");
        // The am/pm test is case-sensitive (ignoreCase false), so only a lower-case "pm" adds 12.
        // With it, 3 pm becomes 15, and 12 pm becomes 24, which the next step folds back to 12.
        if (StringsKt.contains(currentAmPm, "pm", false)) {
            currentHour = Integer.parseInt((String) parts.get(0)) + 12;
        } else {
            currentHour = Integer.parseInt((String) parts.get(0));
        }
        // Hour 12 opens its half of the day: 12 am is hour 0 and 12 pm is hour 12.
        if (currentHour % 12 == 0) {
            currentHour -= 12;
        }
        // A non-empty candidate list comes from refreshAlarms' scan. With an empty one the first
        // row of alarms is used instead, and that row must exist or get(0) throws
        // IndexOutOfBoundsException.
        if (arrCalender.size() > 0) {
            //Defalt valuee
            long nearestMillis = arrCalender.get(0);
            int selectedIndex = 0;

            // Keeps the earliest millis value; the strict '>' leaves ties on the first index
            // found. selectedIndex then picks the matching image and label from the parallel
            // lists.
            for (int j = 0, size = arrCalender.size(); j < size; j++) {
                if (nearestMillis > arrCalender.get(j)) {
                    nearestMillis = arrCalender.get(j);
                    selectedIndex = j;
                }
            }

            String alarmTime12h = AlarmCursorMapper.formatTime12h(nearestMillis);
            String nearestAmPm = AlarmCursorMapper.formatAmPm(nearestMillis);
            Intrinsics.checkNotNullExpressionValue(alarmTime12h, "time");
            List timeParts = StringsKt.split(alarmTime12h, new String[]{":"}, false, 0);
            int alarmMinute = Integer.parseInt((String) timeParts.get(1));

            Intrinsics.checkNotNullExpressionValue(nearestAmPm, "AM_PM");
            // Same case-sensitive "pm" test as for the current time.
            boolean isPm = StringsKt.contains(nearestAmPm, "pm", false);
            int alarmHour = Integer.parseInt((String) timeParts.get(0));
            // Hour 12 opens its half of the day, so it counts as 0 before the pm offset.
            alarmHour %= 12;
            // Example: alarm 7:30 am and now 10:45 pm give 7 - 22 = -15, raised to 9 by the next
            // step.
            int hoursLeft = (isPm ? alarmHour + 12 : alarmHour) - currentHour;

            // A negative gap means the alarm's hour comes earlier in the day than now, so it rings
            // on the next day: add 24.
            if (hoursLeft < 0) {
                hoursLeft += 24;
            }

            int minutesLeft;
            // Borrow an hour when the alarm minute is below the current one. Continuing the
            // example, 30 < 45 gives 8 hr and 60 + 30 - 45 = 45 min, so the banner reads "Upcoming
            // in 8 hr 45 min".
            if (alarmMinute < currentMinute) {
                --hoursLeft;
                int borrow = 60;
                minutesLeft = borrow + alarmMinute - currentMinute;
            } else {
                minutesLeft = alarmMinute - currentMinute;
            }

            FragmentActivity activity = requireActivity();
            // Glide loads the chosen alarm's image into imageTwo, with the request tied to the
            // activity's lifecycle.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(arrImage.get(selectedIndex));

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into((ImageView) binding.imageTwo);

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The label shown comes from the same index as the image and time, which is why the
            // three lists must stay aligned.
            binding.subtitleText.setText(arrName.get(selectedIndex));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Testing the text for '-' is the same as hoursLeft < 0; it catches the -1 left by the
            // borrow when the hour gap was 0. Example: now 9:50, alarm 9:20 gives 0, then -1 with
            // 30 min, shown as 23 hr 30 min.
            binding.titleText.setText(
                    "Upcoming in " +
                            (StringsKt.contains(String.valueOf(hoursLeft), "-", false) ? hoursLeft + 24 : hoursLeft)
                            + " hr " +
                            minutesLeft +
                            " min"
            );

        } else {
            //Defalt valuee
            String defaultTimeStr = AlarmCursorMapper.formatTime12h(alarms.get(0).time);
            // Fallback when no candidate was collected: the first row of alarms supplies the time,
            // image and label, and its hour goes through the same case-sensitive "pm" test as the
            // current time.
            String defaultAmPm = AlarmCursorMapper.formatAmPm(alarms.get(0).time);
            Intrinsics.checkNotNullExpressionValue(defaultTimeStr, "default");
            List tParts = StringsKt.split(defaultTimeStr, new String[]{":"}, false, 0);

            Intrinsics.checkNotNullExpressionValue(defaultAmPm, "Def_AM_PM");
            int defHour;

            if (StringsKt.contains(defaultAmPm, "pm", false)) {
                defHour = Integer.parseInt((String) tParts.get(0)) + 12;
            } else {
                defHour = Integer.parseInt((String) tParts.get(0));
            }
            // Same as for the current hour: 12 am is hour 0 and 12 pm is hour 12.
            if (defHour % 12 == 0) {
                defHour -= 12;
            }
            int defMinute = Integer.parseInt((String) tParts.get(1));

            // Same next-day rollover and minute borrow as above, with defMinute reused to hold the
            // minutes left. Example: now 8:10 am, first alarm 6:05 am: 6 - 8 = -2 becomes 22, then
            // 5 < 10 gives 21 hr and 60 + 5 - 10 = 55 min.
            int diff = defHour - currentHour;
            if (diff < 0) {
                diff += 24;
            }

            if (defMinute < currentMinute) {
                defMinute = defMinute + 60 - currentMinute;
                --diff;
            } else {
                defMinute -= currentMinute;
            }

            FragmentActivity activity = requireActivity();
            // Banner image and label come from the same first row as the time.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(alarms.get(0).image);

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into((ImageView) binding.imageTwo);

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.subtitleText.setText(alarms.get(0).label);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Same '-' check as in the other branch: a 0-hour gap that borrowed becomes -1 and is
            // shown as 23.
            binding.titleText.setText(
                    "Upcoming in " +
                            (StringsKt.contains(String.valueOf(diff), "-", false) ? diff + 24 : diff)
                            + " hr " +
                            defMinute
                            + " min"
            );

        }
    }

    /**
     * Rereads all rows from AlarmDatabase into alarms, switches the list and empty-state views,
     * and chooses which alarms feed the banner. Each row's time of day is compared with now; the
     * first row, in the order getAlarms returns them, whose time is still ahead today becomes the
     * only candidate and ends the scan. Example: at 14:00 with rows at 09:00 and 06:00, the first
     * row's 5 h gap is appended and stored in minDiff; the second is not appended, but its larger
     * 8 h gap overwrites slot 0, so the banner shows 16 hr 0 min.
     */
    public final void refreshAlarms() {
        try {
            // alarms is cleared and refilled in place, so any holder of the same list object, such
            // as the list adapter after onAlarmsLoaded, sees these rows too.
            List<Alarm> repLst = AlarmDatabase.getInstance(requireContext()).getAlarms();
            alarms.clear();
            alarms.addAll(repLst);
            // The empty-state views are chosen from the fresh rows read above.
            if (alarms.size() > 0) {
                AddressFormBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // imageFour is shown when rows exist and imageFive when there are none; exactly
                // one of the two is visible after this step.
                binding.imageFour.setVisibility(View.VISIBLE);
                ((View) binding.imageFive).setVisibility(View.GONE);
            } else {
                AddressFormBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.imageFour.setVisibility(View.GONE);
                ((View) binding.imageFive).setVisibility(View.VISIBLE);
            }

            // checking alarm
            if (alarms.size() > 0) {
                Calendar calendar = Calendar.getInstance();
                long currentTimeFormat = System.currentTimeMillis();
                new ArrayList<>();
                // The candidate lists and minDiff are reset for each scan so entries from a
                // previous refresh never mix with this one.
                arrCalender.clear();
                arrImage.clear();
                arrName.clear();
                minDiff = 0L;

                for (Alarm alm : alarms) {
                    // calendar only round-trips the stored millis here, so alarmTimeFormat equals
                    // alm.time.
                    calendar.setTimeInMillis(alm.time);
                    long alarmTimeFormat = calendar.getTimeInMillis();
                    Format timeFormat = AlarmCursorMapper.twentyFourHourFormat;
                    String alarmTime24h = timeFormat.format(alarmTimeFormat);
                    String currentTime24h = timeFormat.format(currentTimeFormat);
                    // Both times are formatted with twentyFourHourFormat and parsed back with
                    // "HH:mm", which drops the date so the two Dates differ only by time of day.
                    // If the formatted text does not begin with an HH:mm time, parse throws
                    // ParseException, which the catch below passes on.
                    DateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    Date alarmDate = timeFormatter.parse(alarmTime24h);
                    Date currentDate = timeFormatter.parse(currentTime24h);
                    // only the time of day is compared
                    if (currentDate.getTime() - alarmDate.getTime() >= 0L) {
                        // Milliseconds by which the alarm's time of day lies behind now; 0 when
                        // both fall in the same minute, so a row at the current minute counts as
                        // already passed.
                        long hourDiff = currentDate.getTime() - alarmDate.getTime();
                        // minDiff is still 0 for the first past row, so that row is always
                        // appended and slot 0 exists before the set calls below, which would throw
                        // IndexOutOfBoundsException on an empty list.
                        if (minDiff < 10) {
                            arrCalender.add(alm.time);
                            arrImage.add(alm.image);
                            arrName.add(alm.label);
                        }
                        // A larger gap means an earlier time of day; the row with the largest gap
                        // so far replaces slot 0 in all three lists and raises minDiff, so slot 0
                        // ends with the earliest passed time of day.
                        if (minDiff < hourDiff) {
                            arrCalender.set(0, alm.time);
                            arrImage.set(0, alm.image);
                            arrName.set(0, alm.label);
                            minDiff = hourDiff;
                        }
                        if (alarms.size() == 0) {
                            updateNearestAlarm();
                        }
                    } else {
                        // A row still ahead today: the lists are reset to just this row, the
                        // banner is drawn, and the loop stops, so rows after it are not looked at.
                        arrCalender.clear();
                        arrImage.clear();
                        arrName.clear();
                        arrCalender.add(alm.time);
                        arrImage.add(alm.image);
                        arrName.add(alm.label);
                        updateNearestAlarm();
                        break;
                    }
                }
                // Draws the banner from whatever the scan left; when the loop ended by break, this
                // draws it a second time from the same lists.
                updateNearestAlarm();
            } else {
                // No rows: the banner container is hidden; updateNearestAlarm is where it becomes
                // visible again.
                AddressFormBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.imageSix.setVisibility(View.GONE);
            }
        } catch (Throwable th) {
            // Catches every Throwable and throws the same object again through rethrow, which lets
            // the checked ParseException from parse leave this method without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Colors the status bar, inflates the screen layout and builds the main binding view by view.
     * Each required child is looked up in turn with id set to it first, so when a lookup returns
     * null the nested ifs fall through and the exception names that first missing view.
     * rlImageView, tvAlarmNearestTime and tvAlarmNearestTimeFormat are only required to exist and
     * are not passed into the binding. The root must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        //-----Status Bar-----
        Window window = requireActivity().getWindow();
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.skyBlue));
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // system adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_alarm, container, false);
        int id = R.id.fabAdd;
        ExtendedFloatingActionButton fabAdd = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fabAdd);
        if (fabAdd != null) {
            id = R.id.fabAlarmBottomSheet;
            FloatingActionButton fabAlarmBottomSheet = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fabAlarmBottomSheet);
            if (fabAlarmBottomSheet != null) {
                id = R.id.imgNoAlar;
                ImageView imgNoAlar = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgNoAlar);
                if (imgNoAlar != null) {
                    id = R.id.ivAlarmNearest;
                    ImageView ivAlarmNearest = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAlarmNearest);
                    if (ivAlarmNearest != null) {
                        id = R.id.lyDataLy;
                        RelativeLayout lyDataLy = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyDataLy);
                        if (lyDataLy != null) {
                            id = R.id.noAlarmLy;
                            RelativeLayout noAlarmLy = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.noAlarmLy);
                            if (noAlarmLy != null) {
                                id = R.id.rlImageView;
                                if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlImageView) != null) {
                                    id = R.id.rlNearestTime;
                                    RelativeLayout rlNearestTime = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlNearestTime);
                                    if (rlNearestTime != null) {
                                        id = R.id.rlTooBar;
                                        RelativeLayout rlTooBar = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlTooBar);
                                        if (rlTooBar != null) {
                                            id = R.id.rvAlarm;
                                            RecyclerView rvAlarm = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvAlarm);
                                            if (rvAlarm != null) {
                                                id = R.id.tvAlarmNearestDesc;
                                                TextView tvAlarmNearestDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAlarmNearestDesc);
                                                if (tvAlarmNearestDesc != null) {
                                                    id = R.id.tvAlarmNearestTime;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvAlarmNearestTime) != null) {
                                                        id = R.id.tvAlarmNearestTimeFormat;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvAlarmNearestTimeFormat) != null) {
                                                            id = R.id.tvAlarmNearestTitle;
                                                            TextView tvAlarmNearestTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAlarmNearestTitle);
                                                            if (tvAlarmNearestTitle != null) {
                                                                id = R.id.tvAlarmTitle;
                                                                TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAlarmTitle);
                                                                if (tvAlarmTitle != null) {
                                                                    id = R.id.txtNoAlarm;
                                                                    TextView txtNoAlarm = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtNoAlarm);
                                                                    if (txtNoAlarm != null) {
                                                                        id = R.id.txtNoAlarmDesc;
                                                                        TextView txtNoAlarmDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtNoAlarmDesc);
                                                                        if (txtNoAlarmDesc != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                            // The binding is stored before the root is returned
                                                                            // so that onViewCreated, which runs next, can use
                                                                            // it.
                                                                            this.binding = new AddressFormBinding(root, fabAdd, fabAlarmBottomSheet, imgNoAlar, ivAlarmNearest, lyDataLy, noAlarmLy, rlNearestTime, rlTooBar, rvAlarm, tvAlarmNearestDesc, tvAlarmNearestTitle, tvAlarmTitle, txtNoAlarm, txtNoAlarmDesc);
                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                            return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; id still holds that view's resource id, and
        // getResourceName turns it into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each time the screen comes to the front the rows and banner are recomputed, so the time left
     * reflects the current clock. Then AlarmReceiver.stopAlarm is called and the vibrator is
     * cancelled. A null vibrator service fails checkNotNull with a NullPointerException, after
     * stopAlarm has already run.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshAlarms();
        Object systemService = requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        AlarmReceiver.stopAlarm(requireContext());
        Intrinsics.checkNotNull(systemService);
        ((Vibrator) systemService).cancel();
    }

    /**
     * Registers the load receiver for LoadAlarmsService.ACTION on the in-process broadcast
     * manager, then starts the service; registering first means a broadcast sent once the service
     * has run finds the receiver in place, and its list reaches onAlarmsLoaded.
     */
    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(LoadAlarmsService.ACTION);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
        LoadAlarmsReceiver loadAlarmsReceiver = this.loadAlarmsReceiver;
        // loadAlarmsReceiver is created in onCreate; without it, this check throws.
        Intrinsics.checkNotNull(loadAlarmsReceiver);
        localBroadcastManager.registerReceiver(loadAlarmsReceiver, intentFilter);
        LoadAlarmsService.launch(requireContext());
    }

    /**
     * Unregisters the receiver registered in onStart, so between onStop and the next onStart no
     * loaded list reaches onAlarmsLoaded, whose work writes to views.
     */
    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
        LoadAlarmsReceiver loadAlarmsReceiver = this.loadAlarmsReceiver;
        Intrinsics.checkNotNull(loadAlarmsReceiver);
        localBroadcastManager.unregisterReceiver(loadAlarmsReceiver);
    }

    /**
     * Finishes the screen once the main binding exists: sets up the alarm list, the icon URLs, the
     * add/edit sheet and the weekday sheet, then wires every click listener. Both sheets are bound
     * like onCreateView's layout, one view at a time with the id being looked up kept so a missing
     * one can be named. If any lookup fails the method throws before any click listener is set.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        layoutManager = new LinearLayoutManager(context);
        ArrayList<Alarm> dummyList = new ArrayList<>();

        // Starts with an empty list; rows arrive later through onAlarmsLoaded. The fragment is
        // passed as the adapter's AlarmClickListener.
        mAdapter = new AlarmListAdapter(dummyList, this);
        AddressFormBinding addressFormBinding = binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) addressFormBinding.sectionOne;
        LinearLayoutManager linearLayoutManager = layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }

        recyclerView.setLayoutManager(linearLayoutManager);
        ((RecyclerView) addressFormBinding.sectionOne).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) addressFormBinding.sectionOne;

        AlarmListAdapter alarmListAdapter = mAdapter;
        if (alarmListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView2.setAdapter(alarmListAdapter);
        // mVpList must be filled before setupIconList, further down, hands it to the icon adapter.
        populateIconUrls();

        // The three language flags read below default to false when never stored.
        LanguagePrefs langSharedPref = new LanguagePrefs(requireContext());
        this.langSharedPref = langSharedPref;
        // Check UZ STATUS
        boolean unicodeStatus = this.langSharedPref.preferences.getBoolean("unicode", false);
        // Check ZG STAUTS
        boolean zawgyiStatus = this.langSharedPref.preferences.getBoolean("zawgyi", false);
        // Check English STATUS
        boolean englishStatus = this.langSharedPref.preferences.getBoolean("english", false);

        // The add/edit dialog is created before its layout is inflated and bound, so
        // alarmBottomSheetDialog is set even if a view lookup below fails.
        BottomSheetDialog aVar = new BottomSheetDialog(requireContext());
        this.alarmBottomSheetDialog = aVar;
        // Inflated with no parent, so the layout gets no parent layout params; setContentView
        // below supplies MATCH_PARENT width and WRAP_CONTENT height as (-1, -2).
        View inflate0 = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_alarm_bottom_sheet, null, false);
        // id starts at the first view looked up and is moved before each later lookup, so the
        // failure path at the end of the method names the first view not found.
        int id = R.id.datePicker;
        TimePicker datePicker = (TimePicker) ViewBindings.findChildViewById(inflate0, R.id.datePicker);
        if (datePicker != null) {
            id = R.id.etBottomSheetAddLabel;
            EditText etBottomSheetAddLabel = (EditText) ViewBindings.findChildViewById(inflate0, R.id.etBottomSheetAddLabel);
            if (etBottomSheetAddLabel != null) {
                id = R.id.ivNeverNext;
                ImageView ivNeverNext = (ImageView) ViewBindings.findChildViewById(inflate0, R.id.ivNeverNext);
                if (ivNeverNext != null) {
                    id = R.id.rlAddAlarm;
                    RelativeLayout rlAddAlarm = (RelativeLayout) ViewBindings.findChildViewById(inflate0, R.id.rlAddAlarm);
                    if (rlAddAlarm != null) {
                        id = R.id.rlAddLabel;
                        RelativeLayout rlAddLabel = (RelativeLayout) ViewBindings.findChildViewById(inflate0, R.id.rlAddLabel);
                        if (rlAddLabel != null) {
                            id = R.id.rlDeleteReminder;
                            RelativeLayout rlDeleteReminder = (RelativeLayout) ViewBindings.findChildViewById(inflate0, R.id.rlDeleteReminder);
                            if (rlDeleteReminder != null) {
                                id = R.id.rlRepeat;
                                RelativeLayout rlRepeat = (RelativeLayout) ViewBindings.findChildViewById(inflate0, R.id.rlRepeat);
                                if (rlRepeat != null) {
                                    id = R.id.rvBottomSheetSelectIcon;
                                    RecyclerView rvBottomSheetSelectIcon = (RecyclerView) ViewBindings.findChildViewById(inflate0, R.id.rvBottomSheetSelectIcon);
                                    if (rvBottomSheetSelectIcon != null) {
                                        id = R.id.tvBottomSheetAddAlarm;
                                        TextView tvBottomSheetAddAlarm = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetAddAlarm);
                                        if (tvBottomSheetAddAlarm != null) {
                                            id = R.id.tvBottomSheetCancel;
                                            TextView tvBottomSheetCancel = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetCancel);
                                            if (tvBottomSheetCancel != null) {
                                                id = R.id.tvBottomSheetLabelNever;
                                                TextView tvBottomSheetLabelNever = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetLabelNever);
                                                if (tvBottomSheetLabelNever != null) {
                                                    id = R.id.tvBottomSheetLabelRepeat;
                                                    TextView tvBottomSheetLabelRepeat = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetLabelRepeat);
                                                    if (tvBottomSheetLabelRepeat != null) {
                                                        id = R.id.tvBottomSheetLabelSelectIcon;
                                                        TextView tvBottomSheetLabelSelectIcon = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetLabelSelectIcon);
                                                        if (tvBottomSheetLabelSelectIcon != null) {
                                                            id = R.id.tvBottomSheetLabelSelectTime;
                                                            TextView tvBottomSheetLabelSelectTime = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetLabelSelectTime);
                                                            if (tvBottomSheetLabelSelectTime != null) {
                                                                id = R.id.tvBottomSheetLabelTextCount;
                                                                TextView tvBottomSheetLabelTextCount = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetLabelTextCount);
                                                                if (tvBottomSheetLabelTextCount != null) {
                                                                    id = R.id.tvBottomSheetOkay;
                                                                    TextView tvBottomSheetOkay = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvBottomSheetOkay);
                                                                    if (tvBottomSheetOkay != null) {
                                                                        id = R.id.tvSelectedTimeWarning;
                                                                        TextView tvSelectedTimeWarning = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvSelectedTimeWarning);
                                                                        if (tvSelectedTimeWarning != null) {
                                                                            id = R.id.tvWarningTitle;
                                                                            TextView tvWarningTitle = (TextView) ViewBindings.findChildViewById(inflate0, R.id.tvWarningTitle);
                                                                            if (tvWarningTitle != null) {
                                                                                NestedScrollView root = (NestedScrollView) inflate0;
                                                                                // All add/edit views were found: build the binding
                                                                                // in the constructor's order and give the sheet its
                                                                                // content.
                                                                                this.alarmBottomSheetBinding = new AlarmBottomSheetBinding(root, datePicker, etBottomSheetAddLabel, ivNeverNext, rlAddAlarm, rlAddLabel, rlDeleteReminder, rlRepeat, rvBottomSheetSelectIcon, tvBottomSheetAddAlarm, tvBottomSheetCancel, tvBottomSheetLabelNever, tvBottomSheetLabelRepeat, tvBottomSheetLabelSelectIcon, tvBottomSheetLabelSelectTime, tvBottomSheetLabelTextCount, tvBottomSheetOkay, tvSelectedTimeWarning, tvWarningTitle);
                                                                                BottomSheetDialog aVar2 = this.alarmBottomSheetDialog;
                                                                                if (aVar2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                                                                                    throw null;
                                                                                }
                                                                                aVar2.setContentView(root, new ViewGroup.LayoutParams(-1, -2));
                                                                                Alarm alarmInfo = alarm;
                                                                                BottomSheetDialog aVar3 = this.alarmBottomSheetDialog;
                                                                                if (aVar3 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
                                                                                    throw null;
                                                                                }
                                                                                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so
                                                                                // the sheet opens at full height rather than at its
                                                                                // peek height.
                                                                                aVar3.getBehavior().setState(3);
                                                                                AlarmBottomSheetBinding abb = this.alarmBottomSheetBinding;
                                                                                if (abb == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                                                                    throw null;
                                                                                }
                                                                                TimePicker timePicker = (TimePicker) abb.datePicker;
                                                                                // The picker starts at the alarm field's time:
                                                                                // Calendar field 12 is MINUTE and 11 is HOUR_OF_DAY,
                                                                                // giving 0–23 as setHour expects. Example: a time of
                                                                                // 18:40 local sets hour 18 and minute 40.
                                                                                long timeMillis = alarmInfo.time;
                                                                                Calendar calendar = Calendar.getInstance();
                                                                                calendar.setTimeInMillis(timeMillis);
                                                                                int minute = calendar.get(12);
                                                                                int hour = calendar.get(11);
                                                                                timePicker.setMinute(minute);
                                                                                timePicker.setHour(hour);
                                                                                // The okay button is visible only when the fragment
                                                                                // is already in edit mode; otherwise it stays hidden
                                                                                // until onIconSelected or updateRepeatText shows it.
                                                                                if (isEditing) {
                                                                                    AlarmBottomSheetBinding abb1 = this.alarmBottomSheetBinding;
                                                                                    if (abb1 != null) {
                                                                                        ((TextView) abb1.tvBottomSheetOkay).setVisibility(View.VISIBLE);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                                                                        throw null;
                                                                                    }

                                                                                } else {
                                                                                    AlarmBottomSheetBinding abb1 = this.alarmBottomSheetBinding;
                                                                                    if (abb1 != null) {
                                                                                        ((TextView) abb1.tvBottomSheetOkay).setVisibility(View.GONE);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                AlarmBottomSheetBinding abb2 = this.alarmBottomSheetBinding;
                                                                                if (abb2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                                                                    throw null;
                                                                                }
                                                                                ((TextView) abb2.tvSelectedTimeWarning).setVisibility(View.GONE);
                                                                                // Builds the icon list with the iconIndex current at
                                                                                // this point, -1 unless onAlarmClick already ran.
                                                                                setupIconList();

                                                                                // -------------------- REPEAT --------------------
                                                                                BottomSheetDialog aVar4 = new BottomSheetDialog(requireContext());
                                                                                // Weekday sheet: same pattern as the add/edit sheet,
                                                                                // with missingId holding the view being looked up.
                                                                                this.alarmRepeatBottomSheetDialog = aVar4;
                                                                                View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_alarm_repeat_bottom_sheet, null, false);
                                                                                int missingId = R.id.chkFri;
                                                                                CheckBox chkFri = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.chkFri);
                                                                                if (chkFri != null) {
                                                                                    missingId = R.id.chkMon;
                                                                                    CheckBox chkMon = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.chkMon);
                                                                                    if (chkMon != null) {
                                                                                        missingId = R.id.chkSat;
                                                                                        CheckBox chkSat = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.chkSat);
                                                                                        if (chkSat != null) {
                                                                                            missingId = R.id.chkSunday;
                                                                                            CheckBox chkSunday = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.chkSunday);
                                                                                            if (chkSunday != null) {
                                                                                                missingId = R.id.chkThur;
                                                                                                CheckBox chkThur = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.chkThur);
                                                                                                if (chkThur != null) {
                                                                                                    missingId = R.id.chkTue;
                                                                                                    CheckBox chkTue = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.chkTue);
                                                                                                    if (chkTue != null) {
                                                                                                        missingId = R.id.chkWed;
                                                                                                        CheckBox chkWed = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.chkWed);
                                                                                                        if (chkWed != null) {
                                                                                                            missingId = R.id.llBack;
                                                                                                            LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBack);
                                                                                                            if (llBack != null) {
                                                                                                                missingId = R.id.lyFri;
                                                                                                                LinearLayout lyFri = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyFri);
                                                                                                                if (lyFri != null) {
                                                                                                                    missingId = R.id.lyMon;
                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyMon) != null) {
                                                                                                                        missingId = R.id.lySun;
                                                                                                                        LinearLayout lySun = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lySun);
                                                                                                                        if (lySun != null) {
                                                                                                                            missingId = R.id.lyTUE;
                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyTUE) != null) {
                                                                                                                                missingId = R.id.lyThur;
                                                                                                                                LinearLayout lyThur = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyThur);
                                                                                                                                if (lyThur != null) {
                                                                                                                                    missingId = R.id.lyWed;
                                                                                                                                    LinearLayout lyWed = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyWed);
                                                                                                                                    if (lyWed != null) {
                                                                                                                                        missingId = R.id.rlTooBarRepeat;
                                                                                                                                        RelativeLayout rlTooBarRepeat = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlTooBarRepeat);
                                                                                                                                        if (rlTooBarRepeat != null) {
                                                                                                                                            missingId = R.id.rvBottomSheetRepeat;
                                                                                                                                            RecyclerView rvBottomSheetRepeat = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvBottomSheetRepeat);
                                                                                                                                            if (rvBottomSheetRepeat != null) {
                                                                                                                                                missingId = R.id.tvBottomSheetRepeat;
                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetRepeat) != null) {
                                                                                                                                                    missingId = R.id.tvBottomSheetRepeatOkay;
                                                                                                                                                    TextView tvBottomSheetRepeatOkay = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetRepeatOkay);
                                                                                                                                                    if (tvBottomSheetRepeatOkay != null) {
                                                                                                                                                        NestedScrollView root2 = (NestedScrollView) inflate;
                                                                                                                                                        // lyMon, lyTUE and tvBottomSheetRepeat are only
                                                                                                                                                        // checked for presence and are not stored in the
                                                                                                                                                        // binding.
                                                                                                                                                        this.repeatBinding = new VariantBinding(root2, chkFri, chkMon, chkSat, chkSunday, chkThur, chkTue, chkWed, llBack, lyFri, lySun, lyThur, lyWed, rlTooBarRepeat, rvBottomSheetRepeat, tvBottomSheetRepeatOkay);
                                                                                                                                                        BottomSheetDialog aVar5 = this.alarmRepeatBottomSheetDialog;
                                                                                                                                                        if (aVar5 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetDialog");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        aVar5.setContentView(root2, new ViewGroup.LayoutParams(-1, -2));
                                                                                                                                                        BottomSheetDialog aVar6 = this.alarmRepeatBottomSheetDialog;
                                                                                                                                                        if (aVar6 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetDialog");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Opens expanded, like the add/edit sheet.
                                                                                                                                                        aVar6.getBehavior().setState(3);

                                                                                                                                                        // Click wiring starts here, after both sheet
                                                                                                                                                        // bindings exist. Each AlarmSheetListener and
                                                                                                                                                        // AlarmActionListener gets this fragment and an
                                                                                                                                                        // index from 0 to 3; within one class every view
                                                                                                                                                        // gets a different index.
                                                                                                                                                        AddressFormBinding addressFormBinding2 = this.binding;
                                                                                                                                                        if (addressFormBinding2 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        ((FloatingActionButton) addressFormBinding2.imageThree).setOnClickListener(new AlarmSheetListener(this, 0));
                                                                                                                                                        AddressFormBinding addressFormBinding3 = this.binding;
                                                                                                                                                        if (addressFormBinding3 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        ((ExtendedFloatingActionButton) addressFormBinding3.primaryButton).setOnClickListener(new AlarmActionListener(this, 0));
                                                                                                                                                        //------Alarm------
                                                                                                                                                        AlarmBottomSheetBinding abb3 = this.alarmBottomSheetBinding;
                                                                                                                                                        if (abb3 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        ((RelativeLayout) abb3.rlRepeat).setOnClickListener(new AlarmSheetListener(this, 1));
                                                                                                                                                        ((RelativeLayout) abb3.rlDeleteReminder).setOnClickListener(new AlarmActionListener(this, 1));
                                                                                                                                                        ((TextView) abb3.tvBottomSheetOkay).setOnClickListener(new AlarmSheetListener(this, 2));
                                                                                                                                                        abb3.tvBottomSheetCancel.setOnClickListener(new AlarmActionListener(this, 2));
                                                                                                                                                        //------REPEAT------
                                                                                                                                                        VariantBinding rbb = this.repeatBinding;
                                                                                                                                                        if (rbb == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        ((LinearLayout) rbb.overlayView).setOnClickListener(new AlarmSheetListener(this, 3));
                                                                                                                                                        rbb.titleText.setOnClickListener(new AlarmActionListener(this, 3));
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
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // A view of the repeat sheet was not found; missingId
                                                                                // names it.
                                                                                String resourceName = inflate.getResources().getResourceName(missingId);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup in the add/edit sheet returned null; id names that view, and the
        // weekday sheet is not built in this case.
        String resourceName2 = inflate0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Resets mVpList to seven icon URLs in a fixed order. Clearing first keeps repeated calls, one
     * in onViewCreated and one per onAlarmClick, from growing the list, and the fixed order keeps
     * an alarm's stored icon index pointing at the same image. The first entry matches the default
     * selectedIconUrl.
     */
    public final void populateIconUrls() {
        mVpList.clear();
        mVpList.add("https://reminder-images.example/reminder/Asset+35.png");
        mVpList.add("https://reminder-images.example/reminder/Asset+36.png");
        mVpList.add("https://reminder-images.example/reminder/Asset+37.png");
        mVpList.add("https://reminder-images.example/reminder/Asset+42.png");
        mVpList.add("https://reminder-images.example/reminder/Asset+43.png");
        mVpList.add("https://reminder-images.example/reminder/Asset+44.png");
        mVpList.add("https://reminder-images.example/reminder/Asset+55.png");
    }

    /**
     * Loads an alarm's repeat days into both the seven flags and the weekday sheet's checkboxes,
     * numbering days 1 for Monday through 6 for Saturday and 7 for Sunday, then refreshes the
     * repeat label. Flags and checkboxes come from the same isDaySet calls, so they agree right
     * after this call. repeatBinding must exist, so onViewCreated has to have run.
     */
    public final void setRepeatChecks(Alarm curAlarm) {
        repeatSun = curAlarm.isDaySet(7);
        repeatMon = curAlarm.isDaySet(1);
        repeatTue = curAlarm.isDaySet(2);
        repeatWed = curAlarm.isDaySet(3);
        repeatThu = curAlarm.isDaySet(4);
        repeatFri = curAlarm.isDaySet(5);
        repeatSat = curAlarm.isDaySet(6);

        VariantBinding repeatBinding = this.repeatBinding;
        if (repeatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
            throw null;
        }

        ((CheckBox) repeatBinding.actionButton).setChecked(curAlarm.isDaySet(7));
        ((CheckBox) repeatBinding.dividerView).setChecked(curAlarm.isDaySet(1));
        ((CheckBox) repeatBinding.cellView).setChecked(curAlarm.isDaySet(2));
        ((CheckBox) repeatBinding.badgeView).setChecked(curAlarm.isDaySet(3));
        ((CheckBox) repeatBinding.rowView).setChecked(curAlarm.isDaySet(4));
        ((CheckBox) repeatBinding.thumbView).setChecked(curAlarm.isDaySet(5));
        ((CheckBox) repeatBinding.iconView).setChecked(curAlarm.isDaySet(6));

        // Runs last so the label reads the flags just set; it also needs alarmBottomSheetBinding.
        updateRepeatText();
    }

    /**
     * Builds a new SelectIconAdapter from mVpList, the current iconIndex and this fragment as its
     * listener, and attaches it to the add/edit sheet's icon list with a new horizontal
     * LinearLayoutManager. Called from onViewCreated and onAlarmClick; each call replaces the
     * previous adapter, which is how a changed iconIndex reaches the list.
     */
    public final void setupIconList() {
        mSelectIconAdapter = new SelectIconAdapter(mVpList, iconIndex, this);
        AlarmBottomSheetBinding alarmBottomSheetBinding1 = this.alarmBottomSheetBinding;
        if (alarmBottomSheetBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
            throw null;
        } else {
            RecyclerView recyclerView = (RecyclerView) alarmBottomSheetBinding1.rvBottomSheetSelectIcon;
            // horizontal list
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            AlarmBottomSheetBinding alarmBottomSheetBinding2 = this.alarmBottomSheetBinding;
            if (alarmBottomSheetBinding2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) alarmBottomSheetBinding2.rvBottomSheetSelectIcon;
                SelectIconAdapter selectIconAdapter = this.mSelectIconAdapter;
                if (selectIconAdapter != null) {
                    recyclerView2.setAdapter(selectIconAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectIconAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs once per fragment instance, before onCreateView, so the receiver made here outlives
        // any recreation of the view.
        super.onCreate(savedInstanceState);
        // onStart and onStop depend on this receiver existing before they run.
        loadAlarmsReceiver = new LoadAlarmsReceiver(this);
    }

    /**
     * Called by SelectIconAdapter with the tapped URL and its position in mVpList. It records both
     * and shows the okay button. iconIndex is not changed here, so a later setupIconList still
     * uses the index from onAlarmClick, or -1.
     */
    @Override
    public final void onIconSelected(String iconUrl, int position) {
        selectedIconUrl = iconUrl;
        pickedIconIndex = position;
        AlarmBottomSheetBinding alarmBottomSheetBinding = this.alarmBottomSheetBinding;
        if (alarmBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
            throw null;
        }
        ((TextView) alarmBottomSheetBinding.tvBottomSheetOkay).setVisibility(View.VISIBLE);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast to it is unchecked and erased, so the
        // original Throwable is thrown unchanged, with no throws clause needed for checked types.
        // The RuntimeException return type is never actually returned; it only lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
