/*
 * Adapts one Kotlin Function1 so it can be registered both as a LiveData Observer and as a Play
 * services task success listener. The constructor stores the function and an integer tag, and
 * onChanged and onSuccess each pass the incoming object straight to function.invoke and discard
 * its return value. Nothing changes after construction, so one instance can serve both roles.
 */
package app.startup;

import androidx.lifecycle.Observer;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;



/**
 * Passes every received value on to the wrapped function; classId tells
 * which screen the instance was created for.
 */
public final class ValueForwarder implements Observer, OnSuccessListener {
    /**
     * The tag is set once in the constructor and selects a switch branch, but every branch in both
     * callbacks does the same thing.
     */
    public final int classId;
    /**
     * Receives each forwarded value, and both callbacks ignore what it returns.
     */
    public final Function1 function;

    @Override
    public final void onChanged(Object o) {
        // Case 2 and the default both forward o unchanged, so onChanged gives the same result for every
        // classId.
        switch (this.classId) {
            case 2:
                this.function.invoke(o);
                return;
            default:
                this.function.invoke(o);
                return;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // Cases 0, 1 and 4 to 28 are listed and everything else, including 2 and 3, falls to
        // default, yet each path invokes the function with o and returns, so classId never changes
        // the outcome.
        switch (this.classId) {
            case 0:
                this.function.invoke(o);
                return;
            case 1:
                this.function.invoke(o);
                return;
            case 4:
                this.function.invoke(o);
                return;
            case 5:
                this.function.invoke(o);
                return;
            case 6:
                this.function.invoke(o);
                return;
            case 7:
                this.function.invoke(o);
                return;
            case 8:
                this.function.invoke(o);
                return;
            case 9:
                this.function.invoke(o);
                return;
            case 10:
                this.function.invoke(o);
                return;
            case 11:
                this.function.invoke(o);
                return;
            case 12:
                this.function.invoke(o);
                return;
            case 13:
                this.function.invoke(o);
                return;
            case 14:
                this.function.invoke(o);
                return;
            case 15:
                this.function.invoke(o);
                return;
            case 16:
                this.function.invoke(o);
                return;
            case 17:
                this.function.invoke(o);
                return;
            case 18:
                this.function.invoke(o);
                return;
            case 19:
                this.function.invoke(o);
                return;
            case 20:
                this.function.invoke(o);
                return;
            case 21:
                this.function.invoke(o);
                return;
            case 22:
                this.function.invoke(o);
                return;
            case 23:
                this.function.invoke(o);
                return;
            case 24:
                this.function.invoke(o);
                return;
            case 25:
                this.function.invoke(o);
                return;
            case 26:
                this.function.invoke(o);
                return;
            case 27:
                this.function.invoke(o);
                return;
            case 28:
                this.function.invoke(o);
                return;
            default:
                this.function.invoke(o);
                return;
        }
    }

    /**
     * The function argument comes before classId, the reverse of the field order, and neither is
     * checked, so a null function throws NullPointerException only when a value arrives.
     */
    public ValueForwarder(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }
}
