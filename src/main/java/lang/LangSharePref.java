package lang;

import android.content.Context;

import animation.notification.LanguagePrefs;

/**
 * Process-wide holder of the "Language" preferences; ITApplication opens it once at start, and
 * a non-null language given there is stored as the current one.
 */
public final class LangSharePref {
    public static final LangSharePref instance = new LangSharePref();
    public LanguagePrefs prefs;

    public void init(Context context, String language) {
        prefs = new LanguagePrefs(context);
        if (language != null) {
            prefs.setLanguage(language);
        }
    }
}
