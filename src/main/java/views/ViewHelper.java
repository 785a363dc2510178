/*
 * Two static forwards to app.util.ViewInflater, a string check for a view and resource id, and a
 * layout inflation, each passing its arguments through unchanged.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewInflater;

/** app.util.ViewInflater under the wish-list row's name. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static boolean getFlag(View view, int resId, String value) {
        return ViewInflater.stringEquals(view, resId, value);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return ViewInflater.inflate(parent, layoutId, root, attach);
    }
}
