/*
 * Builds and checks the color state lists used for ripples. createRippleColors gives the selected
 * state and every other state their pressed colors with doubled alpha. checkRippleColor replaces
 * null with transparent. On API 27 and below it warns when the default color is transparent but
 * the enabled-pressed color is not. isEnabledAndActive tests a state array for enabled together
 * with one active state.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * A helper class to provide utility functions for working with the {@link android.graphics.drawable.RippleDrawable}'s color.
 */
public final class RippleColors {
    public static final int[] ENABLED_PRESSED_STATE_SET;
    public static final String LOG_TAG;
    public static final int[] PRESSED_STATE_SET;
    public static final int[] SELECTED_PRESSED_STATE_SET;
    public static final int[] SELECTED_STATE_SET;

    static {
        PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
        SELECTED_PRESSED_STATE_SET = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
        SELECTED_STATE_SET = new int[]{android.R.attr.state_selected};
        LOG_TAG = RippleColors.class.getSimpleName();
        ENABLED_PRESSED_STATE_SET = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    }

    public static ColorStateList createRippleColors(ColorStateList rippleColor) {
        // ColorStateList uses the first state set that matches, and StateSet.NOTHING matches any
        // state, so it must stay last as the fallback.
        int[][] states = new int[2][];
        int[] colors = new int[2];
        states[0] = SELECTED_STATE_SET;
        colors[0] = getRippleColorForState(rippleColor, SELECTED_PRESSED_STATE_SET);
        states[1] = StateSet.NOTHING;
        colors[1] = getRippleColorForState(rippleColor, PRESSED_STATE_SET);
        return new ColorStateList(states, colors);
    }

    public static int getRippleColorForState(ColorStateList rippleColor, int[] state) {
        // A null list gives transparent, which stays transparent because doubling zero alpha is
        // still zero. For example alpha 64 becomes 128, and alpha 200 is capped at 255 instead of
        // 400.
        int baseColor = rippleColor != null ? rippleColor.getColorForState(state, rippleColor.getDefaultColor()) : Color.TRANSPARENT;
        // Doubles the color's alpha, capped at fully opaque.
        return ColorUtils.setAlphaComponent(baseColor, Math.min(Color.alpha(baseColor) * 2, 255));
    }

    public static ColorStateList checkRippleColor(ColorStateList rippleColor) {
        if (rippleColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // The check only logs; the same list is returned whether or not the warning fires.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
            Log.w(LOG_TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return rippleColor;
    }

    public static boolean isEnabledAndActive(int[] states) {
        boolean enabled = false;
        boolean active = false;
        for (int state : states) {
            // android.R.attr.state_enabled
            if (state == 16842910) {
                enabled = true;
            // android.R.attr.state_focused, state_pressed, state_hovered
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                active = true;
            }
        }
        // Both flags are needed: {enabled, pressed} gives true, while {enabled} alone or {pressed}
        // alone gives false.
        return enabled && active;
    }
}
