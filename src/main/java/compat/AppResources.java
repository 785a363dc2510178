package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour look-ups of the recovered callers, under the names they use. */
public final class AppResources {
    // The lock object callers read before a colour look-up (ContextCompat's own lock in the library).
    public static final Object lock = new Object();

    private AppResources() {
    }

    /** The lock ContextCompat's colour look-ups were guarded by; callers read it before a look-up. */
    public static final Object LOCK = new Object();

    public static android.content.res.ColorStateList getColor(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static final class ContextColors {
        private ContextColors() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }

        /** ContextColors.Resolver.getColor, as the delivery-address screen calls it. */
        public static final class Resolver {
            private Resolver() {
            }

            public static int getColor(Context context, int id) {
                return ContextCompat.getColor(context, id);
            }
        }
    }

    public static final class ColorAccess {
        private ColorAccess() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorResolver {
        private ColorResolver() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Colors {
        private Colors() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
