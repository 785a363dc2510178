/*
 * Gives a task whose computeDelay runs its action and always returns -1; the caller chooses
 * whether it repeats.
 */
package app.scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class UnitTask extends NamedTask {
    public final Function0<Unit> action;

    public UnitTask(Function0<Unit> action, String str, boolean z) {
        super(str, z);
        this.action = action;
    }

    @Override
    public final long computeDelay() {
        this.action.d();
        return -1;
    }
}
