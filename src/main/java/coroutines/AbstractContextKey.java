/*
 * Records, for a derived key, the outermost base key and the caller's cast function.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 派生上下文键的基类，记录顶层的基础键。
 *
 * @param <B> 基础元素类型
 * @param <E> 派生元素类型
 */
public abstract class AbstractContextKey<B extends CoroutineContext.ContextElement, E extends B> implements CoroutineContext.ContextKey<E> {
    /**
     * 构造函数
     * @param baseKey 基础键
     * @param safeCast 把元素转换为{@code E}的函数
     */
    public AbstractContextKey(
            CoroutineContext.ContextKey<B> baseKey,
            Function1<? super CoroutineContext.ContextElement, ? extends E> safeCast
    ) {
        super();
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        // Chains are flattened: if baseKey is itself an AbstractContextKey, its topKey is copied.
        // So for key C built on B, which is built on plain key A, both B and C hold A as topKey.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
        // The double cast only widens the parameter type of safeCast; the function object is
        // stored as given.
        this.transform = (Function1<CoroutineContext.ContextElement, E>) (Function1) safeCast;
    }

    public final CoroutineContext.ContextKey<?> topKey;

    public final Function1<CoroutineContext.ContextElement, E> transform;

}
