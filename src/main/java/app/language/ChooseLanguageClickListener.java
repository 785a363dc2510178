package app.language;

import android.view.View;

import com.jalroza.centrailized.language.ChooseLanguageActivity;

/**
 * Kind 0: the English card checks the English radio. Kind 1: the back icon closes the picker.
 */
public final class ChooseLanguageClickListener implements View.OnClickListener {
    public final ChooseLanguageActivity activity;
    public final int kind;

    public ChooseLanguageClickListener(ChooseLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.binding.radEng.setChecked(true);
        } else {
            activity.finish();
        }
    }
}
