package text;

import android.widget.TextView;

import app.startup.StageNames;

/** StageNames.readTextAsInt under the wish-list row's name. */
public final class TextNumbers {
    private TextNumbers() {
    }

    public static int readTextAsInt(TextView view) {
        return StageNames.readTextAsInt(view);
    }
}
