package app.ui.observers;

import androidx.lifecycle.Observer;

/**
 * Observer for a request whose answer the screen does not use (the language change sent to the
 * server); it only keeps the LiveData active.
 */
public final class OrderObserver implements Observer<Object> {
    public static final OrderObserver INSTANCE = new OrderObserver();

    @Override
    public void onChanged(Object value) {
    }
}
