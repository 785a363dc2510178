/*
 * Wraps the "Language" preferences file. It stores the chosen language under "language" and
 * boolean flags under keys the caller chooses. All three fields point to the same
 * SharedPreferences instance.
 */
package animation.notification;

import android.content.Context;
import android.content.SharedPreferences;

public final class LanguagePrefs {
    public final SharedPreferences preferences;
    // The reward cart reads the same preferences as prefs.
    public final SharedPreferences prefs;
    /**
     * This is a third name for the same object, so a write through any field can be read through
     * the others.
     */
    public final SharedPreferences sharedPreferences;

    public LanguagePrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Language", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        prefs = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
    }

    public void setLanguage(String text) {
        SharedPreferences.Editor preferences = this.preferences.edit();
        SharedPreferences.Editor editor = preferences;
        editor.putString("language", text);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read made right after sees the new value.
        editor.apply();
    }

    /**
     * Flags share a key space with "language", so a flag stored under that key replaces the
     * language string.
     */
    public void putFlag(String key, boolean z) {
        SharedPreferences.Editor preferences = this.preferences.edit();
        SharedPreferences.Editor editor = preferences;
        editor.putBoolean(key, z);
        editor.apply();
    }
}
