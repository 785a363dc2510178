/*
 * Gives a context element default single-element behavior. Lookup, removal and merging delegate to
 * the ContextElementKt helpers, which compare the requested key with the one stored at
 * construction, and fold visits this element alone.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link CoroutineContext.ContextElement}的基本实现：持有自己的{@link CoroutineContext.ContextKey}，
 * 并且本身作为只含自己的{@link CoroutineContext}。
 */
public abstract class AbstractContextElement implements CoroutineContext.ContextElement {
    /**
     * 获取{@link CoroutineContext}元素
     */
    @Override
    public <E extends CoroutineContext.ContextElement> E get(ContextKey<E> key) {
        // Returns this only when the stored key equals the argument, otherwise null.
        return ContextElement.ContextElementKt.getElementOf(this, key);
    }

    private final ContextKey<?> key;

    /**
     * 唯一的构造函数，入参是{@link CoroutineContext.ContextKey}。
     */
    public AbstractContextElement(ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public ContextKey<?> getKey() {
        return key;
    }

    @Override
    public <R> R fold(R inInitial, Function2<? super R, ? super ContextElement, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The operation runs exactly once, with the initial value and this element; the result is
        // cast unchecked to R.
        return (R)operation.invoke(inInitial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey<?> key) {
        // Yields EmptyCoroutineContext when the key matches and this element unchanged otherwise.
        return ContextElement.ContextElementKt.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextElement.ContextElementKt.plusContext(this, context);
    }
}
