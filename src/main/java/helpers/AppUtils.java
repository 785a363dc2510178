/*
 * Forwards to ViewBindings.findChildViewById, which returns null when no child has the id.
 */
package helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups of the chat rows. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * T is inferred at the call site, so a mismatched type fails with ClassCastException there.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
