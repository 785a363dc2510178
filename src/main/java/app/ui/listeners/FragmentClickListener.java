package app.ui.listeners;

import android.view.View;

/** The address screen's name for the shared ViewClickListener (kind 29 and up: its back icon). */
public final class FragmentClickListener implements View.OnClickListener {
    private final ViewClickListener listener;

    public FragmentClickListener(Object owner, int kind) {
        this.listener = new ViewClickListener(owner, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
