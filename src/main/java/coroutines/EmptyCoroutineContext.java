/*
 * Represents a context with no elements and serves as the neutral value for plus. Lookups give
 * null, fold returns its initial value, removal returns the context itself and plus returns its
 * argument. Other code tests for emptiness with ==, so INSTANCE must be the only instance in use.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link CoroutineContext}的空实现，使用{@link EmptyCoroutineContext#INSTANCE}
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    public  int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * 获取{@link CoroutineContext}元素，总是返回null
     */
    public <E extends ContextElement> E get(ContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * With no elements, the operation is never invoked.
     */
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.ContextElement, ? extends R> operation) {
        return initial;
    }

    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (CoroutineContext)this;
    }

    /**
     * Replaces any deserialized copy with INSTANCE so the identity checks elsewhere still hold.
     */
    private final Object readResolve() {
        return INSTANCE;
    }
}
