/*
 * Turns a tap on a Myanmar language card into checking its radio button through the activity's
 * binding.
 */
package app.language;

import android.view.View;

import com.jalroza.centrailized.language.ChooseLanguageActivity;

/**
 * Card of a Myanmar option: kind 0 checks the ZawGyi radio, 1 the Unicode radio.
 */
public final class LanguageOptionClickListener implements View.OnClickListener {
    public final ChooseLanguageActivity activity;
    public final int kind;

    public LanguageOptionClickListener(ChooseLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 checks the Unicode radio, not only 1.
        if (kind == 0) {
            activity.binding.radZawGyi.setChecked(true);
        } else {
            activity.binding.radUnicode.setChecked(true);
        }
    }
}
