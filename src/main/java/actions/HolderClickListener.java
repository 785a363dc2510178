package actions;

import android.view.View;

import app.alarm.ui.ClickDispatcher;

/** The wish-list row's name for the shared click dispatcher app.alarm.ui.ClickDispatcher. */
public final class HolderClickListener implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public HolderClickListener(Object target, Object payload, int type) {
        this.dispatcher = new ClickDispatcher(target, payload, type);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
