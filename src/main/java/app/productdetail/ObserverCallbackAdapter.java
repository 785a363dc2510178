package app.productdetail;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * Adapter that forwards every observed value or event to the given callback.
 *
 * @param callback the function invoked with each received value
 */
public final class ObserverCallbackAdapter implements Observer, OnSuccessListener {
    // Identifies the call site that created this adapter; every site forwards the same way.
    public final int mode;
    /**
     * Whatever the callback returns is discarded by both entry points.
     */
    public final Function1 callback;

    public ObserverCallbackAdapter(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        // Both entry points forward the value unchanged, so one instance can serve as either kind
        // of listener.
        callback.invoke(o);
    }

    @Override
    public final void onChanged(Object o) {
        callback.invoke(o);
    }
}
