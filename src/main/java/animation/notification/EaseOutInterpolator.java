/*
 * Eases animation progress out, starting fast and slowing toward the end.
 */
package animation.notification;

import android.animation.TimeInterpolator;

public final class EaseOutInterpolator implements TimeInterpolator {
    public static final EaseOutInterpolator INSTANCE = new EaseOutInterpolator();

    @Override
    public float getInterpolation(float input) {
        // Computes 1 − (t − 1)², so input 0 gives 0, input 0.5 gives 0.75 and input 1 gives 1.
        return (float) (-Math.pow(input - 1.0, 2.0) + 1.0F);
    }
}
