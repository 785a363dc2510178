/*
 * Reacts to a language radio being checked by clearing the other two and relabelling the continue
 * text through the activity's binding.
 */
package app.language;

import android.widget.CompoundButton;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.mypet.R;

/**
 * Radio of the picker: kind 0 is ZawGyi, 1 is English. Checking it unchecks the others and
 * shows the continue label in that language.
 */
public final class LanguageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ChooseLanguageActivity activity;
    public final int kind;

    public LanguageCheckedChangeListener(ChooseLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked reports, such as those the setChecked(false) calls below can trigger, leave
        // the label alone.
        if (!isChecked) {
            return;
        }
        // Kind 0 means ZawGyi; any other kind, not only 1, is handled as English.
        if (kind == 0) {
            activity.binding.radEng.setChecked(false);
            activity.binding.radUnicode.setChecked(false);
            activity.binding.tvChangeLanguage.setText(activity.getString(R.string.continueTxt_zg));
        } else {
            activity.binding.radZawGyi.setChecked(false);
            activity.binding.radUnicode.setChecked(false);
            activity.binding.tvChangeLanguage.setText(activity.getString(R.string.continueTxt_eng));
        }
    }
}
