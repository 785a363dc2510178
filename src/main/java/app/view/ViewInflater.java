package app.view;

import android.view.View;

public final class ViewInflater {
    private ViewInflater() {
    }

    // True when the string resource resId, read through the view's context, equals value.
    public static boolean resourceEquals(View view, int resId, String value) {
        return view.getContext().getString(resId).equals(value);
    }
}
