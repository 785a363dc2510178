package productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observer body that takes a result and does nothing with it. */
public final class ConnectionResult extends Lambda implements Function1 {
    public static final ConnectionResult INSTANCE = new ConnectionResult();

    public ConnectionResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
