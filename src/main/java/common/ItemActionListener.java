/*
 * Forwards every click unchanged to one DispatchClickListener, built once from the four
 * constructor arguments as given.
 */
package common;

import android.view.View;

import app.cart.DispatchClickListener;

/** The wish-list row's name for the shared click dispatcher app.cart.DispatchClickListener. */
public final class ItemActionListener implements View.OnClickListener {
    private final DispatchClickListener listener;

    public ItemActionListener(Object first, Object second, Object third, int kind) {
        this.listener = new DispatchClickListener(first, second, third, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
