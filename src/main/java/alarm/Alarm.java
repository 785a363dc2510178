/*
 * Holds one reminder's settings and carries them between components as a Parcelable. The days map
 * starts with keys 1 to 7, all false, and setDay and isDaySet read and write it. writeToParcel and
 * CREATOR must keep the same field order, because a parcel stores values without names.
 */
package alarm;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * A pet-care reminder: time of day, label, icon and the weekdays it repeats on (1 Monday .. 7 Sunday).
 */
public final class Alarm implements Parcelable {
    public long id;
    public long time;
    public String label;
    public String image;
    public String note;
    public String ringtone;
    public int position;
    public int iconIndex;
    public int volume;
    public boolean enabled = true;
    public boolean repeating;
    public boolean isOneTime;
    public final SparseBooleanArray days = new SparseBooleanArray(7);

    public Alarm() {
        // Uses id 0 and the current time in milliseconds, and leaves label and image null.
        this(0, System.currentTimeMillis(), null, null, 0);
    }

    public Alarm(long id, long time, String label, String image, int position) {
        this.id = id;
        this.time = time;
        this.label = label;
        this.image = image;
        this.position = position;
        // Pre-seeds every weekday, so toString always shows seven entries even before any day is
        // set.
        for (int day = 1; day <= 7; day++) {
            days.put(day, false);
        }
    }

    public void setDay(int day, boolean on) {
        days.put(day, on);
    }

    public boolean isDaySet(int day) {
        // A key that was never put reads as false.
        return days.get(day);
    }

    /**
     * Keeps only the low 32 bits of id, so ids above Integer.MAX_VALUE wrap: 2147483648 becomes
     * -2147483648.
     */
    public int requestCode() {
        return (int) id;
    }

    @Override
    public String toString() {
        return "Alarm{id=" + id + ", time=" + time + ", label=" + label + ", enabled=" + enabled + ", days=" + days + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeString(label);
        dest.writeString(image);
        dest.writeString(note);
        dest.writeString(ringtone);
        dest.writeInt(position);
        dest.writeInt(iconIndex);
        dest.writeInt(volume);
        // Booleans travel as ints 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(repeating ? 1 : 0);
        dest.writeInt(isOneTime ? 1 : 0);
        dest.writeSparseBooleanArray(days);
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so id, time, label and image are read in the
            // order they were written. Position 0 here is only a placeholder until the read below.
            Alarm alarm = new Alarm(in.readLong(), in.readLong(), in.readString(), in.readString(), 0);
            alarm.note = in.readString();
            alarm.ringtone = in.readString();
            alarm.position = in.readInt();
            alarm.iconIndex = in.readInt();
            alarm.volume = in.readInt();
            alarm.enabled = in.readInt() == 1;
            alarm.repeating = in.readInt() == 1;
            alarm.isOneTime = in.readInt() == 1;
            // Entries are copied into the pre-seeded final map rather than replacing it, so keys
            // absent from the parcel keep false.
            SparseBooleanArray days = in.readSparseBooleanArray();
            for (int i = 0; i < days.size(); i++) {
                alarm.days.put(days.keyAt(i), days.valueAt(i));
            }
            return alarm;
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };
}
