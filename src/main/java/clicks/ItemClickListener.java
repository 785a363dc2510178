package clicks;

import android.view.View;

import app.brand.listeners.ClickAction;

/** The wish-list row's name for the shared click dispatcher app.brand.listeners.ClickAction. */
public final class ItemClickListener implements View.OnClickListener {
    private final ClickAction action;

    public ItemClickListener(Object target, Object argument, int type) {
        this.action = new ClickAction(target, argument, type);
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
