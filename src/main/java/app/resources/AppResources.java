package app.resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour look-ups of the recovered callers, under the names they use. */
public final class AppResources {
    public static final Object lock = new Object();

    private AppResources() {
    }

    public static final class ContextColors {
        private ContextColors() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
