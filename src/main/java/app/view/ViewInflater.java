package app.view;

import android.view.View;

public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attach) {
        return app.util.ViewInflater.inflate(parent, layoutId, root, attach);
    }

    // True when the string resource resId, read through the view's context, equals value.
    public static boolean resourceEquals(View view, int resId, String value) {
        return view.getContext().getString(resId).equals(value);
    }
}
