package app.scheduler;

import se.a_2;

public final class LongTask extends NamedTask {
    public final a_2<Long> supplier;

    public LongTask(a_2<Long> action, String str) {
        super(str);
        this.supplier = action;
    }

    @Override
    public final long computeDelay() {
        // The delay is read from the supplier on every call. A null result throws
        // NullPointerException.
        return ((Number) this.supplier.d()).longValue();
    }
}
