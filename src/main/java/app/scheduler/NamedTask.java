/*
 * Base for named tasks, each carrying a repeating flag, an owner and lastTime, which starts at -1.
 * toString gives the name, and subclasses supply computeDelay.
 */
package app.scheduler;

import kotlin.jvm.internal.Intrinsics;


public abstract class NamedTask {
    public final String name;
    public final boolean repeating;
    public TaskOwner owner;
    public long lastTime;

    public abstract long computeDelay();

    /**
     * The one-argument form always makes a repeating task.
     */
    public NamedTask(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.repeating = true;
        this.lastTime = -1;
    }

    public NamedTask(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.repeating = z;
        this.lastTime = -1;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
