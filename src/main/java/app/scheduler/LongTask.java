/*
 * Gives a task whose computeDelay returns whatever its supplier yields, unboxed to a long.
 */
package app.scheduler;

import kotlin.jvm.functions.Function0;


public final class LongTask extends NamedTask {
    public final Function0<Long> supplier;

    public LongTask(Function0<Long> action, String str) {
        super(str);
        this.supplier = action;
    }

    @Override
    public final long computeDelay() {
        return ((Number) this.supplier.d()).longValue();
    }
}
