package res;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource (ResourcesCompat.getFont) under the member-card screen's name. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
