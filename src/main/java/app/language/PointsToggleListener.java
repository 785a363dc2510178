package app.language;

import android.widget.CompoundButton;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.mypet.R;

/**
 * Unicode radio of the picker: checking it unchecks the others and shows the continue label in
 * Unicode.
 */
public final class PointsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChooseLanguageActivity activity;
    public final int kind;

    public PointsToggleListener(ChooseLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.radEng.setChecked(false);
            activity.binding.radZawGyi.setChecked(false);
            activity.binding.tvChangeLanguage.setText(activity.getString(R.string.continueTxt_uni));
        }
    }
}
