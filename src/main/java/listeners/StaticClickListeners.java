package listeners;

import android.view.View;

import app.cart2.ActionClickListener;

/** The shared click-consuming listeners under the wish-list row's name. */
public final class StaticClickListeners {
    private StaticClickListeners() {
    }

    public static final View.OnClickListener profileClick = ActionClickListener.profileClick;
}
