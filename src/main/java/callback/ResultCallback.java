package callback;

import kotlin.jvm.functions.Function1;

/**
 * A result handler of the member-point screens: a Function1 over a Resource, handed to
 * ObserverCallbackAdapter / CallbackForwarder.
 */
@SuppressWarnings("rawtypes")
public interface ResultCallback extends Function1 {
}
