/*
 * Wraps one Kotlin Function1 so it can be registered both as a LiveData Observer and as a Play
 * services task OnSuccessListener. Both callbacks pass their argument unchanged to the stored
 * function and ignore what it returns. onChanged first switches on switchIndex, but every case and
 * the default make the same call, so the index never changes what runs. The forwarder keeps no
 * mutable state; both fields are fixed in the constructor.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;


/**
 * Adapts a single Function1 to both Observer and OnSuccessListener, so the same function receives LiveData updates and task
 * success callbacks unchanged.
 */
public final class CallbackForwarder implements Observer, OnSuccessListener {
    /**
     * Any int is accepted, including values with no case of their own such as 15 or negative
     * numbers; those fall to the default branch.
     */
    public final int switchIndex;
    /**
     * Receives every LiveData value and every task result; its return value is discarded by both
     * callbacks.
     */
    public final Function1 function;

    public CallbackForwarder(Function1 function, int switchIndex) {
        this.switchIndex = switchIndex;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch, including default, calls invoke with the value as received and returns, so
        // switchIndex 3 and switchIndex 15 give the same outcome.
        switch (this.switchIndex) {
            case 0:
                this.function.invoke(value);
                return;
            case 1:
                this.function.invoke(value);
                return;
            case 2:
                this.function.invoke(value);
                return;
            case 3:
                this.function.invoke(value);
                return;
            case 4:
                this.function.invoke(value);
                return;
            case 5:
                this.function.invoke(value);
                return;
            case 6:
                this.function.invoke(value);
                return;
            case 7:
                this.function.invoke(value);
                return;
            case 8:
                this.function.invoke(value);
                return;
            case 9:
                this.function.invoke(value);
                return;
            case 10:
                this.function.invoke(value);
                return;
            case 11:
                this.function.invoke(value);
                return;
            case 12:
                this.function.invoke(value);
                return;
            case 13:
                this.function.invoke(value);
                return;
            case 14:
                this.function.invoke(value);
                return;
            case 16:
                this.function.invoke(value);
                return;
            case 17:
                this.function.invoke(value);
                return;
            case 18:
                this.function.invoke(value);
                return;
            case 19:
                this.function.invoke(value);
                return;
            case 20:
                this.function.invoke(value);
                return;
            case 21:
                this.function.invoke(value);
                return;
            case 22:
                this.function.invoke(value);
                return;
            case 23:
                this.function.invoke(value);
                return;
            default:
                this.function.invoke(value);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Task results reach the same function without the switch, so a success result is handled
        // exactly like a LiveData update.
        this.function.invoke(result);
    }
}
