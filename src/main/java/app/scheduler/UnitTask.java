package app.scheduler;

import ie.l_2;
import se.a_2;

public final class UnitTask extends NamedTask {
    public final a_2<l_2> action;

    public UnitTask(a_2<l_2> action, String str, boolean z) {
        super(str, z);
        this.action = action;
    }

    @Override
    public final long computeDelay() {
        // Runs the action on every call and returns -1 whatever the action does.
        this.action.d();
        return -1;
    }
}
